/*
 * Each method opens a new editor, writes one key and calls apply. apply updates memory at once and
 * writes to disk in the background without reporting failure. Writing several keys this way opens
 * one editor per key.
 */
package app.prefs;

import android.content.SharedPreferences;

/**
 * Writes one preference and applies it.
 */
public final class PreferenceWriter {

    private PreferenceWriter() {
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
