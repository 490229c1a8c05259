/*
 * Reports the volume level of stream 3 to a listener and reports again whenever it changes.
 * register() reads the stream through AudioManager, converts it with AdDefaults.toVolumeLevel,
 * notifies the listener once, then observes Settings.System including descendants. Each onChange
 * recomputes the level and notifies only when it differs from the last one reported. The mode set
 * by the constructors selects between branches that do the same work in every method.
 */
package app.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import sdk.SdkInitializer;

import config.AdDefaults;

public final class VolumeObserver extends ContentObserver {

    /**
     * 0 from the four-argument constructor and 1 from the five-argument one, whose extra int is
     * not stored.
     */
    public final int mode;
    public final Context context;
    public final AudioManager audioManager;
    public final AdDefaults converter;
    public final SdkInitializer listener;
    /**
     * Last level sent to the listener. It stays 0 until register() runs, and onChange compares
     * against it to skip repeat notifications.
     */
    public float lastVolume;

    public VolumeObserver(Handler handler, Context context, AdDefaults converter, SdkInitializer listener) {
        super(handler);
        mode = 0;
        this.context = context;
        // Looked up by the literal name audio, the value of Context.AUDIO_SERVICE, and cast to
        // AudioManager.
        Object systemService = context.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
        this.converter = converter;
        this.listener = listener;
    }

    public VolumeObserver(Handler handler, Context context, AdDefaults adDefaults, SdkInitializer sdkInitializer, int i) {
        super(handler);
        mode = 1;
        this.context = context;
        Object systemService = context.getSystemService("audio");
        this.audioManager = (AudioManager) systemService;
        this.converter = adDefaults;
        this.listener = sdkInitializer;
    }

    public final float getCurrentVolume() {
        switch (mode) {
            case 0:
                // The current and maximum index of stream 3 go to toVolumeLevel, which produces
                // the float that is stored and reported.
                return converter.toVolumeLevel(audioManager.getStreamVolume(3), audioManager.getStreamMaxVolume(3));
            default:
                return converter.toVolumeLevel(audioManager.getStreamVolume(3), audioManager.getStreamMaxVolume(3));
        }
    }

    public final void notifyListener() {
        switch (mode) {
            case 0:
                listener.onVolumeChanged(lastVolume);
                break;
            default:
                listener.onVolumeChanged(lastVolume);
                break;
        }
    }

    public final void register() {
        switch (mode) {
            case 0:
                lastVolume = getCurrentVolume();
                notifyListener();
                // The listener is notified before registration, so it gets a starting value even
                // if no setting ever changes.
                context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
                break;
            default:
                lastVolume = getCurrentVolume();
                notifyListener();
                context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
                break;
        }
    }

    // android.database.ContentObserver
    @Override
    public final void onChange(boolean z) {
        switch (mode) {
            case 0:
                super.onChange(z);
                float currentVolume = getCurrentVolume();
                // Settings.System changes unrelated to volume also arrive here, and the comparison
                // with lastVolume keeps them from producing a callback. Example: lastVolume 0.5
                // and a recomputed 0.5 give no notification, while 0.6 updates lastVolume and
                // notifies.
                if (currentVolume != this.lastVolume) {
                    this.lastVolume = currentVolume;
                    notifyListener();
                    break;
                }
                break;
            default:
                super.onChange(z);
                float currentVolume2 = getCurrentVolume();
                if (currentVolume2 != this.lastVolume) {
                    this.lastVolume = currentVolume2;
                    notifyListener();
                    break;
                }
                break;
        }
    }
}
