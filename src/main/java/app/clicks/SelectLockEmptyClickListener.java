/*
 * Consumes a click without changing any state: onClick reads one static constant of
 * SelectLockFragment and returns.
 */
package app.clicks;

import android.view.View;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.SelectLockFragment;

public final class SelectLockEmptyClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SelectLockFragment.REQUEST_NONE;
    }
}
