package zip;

import android.content.SharedPreferences;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip.ChangeZipVoiceFragment;

import models.ZipSoundItem;

/** A tap on a zip sound: it becomes the only chosen sound and is saved under "getZipOpenSound". */
public final class ZipSoundSelectListener {
    public final ChangeZipVoiceFragment fragment;

    public ZipSoundSelectListener(ChangeZipVoiceFragment fragment) {
        this.fragment = fragment;
    }

    public void onSelect(ZipSoundItem item) {
        for (Object sound : fragment.sounds) {
            ((ZipSoundItem) sound).selected = sound == item;
        }
        ((SharedPreferences) fragment.prefs().preferences).edit().putString("getZipOpenSound", item.key).apply();
        fragment.soundAdapter.notifyDataSetChanged();
    }
}
