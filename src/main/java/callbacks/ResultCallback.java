package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result that needs no handling.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
