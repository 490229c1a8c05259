/*
 * Swallows back only while enabled; after setEnabled(false) the press goes on to the next callback
 * or the default handling.
 */
package callbacks;

import androidx.activity.OnBackPressedCallback;

/**
 * Takes the back press and does nothing with it, so the screen cannot be left by back.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
    }
}
