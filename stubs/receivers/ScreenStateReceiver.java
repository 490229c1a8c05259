/*
 * Stand-in for the Open Measurement SDK's screen on/off receiver (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tracking.ScreenStateTracker;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateTracker tracker;
    public final int kind;

    public ScreenStateReceiver(ScreenStateTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
