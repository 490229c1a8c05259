/*
 * Compares each entry in the fragment's sound list with the tapped item by identity, so only that
 * instance ends up selected. If the item is not in the list, every entry ends up unselected but
 * its key is still saved. The adapter then redraws every row, because any row's state may have
 * changed.
 */
package zip;

import app.prefs.PreferenceWriter;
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
        PreferenceWriter.putString(fragment.prefs().preferences, "getZipOpenSound", item.key);
        fragment.soundAdapter.notifyDataSetChanged();
    }
}
