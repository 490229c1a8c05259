/*
 * Builds the fingerprint theme picker screen when its view is created. It logs a screen event and
 * picks at most one ad placement from two stored preferences. It then fills a fixed list of twenty
 * theme items and shows them in a vertical RecyclerView, through an adapter whose selection
 * listener is given this fragment. The item whose key equals the stored "getFingerprintTheme"
 * value is flagged as selected before a single adapter refresh. The on-screen back button and the
 * system back action are both routed to listener objects that are built with this fragment.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mFingerPrint;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FingerprintAndLocale;
import callbacks.ScreenBackCallback;
import fingerprint.FingerprintThemeInflater;
import fingerprint.FingerprintThemeSelectListener;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import listeners.BackButtonClickListener;
import models.FingerprintThemeItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import base.BaseFragment;

import databinding.FingerprintThemeBinding;

import adapters.FingerprintThemeAdapter;
import util.AppUtils;

/**
 * All setup happens in onViewCreated, so the fields below hold their real values only after the
 * view exists.
 */
public final class FingerprintThemeFragment extends BaseFragment {

    /**
     * Assigned only inside the binding branch of onViewCreated, so it stays null when the binding
     * is null at that point.
     */
    public FingerprintThemeAdapter adapter;
    /**
     * Replaced with a new twenty-item list on each onViewCreated call and handed to the adapter
     * through setItems.
     */
    public ArrayList themes = new ArrayList();
    public final FingerprintAndLocale themeTracker = new FingerprintAndLocale(18);

    public FingerprintThemeFragment() {
        super(FingerprintThemeInflater.INSTANCE);
    }

    /**
     * super.onViewCreated runs first, before any read of this.binding or prefs().
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FrameLayout frameLayout;
        super.onViewCreated(view, bundle);
        AppUtils.logEvent(activity(), "fp_theme");
        // The native container is chosen up front but is used only by ad type 1. For example, with
        // the large flag true and ad type 1, a NativeAdLoader fills nativeLargeContainer under the
        // placement "FINGER_PRINT_THEME".
        if (prefs().preferences.getBoolean("getFingerprintThemeNativeLarge", false)) {
            FingerprintThemeBinding fingerprintThemeBinding = (FingerprintThemeBinding) this.binding;
            frameLayout = fingerprintThemeBinding != null ? fingerprintThemeBinding.nativeLargeContainer : null;
        } else {
            FingerprintThemeBinding fingerprintThemeBinding2 = (FingerprintThemeBinding) this.binding;
            frameLayout = fingerprintThemeBinding2 != null ? fingerprintThemeBinding2.nativeSmallContainer : null;
        }
        // An ad type of 0 (the default) or any value outside 1 to 4 loads no ad. Types 2 and 3
        // share bannerContainer and differ only in their placement string. Only type 4 passes a
        // non-null fourth argument, rectanglePlaceholder.
        switch (prefs().preferences.getInt("getFingerprintThemeAdType", 0)) {
            case 1:
                new NativeAdLoader(activity(), frameLayout, "FINGER_PRINT_THEME", null);
                break;
            case 2:
                Activity activity = activity();
                FingerprintThemeBinding fingerprintThemeBinding3 = (FingerprintThemeBinding) this.binding;
                FrameLayout container = fingerprintThemeBinding3 != null ? fingerprintThemeBinding3.bannerContainer : null;
                new BannerAdLoader(activity, container, "FINGER_PRINT_THEME_NORMAL", null);
                break;
            case 3:
                Activity activity2 = activity();
                FingerprintThemeBinding fingerprintThemeBinding4 = (FingerprintThemeBinding) this.binding;
                FrameLayout container2 = fingerprintThemeBinding4 != null ? fingerprintThemeBinding4.bannerContainer : null;
                new BannerAdLoader(activity2, container2, "FINGER_PRINT_THEME_COLLAPSING", null);
                break;
            case 4:
                Activity activity3 = activity();
                FingerprintThemeBinding fingerprintThemeBinding5 = (FingerprintThemeBinding) this.binding;
                FrameLayout frameLayout2 = fingerprintThemeBinding5 != null ? fingerprintThemeBinding5.rectangleContainer : null;
                FingerprintThemeBinding fingerprintThemeBinding6 = (FingerprintThemeBinding) this.binding;
                FrameLayout frameLayout3 = fingerprintThemeBinding6 != null ? fingerprintThemeBinding6.rectanglePlaceholder : null;
                new RectangleAdLoader(activity3, frameLayout2, "FINGER_PRINT_THEME_RECTANGLE", frameLayout3);
                break;
            default:
                break;
        }
        // The order of these keys is the display order, and each key is what gets compared with
        // the stored theme preference.
        ArrayList list = new ArrayList();
        list.add(new FingerprintThemeItem("FINGER_THEME_ONE"));
        list.add(new FingerprintThemeItem("FINGER_THEME_TWO"));
        list.add(new FingerprintThemeItem("FINGER_THEME_THREE"));
        list.add(new FingerprintThemeItem("FINGER_THEME_FOUR"));
        list.add(new FingerprintThemeItem("FINGER_THEME_FIVE"));
        list.add(new FingerprintThemeItem("FINGER_THEME_SIX"));
        list.add(new FingerprintThemeItem("FINGER_THEME_SEVEN"));
        list.add(new FingerprintThemeItem("FINGER_THEME_EIGHT"));
        list.add(new FingerprintThemeItem("FINGER_THEME_NINE"));
        list.add(new FingerprintThemeItem("FINGER_THEME_TEN"));
        list.add(new FingerprintThemeItem("FINGER_THEME_ELEVEN"));
        list.add(new FingerprintThemeItem("FINGER_THEME_TWELVE"));
        list.add(new FingerprintThemeItem("FINGER_THEME_THIRTEEN"));
        list.add(new FingerprintThemeItem("FINGER_THEME_FOURTEEN"));
        list.add(new FingerprintThemeItem("FINGER_THEME_FIFTEEN"));
        list.add(new FingerprintThemeItem("FINGER_THEME_SIXTEEN"));
        list.add(new FingerprintThemeItem("FINGER_THEME_SEVENTEEN"));
        list.add(new FingerprintThemeItem("FINGER_THEME_EIGHTEEN"));
        list.add(new FingerprintThemeItem("FINGER_THEME_NINETEEN"));
        list.add(new FingerprintThemeItem("FINGER_THEME_TWENTY"));
        this.themes = list;
        FingerprintThemeBinding binding = (FingerprintThemeBinding) this.binding;
        if (binding != null) {
            getLayoutManagerHolder();
            RecyclerView recyclerView = binding.recyclerView;
            // The int 1 is LinearLayoutManager.VERTICAL, and false means the list is not laid out
            // in reverse.
            recyclerView.setLayoutManager(new LinearLayoutManager(getLayoutManagerHolder(), 1, false));
            FingerprintThemeSelectListener listener = new FingerprintThemeSelectListener(this);
            FingerprintThemeAdapter adapter = new FingerprintThemeAdapter(listener);
            this.adapter = adapter;
            recyclerView.setAdapter(adapter);
        }
        // This reads the field set in the binding branch above, so it depends on the binding
        // having been non-null.
        FingerprintThemeAdapter fingerprintThemeAdapter = this.adapter;
        fingerprintThemeAdapter.setItems(themes);
        // The stored key is re-read for each item. When nothing is stored, the default
        // "FINGER_THEME_ONE" marks the first item. A stored key that matches no item leaves every
        // item unselected.
        Iterator it = themes.iterator();
        while (it.hasNext()) {
            FingerprintThemeItem fingerprintThemeItem = (FingerprintThemeItem) it.next();
            if (Objects.equals(fingerprintThemeItem.key,
                    prefs().preferences.getString("getFingerprintTheme", "FINGER_THEME_ONE"))) {
                fingerprintThemeItem.selected = true;
            }
        }
        // One refresh after the loop, so the selected flag is already set on the matching item
        // when rows are rebound.
        FingerprintThemeAdapter fingerprintThemeAdapter2 = this.adapter;
        fingerprintThemeAdapter2.notifyDataSetChanged();
        FingerprintThemeBinding binding2 = (FingerprintThemeBinding) this.binding;
        if (binding2 != null) {
            View view2 = binding2.backButton;
            if (view2 != null) {
                view2.setOnClickListener(new BackButtonClickListener(this, 11));
            }
        }
        // Tying the callback to the view lifecycle owner removes it when this fragment's view is
        // destroyed, so a recreated view does not stack duplicate back handlers.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ScreenBackCallback(this, 23));
    }
}
