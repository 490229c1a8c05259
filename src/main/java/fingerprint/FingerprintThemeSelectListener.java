/*
 * Keeps the fragment's theme list, its saved preference and its adapter in step after each tap.
 */
package fingerprint;

import app.prefs.PreferenceWriter;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint.FingerprintThemeFragment;

import models.FingerprintThemeItem;

/** A tap on a fingerprint theme: it becomes the only chosen theme and is saved under "getFingerprintTheme". */
public final class FingerprintThemeSelectListener {
    public final FingerprintThemeFragment fragment;

    public FingerprintThemeSelectListener(FingerprintThemeFragment fragment) {
        this.fragment = fragment;
    }

    public void onSelect(FingerprintThemeItem item) {
        // Compares by reference, so only the tapped instance is marked. Every entry is cast to
        // FingerprintThemeItem, so any other type in the list throws.
        for (Object theme : fragment.themes) {
            ((FingerprintThemeItem) theme).selected = theme == item;
        }
        PreferenceWriter.putString(fragment.prefs().preferences, "getFingerprintTheme", item.key);
        // Redraws every row, because the previously chosen row has to lose its mark.
        fragment.adapter.notifyDataSetChanged();
    }
}
