/*
 * Sends clicks on the language screen to the fragment's applyLanguage. The action value given at
 * construction is switched on, but cases 0, 1, 2 and the default branch all make that same call.
 */
package app.clicks;

import android.view.View;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.LanguageFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
    // Selects which of the fragment's views this listener handles.
    public final int action;
    public final LanguageFragment fragment;

    public LanguageClickListener(LanguageFragment languageFragment, int i) {
        this.action = i;
        this.fragment = languageFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LanguageFragment languageFragment = this.fragment;
        // All branches are identical, so the action value has no effect on what happens; to give
        // one view a different action, edit only its case.
        switch (i) {
            case 0:
                int j = LanguageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                // Called once per click with no argument, so which language is applied is decided
                // inside the fragment and not by which view was clicked.
                languageFragment.applyLanguage();
                return;
            case 1:
                int k = LanguageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                languageFragment.applyLanguage();
                return;
            case 2:
                int l = LanguageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                languageFragment.applyLanguage();
                return;
            default:
                int m = LanguageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                languageFragment.applyLanguage();
                return;
        }
    }
}
