package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * The result of a settings page opened by a screen; the screen reads the state again when it
 * resumes, so nothing is done here.
 */
public final class SettingsResultCallback implements ActivityResultCallback<Object> {
    public final Object owner;
    public final int kind;

    public SettingsResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
