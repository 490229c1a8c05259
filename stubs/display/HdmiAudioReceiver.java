/*
 * Stand-in for the Open Measurement SDK's HDMI audio-plug receiver (merged into app.init.AppInitializer.initialize),
 * used because that SDK is not served here. It holds only the members AppInitializer touches.
 */
package display;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class HdmiAudioReceiver extends BroadcastReceiver {
    public final int kind;

    public HdmiAudioReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
