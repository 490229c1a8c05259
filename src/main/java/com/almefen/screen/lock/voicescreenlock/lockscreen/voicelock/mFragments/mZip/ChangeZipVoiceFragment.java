/*
 * Builds the screen for picking the zip lock opening sound. On view creation it logs an event and
 * loads at most one ad chosen by stored preferences. It then lists five fixed sound items in a
 * vertical RecyclerView, through a ZipSoundAdapter whose selection listener is given this
 * fragment. The item whose key matches the stored "getZipOpenSound" value is marked selected, and
 * the adapter is refreshed for that item. The back button and the system back action are routed to
 * listener objects that are built with this fragment.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ScreenBackCallback;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import listeners.BackButtonClickListener;
import util.AppUtils;
import zip.ChangeZipVoiceInflater;
import zip.ZipSoundSelectListener;

import models.ZipSoundItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import base.BaseFragment;

import databinding.ChangeZipVoiceBinding;

import adapters.ZipSoundAdapter;

public final class ChangeZipVoiceFragment extends BaseFragment {
    public MediaPlayer mediaPlayer;
    /**
     * Set only when the binding exists; each later use in onViewCreated checks it for null first.
     */
    public ZipSoundAdapter soundAdapter;
    /**
     * Each item pairs a preference key with a display label, for example "ZIP_OPEN_SOUND_TWO" with
     * "Sound 2". The list is rebuilt on every onViewCreated call.
     */
    public ArrayList sounds = new ArrayList();

    public ChangeZipVoiceFragment() {
        super(ChangeZipVoiceInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FrameLayout frameLayout;
        // The base class setup runs before the binding and preferences are read below.
        super.onViewCreated(view, bundle);
        AppUtils.logEvent(activity(), "zip_sound");
        // Only ad type 1 uses the native container picked here; the other types read their own
        // containers from the binding.
        if (prefs().preferences.getBoolean("getZipLockChangeAudioNativeLarge", false)) {
            ChangeZipVoiceBinding changeZipVoiceBinding = (ChangeZipVoiceBinding) this.binding;
            frameLayout = changeZipVoiceBinding != null ? changeZipVoiceBinding.nativeLargeContainer : null;
        } else {
            ChangeZipVoiceBinding changeZipVoiceBinding2 = (ChangeZipVoiceBinding) this.binding;
            frameLayout = changeZipVoiceBinding2 != null ? changeZipVoiceBinding2.nativeSmallContainer : null;
        }
        // Values outside 1 to 4, including the default 0, skip ads entirely. Types 2 and 3 both
        // use bannerContainer, while type 4 uses rectangleContainer and also passes
        // rectanglePlaceholder.
        switch (prefs().preferences.getInt("getZipLockChangeAudioAdType", 0)) {
            case 1:
                new NativeAdLoader(activity(), frameLayout, "ZIP_LOCK_CHANGE_AUDIO", null);
                break;
            case 2:
                Activity activity = activity();
                ChangeZipVoiceBinding changeZipVoiceBinding3 = (ChangeZipVoiceBinding) this.binding;
                FrameLayout container = changeZipVoiceBinding3 != null ? changeZipVoiceBinding3.bannerContainer : null;
                new BannerAdLoader(activity, container, "ZIP_LOCK_CHANGE_AUDIO_NORMAL", null);
                break;
            case 3:
                Activity activity2 = activity();
                ChangeZipVoiceBinding changeZipVoiceBinding4 = (ChangeZipVoiceBinding) this.binding;
                FrameLayout container2 = changeZipVoiceBinding4 != null ? changeZipVoiceBinding4.bannerContainer : null;
                new BannerAdLoader(activity2, container2, "ZIP_LOCK_CHANGE_AUDIO_COLLAPSING", null);
                break;
            case 4:
                Activity activity3 = activity();
                ChangeZipVoiceBinding changeZipVoiceBinding5 = (ChangeZipVoiceBinding) this.binding;
                FrameLayout frameLayout2 = changeZipVoiceBinding5 != null ? changeZipVoiceBinding5.rectangleContainer : null;
                ChangeZipVoiceBinding changeZipVoiceBinding6 = (ChangeZipVoiceBinding) this.binding;
                FrameLayout frameLayout3 = changeZipVoiceBinding6 != null ? changeZipVoiceBinding6.rectanglePlaceholder : null;
                new RectangleAdLoader(activity3, frameLayout2, "ZIP_LOCK_CHANGE_AUDIO_RECTANGLE", frameLayout3);
                break;
            default:
                break;
        }
        // These five keys are the only values the stored sound preference is matched against. A
        // stored key outside this set selects nothing.
        ArrayList list = new ArrayList();
        list.add(new ZipSoundItem("ZIP_OPEN_SOUND_ONE", "Sound 1"));
        list.add(new ZipSoundItem("ZIP_OPEN_SOUND_TWO", "Sound 2"));
        list.add(new ZipSoundItem("ZIP_OPEN_SOUND_THREE", "Sound 3"));
        list.add(new ZipSoundItem("ZIP_OPEN_SOUND_FOUR", "Sound 4"));
        list.add(new ZipSoundItem("ZIP_OPEN_SOUND_FIVE", "Sound 5"));
        this.sounds = list;
        ChangeZipVoiceBinding binding = (ChangeZipVoiceBinding) this.binding;
        if (binding != null) {
            getLayoutManagerHolder();
            // The int 1 is LinearLayoutManager.VERTICAL, with no reverse layout.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLayoutManagerHolder(), 1, false);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(linearLayoutManager);
            ZipSoundSelectListener listener = new ZipSoundSelectListener(this);
            ZipSoundAdapter zipSoundAdapter = new ZipSoundAdapter(listener);
            this.soundAdapter = zipSoundAdapter;
            recyclerView.setAdapter(zipSoundAdapter);
        }
        ZipSoundAdapter zipSoundAdapter2 = this.soundAdapter;
        if (zipSoundAdapter2 != null) {
            zipSoundAdapter2.setItems(this.sounds);
        }
        // The refresh is triggered inside the loop, only on a match. With the five distinct keys
        // there is at most one refresh. For example, a stored "ZIP_OPEN_SOUND_THREE" flags the
        // third item and refreshes once. An unmatched stored key leaves the adapter with setItems
        // as its last update.
        Iterator it = this.sounds.iterator();
        while (it.hasNext()) {
            ZipSoundItem zipSoundItem = (ZipSoundItem) it.next();
            // The default "ZIP_OPEN_SOUND_ONE" makes the first sound selected when no value has
            // been stored.
            if (Objects.equals(zipSoundItem.key,
                    prefs().preferences.getString("getZipOpenSound", "ZIP_OPEN_SOUND_ONE"))) {
                zipSoundItem.selected = true;
                ZipSoundAdapter zipSoundAdapter3 = this.soundAdapter;
                if (zipSoundAdapter3 != null) {
                    zipSoundAdapter3.notifyDataSetChanged();
                }
            }
        }
        ChangeZipVoiceBinding binding2 = (ChangeZipVoiceBinding) this.binding;
        if (binding2 != null) {
            View view2 = binding2.backButton;
            if (view2 != null) {
                view2.setOnClickListener(new BackButtonClickListener(this, 14));
            }
        }
        // Scoped to the view lifecycle owner, so the callback is removed with the view and does
        // not pile up across view recreations.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ScreenBackCallback(this, 28));
    }
}
