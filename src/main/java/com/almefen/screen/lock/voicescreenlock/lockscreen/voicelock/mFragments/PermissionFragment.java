/*
 * Shows a screen that asks for the draw-over-other-apps (overlay) permission and leaves it for the
 * premium or dashboard screen once the permission is held. onAttach stores the host context,
 * onCreateView checks that every required view exists and builds the binding, and onViewCreated
 * either moves on at once (permission already granted) or picks the visible button set and the ad
 * to load from stored preference flags, then wires the click listeners. Granting goes through
 * requestOverlayPermission and the launcher registered in the constructor, whose callback
 * re-checks the permission and calls proceedAfterPermission. That method picks a destination from
 * stored flags, and both navigate methods act only while this fragment is visible and is the
 * current destination, so repeated calls navigate at most once.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mFragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.RectangleAdLoader;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.BannerAdLoader;
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses.NativeAdManager;

import base.BaseFragment;

import app.theme.binding.PermissionLayoutBinding;

import callbacks.BackPressCallback;

import app.clicks.PermissionClickListener;

import app.prefs.AppPreferences;
import ui.ScrollToEndTask;
import util.AppUtils;

public final class PermissionFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onViewCreated; proceedAfterPermission reads it, so that method depends on
     * onViewCreated having run first.
     */
    public AppPreferences prefHelper;
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every read in
     * onViewCreated checks it for null first.
     */
    public PermissionLayoutBinding binding;
    /**
     * Set in onAttach to the same object as mContext, cast to Activity; requestOverlayPermission,
     * the analytics calls and the ad loaders all depend on it being set.
     */
    public Activity mActivity;
    public Context mContext;
    /**
     * Final and assigned in the constructor because an activity-result registration has to happen
     * while the fragment is being created, before it is started.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher;

    public PermissionFragment() {
        // The callback ignores the returned result code and instead asks the system whether the
        // overlay permission is now held, so returning from settings without granting leaves the
        // user on this screen.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // mContext is read when the callback runs, not at registration, so by then
                    // onAttach has set it.
                    if (Settings.canDrawOverlays(mContext)) {
                        proceedAfterPermission();
                    }
                }
        );

        permissionLauncher = launcher;
    }

    /**
     * Opens the system overlay-permission settings; the outcome arrives in the callback registered
     * in the constructor.
     */
    public final void requestOverlayPermission() {
        // A "package:" URI with this app's package name opens the settings entry for this app
        // rather than the general list, e.g.
        // "package:com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock".
        Uri uri = Uri.parse("package:" + mActivity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        permissionLauncher.launch(intent);
    }

    /**
     * Navigates to the dashboard with FROM_SPLASH set to true; the two guards make a second call a
     * no-op once the first has navigated away.
     */
    public final void navigateToDashboard() {
        try {
            // isVisible is false until the view is attached to a window, so calling this during
            // view setup does nothing; onViewCreated posts its call for that reason.
            if (!isVisible()) return;

            NavDestination currentDest = NavHostFragment.findNavController(this).getCurrentDestination();
            // If navigation already left this destination, the action id would not resolve from
            // the new one; returning here stops a double navigation from the result callback, the
            // posted call or a repeated click.
            if (currentDest == null || currentDest.getId() != R.id.permissionFragment) {
                return;
            }

            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("FROM_SPLASH", true);

            navController.navigate(R.id.action_permissionFragment_to_dashboardFragment, bundle);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same guards and FROM_SPLASH argument as navigateToDashboard; only the target action differs.
     */
    public final void navigateToPremium() {
        try {
            if (!isVisible()) return;

            // Checks that this fragment is still the current destination, so a second call after
            // navigation has already happened returns without acting.
            NavDestination currentDest = NavHostFragment.findNavController(this).getCurrentDestination();
            if (currentDest == null || currentDest.getId() != R.id.permissionFragment) {
                return;
            }

            NavController navController = NavHostFragment.findNavController(this);
            Bundle bundle = new Bundle();
            bundle.putBoolean("FROM_SPLASH", true);

            navController.navigate(R.id.action_permissionFragment_to_premiumFragment, bundle);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * The cast below requires the host context to be an Activity; any other context type throws
     * ClassCastException here.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    /**
     * Every view lookup sets id first, so when one comes back null the nest falls through with id
     * naming that view and the exception at the end reports it.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // view itself.
        View root = inflater.inflate(R.layout.fragment_permission, container, false);
        int id;
        id = R.id.bannerFrame;
        // Example: if the layout had no buttonBack, id would hold R.id.buttonBack when that lookup
        // returned null, and the message would read "Missing required view with ID: " followed by
        // its resource name.
        FrameLayout bannerFrame = ViewBindings.findChildViewById(root, R.id.bannerFrame);
        if (bannerFrame != null) {
            id = R.id.bottomButtonLayout;
            RelativeLayout bottomButtonLayout = ViewBindings.findChildViewById(root, R.id.bottomButtonLayout);
            if (bottomButtonLayout != null) {
                id = R.id.bottomView;
                RelativeLayout bottomView = ViewBindings.findChildViewById(root, R.id.bottomView);
                if (bottomView != null) {
                    id = R.id.buttonBack;
                    ImageView buttonBack = ViewBindings.findChildViewById(root, R.id.buttonBack);
                    if (buttonBack != null) {
                        id = R.id.buttonDenyPermissionBottom;
                        AppCompatButton buttonDenyPermissionBottom = ViewBindings.findChildViewById(root, R.id.buttonDenyPermissionBottom);
                        if (buttonDenyPermissionBottom != null) {
                            id = R.id.buttonDenyPermisson;
                            AppCompatButton buttonDenyPermisson = ViewBindings.findChildViewById(root, R.id.buttonDenyPermisson);
                            if (buttonDenyPermisson != null) {
                                id = R.id.buttonGrantPermisson;
                                AppCompatButton buttonGrantPermisson = ViewBindings.findChildViewById(root, R.id.buttonGrantPermisson);
                                if (buttonGrantPermisson != null) {
                                    id = R.id.buttonGrantPermissonBottom;
                                    AppCompatButton buttonGrantPermissonBottom = ViewBindings.findChildViewById(root, R.id.buttonGrantPermissonBottom);
                                    if (buttonGrantPermissonBottom != null) {
                                        id = R.id.findAppLayout;
                                        // Several views, such as this one, the icons, the switches
                                        // and the text blocks, are looked up only to confirm they
                                        // exist and are not kept in the binding.
                                        ConstraintLayout findAppLayout = ViewBindings.findChildViewById(root, R.id.findAppLayout);
                                        if (findAppLayout != null) {
                                            id = R.id.iconVoice12;
                                            ImageView iconVoice12 = ViewBindings.findChildViewById(root, R.id.iconVoice12);
                                            if (iconVoice12 != null) {
                                                id = R.id.iconVoice121;
                                                ImageView iconVoice121 = ViewBindings.findChildViewById(root, R.id.iconVoice121);
                                                if (iconVoice121 != null) {
                                                    id = R.id.iconVoice123;
                                                    ShapeableImageView iconVoice123 = ViewBindings.findChildViewById(root, R.id.iconVoice123);
                                                    if (iconVoice123 != null) {
                                                        id = R.id.largeNative;
                                                        FrameLayout largeNative = ViewBindings.findChildViewById(root, R.id.largeNative);
                                                        if (largeNative != null) {
                                                            id = R.id.layoutGetPermission;
                                                            ConstraintLayout layoutGetPermission = ViewBindings.findChildViewById(root, R.id.layoutGetPermission);
                                                            if (layoutGetPermission != null) {
                                                                id = R.id.layoutOverly;
                                                                ConstraintLayout layoutOverly = ViewBindings.findChildViewById(root, R.id.layoutOverly);
                                                                if (layoutOverly != null) {
                                                                    id = R.id.mScrollView;
                                                                    ScrollView mScrollView = ViewBindings.findChildViewById(root, R.id.mScrollView);
                                                                    if (mScrollView != null) {
                                                                        id = R.id.rectangleBannerFrame;
                                                                        FrameLayout rectangleBannerFrame = ViewBindings.findChildViewById(root, R.id.rectangleBannerFrame);
                                                                        if (rectangleBannerFrame != null) {
                                                                            id = R.id.rectangleBannerLoading;
                                                                            FrameLayout rectangleBannerLoading = ViewBindings.findChildViewById(root, R.id.rectangleBannerLoading);
                                                                            if (rectangleBannerLoading != null) {
                                                                                id = R.id.smallNative;
                                                                                FrameLayout smallNative = ViewBindings.findChildViewById(root, R.id.smallNative);
                                                                                if (smallNative != null) {
                                                                                    id = R.id.switchVoiceLock;
                                                                                    SwitchMaterial switchVoiceLock = ViewBindings.findChildViewById(root, R.id.switchVoiceLock);
                                                                                    if (switchVoiceLock != null) {
                                                                                        id = R.id.switchVoiceLock17;
                                                                                        SwitchMaterial switchVoiceLock17 = ViewBindings.findChildViewById(root, R.id.switchVoiceLock17);
                                                                                        if (switchVoiceLock17 != null) {
                                                                                            id = R.id.switchVoiceLock171;
                                                                                            SwitchMaterial switchVoiceLock171 = ViewBindings.findChildViewById(root, R.id.switchVoiceLock171);
                                                                                            if (switchVoiceLock171 != null) {
                                                                                                id = R.id.switchVoiceLock1711;
                                                                                                SwitchMaterial switchVoiceLock1711 = ViewBindings.findChildViewById(root, R.id.switchVoiceLock1711);
                                                                                                if (switchVoiceLock1711 != null) {
                                                                                                    id = R.id.toolbar;
                                                                                                    ConstraintLayout toolbar = ViewBindings.findChildViewById(root, R.id.toolbar);
                                                                                                    if (toolbar != null) {
                                                                                                        id = R.id.topButtonsLayout;
                                                                                                        LinearLayout topButtonsLayout = ViewBindings.findChildViewById(root, R.id.topButtonsLayout);
                                                                                                        if (topButtonsLayout != null) {
                                                                                                            id = R.id.topLayoutOne;
                                                                                                            ConstraintLayout topLayoutOne = ViewBindings.findChildViewById(root, R.id.topLayoutOne);
                                                                                                            if (topLayoutOne != null) {
                                                                                                                id = R.id.topLayoutThree;
                                                                                                                ConstraintLayout topLayoutThree = ViewBindings.findChildViewById(root, R.id.topLayoutThree);
                                                                                                                if (topLayoutThree != null) {
                                                                                                                    id = R.id.topLayoutTwo;
                                                                                                                    ConstraintLayout topLayoutTwo = ViewBindings.findChildViewById(root, R.id.topLayoutTwo);
                                                                                                                    if (topLayoutTwo != null) {
                                                                                                                        id = R.id.txtGivePermission;
                                                                                                                        TextView txtGivePermission = ViewBindings.findChildViewById(root, R.id.txtGivePermission);
                                                                                                                        if (txtGivePermission != null) {
                                                                                                                            id = R.id.txtOne7;
                                                                                                                            LinearLayout txtOne7 = ViewBindings.findChildViewById(root, R.id.txtOne7);
                                                                                                                            if (txtOne7 != null) {
                                                                                                                                id = R.id.txtOne7111;
                                                                                                                                LinearLayout txtOne7111 = ViewBindings.findChildViewById(root, R.id.txtOne7111);
                                                                                                                                if (txtOne7111 != null) {
                                                                                                                                    id = R.id.txtOne72;
                                                                                                                                    LinearLayout txtOne72 = ViewBindings.findChildViewById(root, R.id.txtOne72);
                                                                                                                                    if (txtOne72 != null) {
                                                                                                                                        id = R.id.txtSevenTitle;
                                                                                                                                        TextView txtSevenTitle = ViewBindings.findChildViewById(root, R.id.txtSevenTitle);
                                                                                                                                        if (txtSevenTitle != null) {
                                                                                                                                            // Only the fourteen views passed here can be reached
                                                                                                                                            // later through the binding; the root is cast to
                                                                                                                                            // FrameLayout, so the layout's top-level element
                                                                                                                                            // must be one.
                                                                                                                                            this.binding = new PermissionLayoutBinding((FrameLayout) root, bannerFrame, bottomButtonLayout, buttonBack, buttonDenyPermissionBottom, buttonDenyPermisson, buttonGrantPermisson, buttonGrantPermissonBottom, largeNative, mScrollView, rectangleBannerFrame, rectangleBannerLoading, smallNative, topButtonsLayout);
                                                                                                                                            FrameLayout root4 = this.binding.getRoot();
                                                                                                                                            return root4;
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
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored id into a
        // readable name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Clearing the binding stops the fragment holding on to destroyed views while it stays alive,
     * for example on the back stack.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before proceedAfterPermission, which reads preference flags through this
        // instance.
        prefHelper = AppPreferences.getPrefInstance(mContext);

        // With the permission already held the screen is skipped; the call is posted because
        // isVisible stays false until the view is attached, so a direct call would not navigate.
        if (Settings.canDrawOverlays(mContext)) {
            view.post(this::proceedAfterPermission);
            return;
        }

        // A stored flag, false when absent, chooses between the top button row with an automatic
        // scroll and the bottom button bar; only one of the two is made visible here.
        if (prefHelper.sharedPreferences.getBoolean("getPermissionTopButtons", false)) {
            PermissionLayoutBinding binding = this.binding;
            LinearLayout linearLayout = binding != null ? binding.topButtonsLayout : null;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }

            PermissionLayoutBinding binding2 = this.binding;
            ScrollView root = binding2 != null ? binding2.mScrollView : null;
            if (root != null) {
                // Posting defers the task until the scroll view has been laid out and knows its
                // content size.
                root.post(new ScrollToEndTask(this, 23));
            }
        } else {
            PermissionLayoutBinding binding3 = this.binding;
            RelativeLayout root2 = binding3 != null ? binding3.bottomButtonLayout : null;
            if (root2 != null) {
                root2.setVisibility(View.VISIBLE);
            }
        }

        // Logs a different analytics event for a first-time user than for a returning one, using
        // the same first-time flag that proceedAfterPermission checks.
        if(prefHelper.getUserFirstTime()){
            AppUtils.logEvent(mActivity, "permission_First");
        }else{
            AppUtils.logEvent(mActivity, "permission_Second");
        }

        FrameLayout finalNativeContainer;

        // The native-ad container is chosen here whether or not a native ad is shown; only case 1
        // below uses it.
        if (prefHelper.sharedPreferences.getBoolean("getPermissionNativeLarge", false)) {
            PermissionLayoutBinding binding4 = this.binding;
            finalNativeContainer = binding4 != null ? binding4.largeNative : null;
        } else {
            PermissionLayoutBinding binding5 = this.binding;
            finalNativeContainer = binding5 != null ? binding5.smallNative : null;
        }

        PermissionLayoutBinding adBinding = this.binding;
        // Ad type from preferences, 0 when absent: 1 loads a native ad into the chosen container,
        // 2 and 3 load banners into bannerFrame under different placement keys, 4 loads a
        // rectangle banner with its loading view, and 0 or any other value loads none.
        switch (prefHelper.sharedPreferences.getInt("getPermissionAdType", 0)) {
            case 1:
                new NativeAdManager(mActivity, finalNativeContainer, "PERMISSION", null);
                break;
            case 2:
                new BannerAdLoader(mActivity, adBinding != null ? adBinding.bannerFrame : null, "PERMISSION_NORMAL", null);
                break;
            case 3:
                // Type 3 is also checked in proceedAfterPermission, which calls
                // BannerAdLoader.helper before leaving this screen.
                new BannerAdLoader(mActivity, adBinding != null ? adBinding.bannerFrame : null, "PERMISSION_COLLAPSING", null);
                break;
            case 4:
                // The rectangle loader gets a loading view as its fourth argument, where the other
                // loaders get null.
                new RectangleAdLoader(mActivity, adBinding != null ? adBinding.rectangleBannerFrame : null, "PERMISSION_RECTANGLE", adBinding != null ? adBinding.rectangleBannerLoading : null);
                break;
        }

        PermissionLayoutBinding binding10 = this.binding;
        AppCompatButton appCompatButton = binding10 != null ? binding10.buttonDenyPermisson : null;
        if (appCompatButton != null) {
            // One listener class serves all five controls; each gets this fragment and a different
            // code from 0 to 4 to tell them apart.
            appCompatButton.setOnClickListener(new PermissionClickListener(this, 0));
        }
        PermissionLayoutBinding binding11 = this.binding;
        ImageView imageView = binding11 != null ? binding11.buttonBack : null;
        if (imageView != null) {
            imageView.setOnClickListener(new PermissionClickListener(this, 1));
        }
        PermissionLayoutBinding binding12 = this.binding;
        AppCompatButton appCompatButton2 = binding12 != null ? binding12.buttonGrantPermisson : null;
        if (appCompatButton2 != null) {
            appCompatButton2.setOnClickListener(new PermissionClickListener(this, 2));
        }
        PermissionLayoutBinding binding13 = this.binding;
        AppCompatButton appCompatButton3 = binding13 != null ? binding13.buttonDenyPermissionBottom : null;
        if (appCompatButton3 != null) {
            appCompatButton3.setOnClickListener(new PermissionClickListener(this, 3));
        }
        PermissionLayoutBinding binding14 = this.binding;
        AppCompatButton appCompatButton4 = binding14 != null ? binding14.buttonGrantPermissonBottom : null;
        if (appCompatButton4 != null) {
            appCompatButton4.setOnClickListener(new PermissionClickListener(this, 4));
        }

        // Registered against the view lifecycle owner so the callback is removed when the view is
        // destroyed and is not added again each time the view is recreated.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, new BackPressCallback(true));
    }

    /**
     * Runs once the overlay permission is held, either from the result callback or from the post
     * in onViewCreated, and decides where the user goes next.
     */
    public final void proceedAfterPermission() {
        AppUtils.logEvent(mActivity, "permission_close");
        try {
            // Reads the same ad type as onViewCreated; only type 3 triggers the helper call.
            if (prefHelper.sharedPreferences.getInt("getPermissionAdType", 0) == 3) {
                BannerAdLoader.helper.invoke();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: a first-time user goes to premium only if getPremiumFirstTime is true; a
        // returning user goes to premium only if getPremiumAllTime is true; in every other case
        // the dashboard is shown.
        if (prefHelper.getUserFirstTime()) {
            if (prefHelper.getPremiumFirstTime()) {
                navigateToPremium();
            } else {
                navigateToDashboard();
            }
        } else {
            if (prefHelper.getPremiumAllTime()) {
                navigateToPremium();
            } else {
                navigateToDashboard();
            }
        }
    }
}
