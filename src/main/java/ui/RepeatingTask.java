/*
 * Both kinds reschedule themselves: kind 20 on the dialog's handler every 100 ms, and kind 22 on
 * the fragment's root view every second. Any other kind returns without acting. Each case casts
 * the target without a check, so the target's type must match the kind.
 */
package ui;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;

/**
 * A screen's repeating task, chosen by kind: 20 fills the loading dialog's progress bar over
 * about two seconds, then closes the dialog and tells its listener; 22 keeps the voice-lock
 * screen's clock current, once a second, until its view is gone.
 */
public final class RepeatingTask implements Runnable {
    public final Object target;
    public final int kind;

    public RepeatingTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                LoadingDialog loading = (LoadingDialog) target;
                // Each tick adds 5, so 100 is reached after 20 ticks of 100 ms, which is two
                // seconds.
                loading.rating += 5;
                loading.binding.mProgress.setProgress(loading.rating);
                if (loading.rating < 100) {
                    loading.handler.postDelayed(this, 100L);
                } else if (loading.dialog.isShowing()) {
                    loading.dialog.dismiss();
                    loading.listener.notifyAdClosed();
                }
                return;
            }
            case 22: {
                View root = ((Fragment) target).getView();
                // A fragment without a view ends the loop, because nothing posts the task again.
                if (root == null) {
                    return;
                }
                TextView txtTime = root.findViewById(R.id.txtTime);
                if (txtTime != null) {
                    // A new formatter is built on each tick, so it uses the current default
                    // locale; the pattern hh:mm a gives 12-hour time such as 07:05 PM.
                    txtTime.setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date()));
                }
                root.postDelayed(this, 1000L);
                return;
            }
            default:
                return;
        }
    }
}
