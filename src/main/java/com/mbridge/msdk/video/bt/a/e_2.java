package com.mbridge.msdk.video.bt.a;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * The app's merged helper: writes one preference and applies it, and logs a message.
 */
public final class e_2 {

    private e_2() {
    }

    public static void p(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void q(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void r(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void t(String prefix, Object value, String tag) {
        Log.d(tag, prefix + value);
    }
}
