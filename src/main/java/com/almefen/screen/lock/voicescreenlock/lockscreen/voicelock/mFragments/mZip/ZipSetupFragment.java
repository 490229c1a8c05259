/*
 * Hosts the zip lock setup flow as a ViewPager2 of pages that come from a SetupPagerAdapter.
 * Swiping is disabled, so the current page changes only through code, and a page-change callback
 * built with this fragment follows each change. The fragment observes two values on a shared
 * OnBoardingViewModel, setupState and setupEvent, each through a ZipSetupStateHandler that is told
 * apart by an int. Like the sibling screens, it logs an event and loads at most one ad chosen by
 * stored preferences. System back goes to a ZipSetupBackCallback instead of the shared screen back
 * callback.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments.mZip;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;

import listeners.BackButtonClickListener;
import pagers.SetupPagerAdapter;

import util.AppUtils;
import zip.ZipSetupBackCallback;
import zip.ZipSetupInflater;
import zip.ZipSetupStateHandler;

import observer.ObserverWrapper;

import base.BaseFragment;

import viewmodel.OnBoardingViewModel;

import databinding.ZipSetupBinding;
import zipui.ZipPageChangeCallback;

public final class ZipSetupFragment extends BaseFragment {
    public ZipSetupFragment() {
        super(ZipSetupInflater.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FrameLayout frameLayout;
        super.onViewCreated(view, bundle);
        // Holds 0, which is passed below as the int for the setupState handler and for the back
        // callback.
        int i8 = 0;
        AppUtils.logEvent(activity(), "zip_setup");
        // The large or small native container chosen here is used only when the ad type is 1.
        if (prefs().preferences.getBoolean("getZipLockSetupNativeLarge", false)) {
            ZipSetupBinding zipSetupBinding = (ZipSetupBinding) this.binding;
            frameLayout = zipSetupBinding != null ? zipSetupBinding.nativeLargeContainer : null;
        } else {
            ZipSetupBinding zipSetupBinding2 = (ZipSetupBinding) this.binding;
            frameLayout = zipSetupBinding2 != null ? zipSetupBinding2.nativeSmallContainer : null;
        }
        // Types 2 and 3 both load into bannerContainer and differ by placement string. Type 4
        // loads a rectangle with its placeholder. Any other value, including the default 0, loads
        // no ad.
        switch (prefs().preferences.getInt("getZipLockSetupAdType", 0)) {
            case 1:
                new NativeAdLoader(activity(), frameLayout, "ZIP_LOCK_SETUP", null);
                break;
            case 2:
                Activity activity = activity();
                ZipSetupBinding zipSetupBinding3 = (ZipSetupBinding) this.binding;
                FrameLayout container = zipSetupBinding3 != null ? zipSetupBinding3.bannerContainer : null;
                new BannerAdLoader(activity, container, "ZIP_LOCK_SETUP_NORMAL", null);
                break;
            case 3:
                Activity activity2 = activity();
                ZipSetupBinding zipSetupBinding4 = (ZipSetupBinding) this.binding;
                FrameLayout container2 = zipSetupBinding4 != null ? zipSetupBinding4.bannerContainer : null;
                new BannerAdLoader(activity2, container2, "ZIP_LOCK_SETUP_COLLAPSING", null);
                break;
            case 4:
                Activity activity3 = activity();
                ZipSetupBinding zipSetupBinding5 = (ZipSetupBinding) this.binding;
                FrameLayout frameLayout2 = zipSetupBinding5 != null ? zipSetupBinding5.rectangleContainer : null;
                ZipSetupBinding zipSetupBinding6 = (ZipSetupBinding) this.binding;
                FrameLayout frameLayout3 = zipSetupBinding6 != null ? zipSetupBinding6.rectanglePlaceholder : null;
                new RectangleAdLoader(activity3, frameLayout2, "ZIP_LOCK_SETUP_RECTANGLE", frameLayout3);
                break;
            default:
                break;
        }
        ZipSetupBinding binding = (ZipSetupBinding) this.binding;
        if (binding != null) {
            View view2 = binding.backButton;
            if (view2 != null) {
                view2.setOnClickListener(new BackButtonClickListener(this, 15));
            }
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // The pages are hosted by the child fragment manager and tied to this fragment's
        // lifecycle, so they live and die with this setup screen rather than the activity.
        SetupPagerAdapter pagerAdapter = new SetupPagerAdapter(childFragmentManager, lifecycle, 1);
        ZipSetupBinding zipSetupBinding7 = (ZipSetupBinding) this.binding;
        ViewPager2 viewPager2 = zipSetupBinding7 != null ? zipSetupBinding7.viewPager : null;
        if (viewPager2 != null) {
            viewPager2.setAdapter(pagerAdapter);
        }
        ZipSetupBinding zipSetupBinding8 = (ZipSetupBinding) this.binding;
        ViewPager2 viewPager22 = zipSetupBinding8 != null ? zipSetupBinding8.viewPager : null;
        if (viewPager22 != null) {
            // With user input off, a swipe cannot skip a setup step. Page moves have to come from
            // code, such as the observers or callbacks registered below.
            viewPager22.setUserInputEnabled(false);
        }
        ZipSetupBinding binding2 = (ZipSetupBinding) this.binding;
        // The local viewPager2 is reassigned here from a fresh binding read before the callback is
        // registered.
        if (binding2 != null && (viewPager2 = binding2.viewPager) != null) {
            viewPager2.registerOnPageChangeCallback(new ZipPageChangeCallback(this, 4));
        }
        // The two observers use the view lifecycle owner, so they stop receiving updates when this
        // fragment's view is destroyed. setupState is handled with index 0 and setupEvent with
        // index 1.
        OnBoardingViewModel viewModel = this.sharedViewModel.getValue();
        viewModel.setupState.observe(getViewLifecycleOwner(), new ObserverWrapper(17, new ZipSetupStateHandler(this, i8)));
        OnBoardingViewModel viewModel2 = this.sharedViewModel.getValue();
        viewModel2.setupEvent.observe(getViewLifecycleOwner(), new ObserverWrapper(17, new ZipSetupStateHandler(this, 1)));
        // This back handler is also scoped to the view lifecycle and is removed together with the
        // view.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new ZipSetupBackCallback(this, i8));
    }
}
