/*
 * Receives an activity result and returns at once; callers tell instances apart only by the kind
 * number fixed at construction.
 */
package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * An activity result that needs no handling: the screen reads the state again when it resumes.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
