/*
 * Builds a screen with a list of eight toggle items, an optional ad and one of three action
 * buttons, and routes the user onward when it is closed. onAttach stores the context and activity.
 * onCreateView inflates the layout and builds the binding. onViewCreated reads AppPreferences to
 * pick the ad kind, the visible button and the analytics event, fills the adapter, and wires the
 * click and back-press handlers. onCloseClicked uses the same preferences, plus the overlay
 * permission, to choose among three navigate helpers, each of which acts only while this fragment
 * is the visible current destination.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager;

import base.BaseFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import util.AppUtils;

import app.prefs.AppPreferences;

import app.theme.binding.CardLayoutBinding;

import app.ui.adapter.SettingsAdapter;

import app.clicks.InterestClickListener;

import models.ToggleItem;

import callbacks.BackPressCallback;

public final class InterestFragment extends BaseFragment {

    /**
     * Index handed to the listener on binding.titleFour; the other two button listeners get 1 and
     * 2.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that may run outside the view's
     * lifetime must check it for null, as onViewCreated does before each access.
     */
    public CardLayoutBinding binding;
    public Context mContext;
    public Activity mActivity;
    /**
     * Assigned only in onViewCreated; onCloseClicked reads it without a check, so it must not run
     * before the view has been created.
     */
    public AppPreferences prefHelper;
    /**
     * Replaced with a fresh adapter each time onViewCreated finds a binding; otherwise the adapter
     * from an earlier view is reused.
     */
    public SettingsAdapter mAdapter;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        mContext = context;
        // The cast throws ClassCastException if the host context is not an Activity, so this
        // fragment must be attached directly to an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, as onCreateView requires; the fragment manager adds the
        // returned root to the container itself.
        View view = inflater.inflate(R.layout.fragment_interest, container, false);
        // i always holds the ID of the latest lookup, so when one fails the exception below names
        // the first missing view. For example, if adLayout is found but bannerFrame is not, i is
        // R.id.bannerFrame when the chain falls through.
        int i = R.id.adLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.bannerFrame;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.bottomButtonLayout;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout2 != null) {
                    i = R.id.buttonBottom;
                    AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                    if (appCompatButton != null) {
                        i = R.id.buttonContinue;
                        AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, i);
                        if (appCompatButton2 != null) {
                            i = R.id.buttonTop;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                i = R.id.largeNative;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (frameLayout2 != null) {
                                    i = R.id.mRecyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        i = R.id.smallNative;
                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                        if (frameLayout3 != null) {
                                            i = R.id.toolbar;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                            // adLayout and toolbar must exist for inflation to
                                            // succeed, though neither is handed to the binding.
                                            if (constraintLayout != null) {
                                                // The layout's root must be a FrameLayout, or this
                                                // cast throws.
                                                FrameLayout root = (FrameLayout) view;
                                                binding = new CardLayoutBinding(root, frameLayout, relativeLayout2, appCompatButton, appCompatButton2, textView, frameLayout2, recyclerView, frameLayout3);
                                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view hierarchy is not held after the view
        // lifecycle ends.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        
        AppPreferences tempPref = AppPreferences.getPrefInstance(mContext);
        Intrinsics.checkNotNullExpressionValue(tempPref, "getPrefInstance(...)");
        this.prefHelper = tempPref;
        
        FrameLayout adFrame;
        // A missing key reads as false, which picks binding.titleTwo as the frame for a native ad.
        if (prefHelper.preferences.getBoolean("getInterestNativeLarge", false)) {
            adFrame = binding == null ? null : (FrameLayout) binding.title;
        } else {
            adFrame = binding == null ? null : (FrameLayout) binding.titleTwo;
        }
        
        // 1 loads a native ad, 2 a banner and 3 a collapsing banner; 0, the value when the key is
        // missing, and any other value load no ad.
        switch (prefHelper.preferences.getInt("getInterestAdType", 0)) {
            case 1:
                // The manager is created without keeping a reference, so this fragment does not
                // manage its lifetime.
                new NativeAdManager(mActivity, adFrame, "INTEREST_NATIVE", null);
                break;
            case 2:
                new BannerAdLoader(mActivity, binding == null ? null : (FrameLayout) binding.cardFour, "INTEREST_BANNER", null);
                break;
            case 3:
                // Type 3 is also the one case that onCloseClicked tears down through
                // BannerAdLoader.collapsingBanner.
                new BannerAdLoader(mActivity, binding == null ? null : (FrameLayout) binding.cardFour, "INTEREST_COLLAPSING", null);
                break;
        }

        if (binding != null) {
            RecyclerView recyclerView = (RecyclerView) binding.textViewTwo;
            // The adapter and layout manager are built only while a binding exists; if it is null,
            // the code further down falls back to whatever mAdapter already holds.
            if (mContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            // Vertical, not reversed: items are laid out top to bottom in list order.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            SettingsAdapter settingsAdapter = new SettingsAdapter();
            settingsAdapter.items = new ArrayList<>();
            mAdapter = settingsAdapter;
            recyclerView.setAdapter(settingsAdapter);
        }
        // If no view has ever produced an adapter, this throws instead of filling a missing list.
        SettingsAdapter adapter = mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        ArrayList<ToggleItem> items = adapter.items;
        // Clearing first keeps the list at exactly eight entries when an adapter from an earlier
        // view is reused.
        items.clear();
        // Eight items with ids "1" to "8", all unselected, are added in that order, which is also
        // their display order.
        ToggleItem item1 = new ToggleItem();
        item1.id = "1";
        item1.selected = false;
        items.add(item1);
        ToggleItem item2 = new ToggleItem();
        item2.id = "2";
        item2.selected = false;
        items.add(item2);
        ToggleItem item3 = new ToggleItem();
        item3.id = "3";
        item3.selected = false;
        items.add(item3);
        ToggleItem item4 = new ToggleItem();
        item4.id = "4";
        item4.selected = false;
        items.add(item4);
        ToggleItem item5 = new ToggleItem();
        item5.id = "5";
        item5.selected = false;
        items.add(item5);
        ToggleItem item6 = new ToggleItem();
        item6.id = "6";
        item6.selected = false;
        items.add(item6);
        ToggleItem item7 = new ToggleItem();
        item7.id = "7";
        item7.selected = false;
        items.add(item7);
        ToggleItem item8 = new ToggleItem();
        item8.id = "8";
        item8.selected = false;
        items.add(item8);
        // Tells the RecyclerView to redraw everything, since the whole list was replaced.
        adapter.notifyDataSetChanged();
        
        // A missing key reads as 0, which shows binding.thumbImage; 2 shows binding.textView, and
        // 1 or any other value shows binding.titleFour. This code only ever makes one of the three
        // visible and never hides any.
        int buttonType = prefHelper.preferences.getInt("getInterestButtonType", 0);
        switch (buttonType) {
            case 0: {
                TextView topBtn = binding == null ? null : (TextView) binding.thumbImage;
                if (topBtn != null) {
                    topBtn.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                AppCompatButton continueBtn = binding == null ? null : (AppCompatButton) binding.titleFour;
                if (continueBtn != null) {
                    continueBtn.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 2: {
                AppCompatButton bottomBtn = binding == null ? null : (AppCompatButton) binding.textView;
                if (bottomBtn != null) {
                    bottomBtn.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                AppCompatButton continueBtn = binding == null ? null : (AppCompatButton) binding.titleFour;
                if (continueBtn != null) {
                    continueBtn.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        // The first-time flag picks between two separate analytics events, so the first and later
        // visits are counted apart.
        if (prefHelper.getUserFirstTime()) {
            AppUtils.logEvent(mActivity, "interest_First");
        } else {
            AppUtils.logEvent(mActivity, "interest_Second");
        }

        // All three buttons get listeners whether or not they were made visible above; indices 0,
        // 1 and 2 distinguish binding.titleFour, binding.textView and binding.thumbImage.
        InterestClickListener interestClick = new InterestClickListener(this, DEFAULT_INDEX);
        AppCompatButton continueBtn = binding == null ? null : (AppCompatButton) binding.titleFour;
        if (continueBtn != null) {
            continueBtn.setOnClickListener(interestClick);
        }
        InterestClickListener interestClick2 = new InterestClickListener(this, 1);
        AppCompatButton bottomBtn = binding == null ? null : (AppCompatButton) binding.textView;
        if (bottomBtn != null) {
            bottomBtn.setOnClickListener(interestClick2);
        }
        InterestClickListener interestClick3 = new InterestClickListener(this, 2);
        TextView topBtn = binding == null ? null : (TextView) binding.thumbImage;
        if (topBtn != null) {
            topBtn.setOnClickListener(interestClick3);
        }

        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed and a recreated view registers a fresh one.
        dispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(true));
    }

    public final void onCloseClicked() {
        AppUtils.logEvent(mActivity, "interest_close");
        // Any exception here, including a null collapsingBanner, is caught so that closing still
        // navigates.
        try {
            // The static collapsing banner is destroyed only when this screen was set to load one
            // (ad type 3).
            if (prefHelper.preferences.getInt("getInterestAdType", 0) == 3) {
                BannerAdLoader.collapsingBanner.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // First-time and returning users follow the same steps but read separate flags:
        // getPermissionFirstTime and getPremiumFirstTime, or getPermissionAllTime and
        // getPremiumAllTime. For example, a first-time user with getPermissionFirstTime set and no
        // overlay permission goes to the permission screen; with the permission already granted,
        // they go to premium if getPremiumFirstTime is true, else to the dashboard.
        if (prefHelper.getUserFirstTime()) {
            if (prefHelper.preferences.getBoolean("getPermissionFirstTime", false)) {
                if (mContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (!Settings.canDrawOverlays(mContext)) {
                    navigateToPermission();
                    // Returning here keeps the premium and dashboard checks from also running once
                    // the permission screen is chosen.
                    return;
                }
            }
            if (prefHelper.getPremiumFirstTime()) {
                navigateToPremium();
            } else {
                navigateToDashboard();
            }
        } else {
            // If the permission flag is false, the overlay check is skipped entirely and only the
            // premium flag decides where to go.
            if (prefHelper.preferences.getBoolean("getPermissionAllTime", false)) {
                if (mContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                if (!Settings.canDrawOverlays(mContext)) {
                    navigateToPermission();
                    return;
                }
            }
            if (prefHelper.getPremiumAllTime()) {
                navigateToPremium();
            } else {
                navigateToDashboard();
            }
        }
    }

    public final void navigateToDashboard() {
        try {
            // Navigation happens only while this fragment is visible and is still the current
            // destination. A second call after the first navigation finds a different destination
            // and does nothing, so repeated taps cannot navigate twice.
            if (isVisible()) {
                NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.interestFragment) {
                    NavController navController = NavHostFragment.findNavController(this);
                    Bundle bundle = new Bundle();
                    // FROM_SPLASH is set to true on every route out of this screen, including the
                    // permission and premium routes below.
                    bundle.putBoolean("FROM_SPLASH", true);
                    navController.navigate(R.id.action_interestFragment_to_dashboardFragment, bundle);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guards and argument as navigateToDashboard, but routes to the permission screen.
     */
    public final void navigateToPermission() {
        try {
            if (isVisible()) {
                NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.interestFragment) {
                    NavController navController = NavHostFragment.findNavController(this);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("FROM_SPLASH", true);
                    navController.navigate(R.id.action_interestFragment_to_permissionFragment, bundle);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guards and argument as navigateToDashboard, but routes to the premium screen.
     */
    public final void navigateToPremium() {
        try {
            if (isVisible()) {
                NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.interestFragment) {
                    NavController navController = NavHostFragment.findNavController(this);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("FROM_SPLASH", true);
                    navController.navigate(R.id.action_interestFragment_to_premiumFragment, bundle);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
