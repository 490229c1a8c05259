package fingerprint;

import android.content.SharedPreferences;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint.FingerprintThemeFragment;

import models.FingerprintThemeItem;

/** A tap on a fingerprint theme: it becomes the only chosen theme and is saved under "getFingerprintTheme". */
public final class FingerprintThemeSelectListener {
    public final FingerprintThemeFragment fragment;

    public FingerprintThemeSelectListener(FingerprintThemeFragment fragment) {
        this.fragment = fragment;
    }

    public void onSelect(FingerprintThemeItem item) {
        for (Object theme : fragment.themes) {
            ((FingerprintThemeItem) theme).selected = theme == item;
        }
        ((SharedPreferences) fragment.prefs().preferences).edit().putString("getFingerprintTheme", item.key).apply();
        fragment.adapter.notifyDataSetChanged();
    }
}
