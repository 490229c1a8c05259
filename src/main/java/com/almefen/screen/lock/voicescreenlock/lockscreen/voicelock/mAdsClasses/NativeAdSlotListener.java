/*
 * Receives a freshly loaded native ad for one numbered screen slot, caches it in the matching
 * static field of NativeAdManager, and shows it in the supplied container. The listener is built
 * with everything the rendering needs. When the ad arrives, onNativeAdLoaded picks the cache field
 * by slot, destroys whatever ad that field held, stores the new one, then asks the owner to
 * inflate a view from layoutId and fill it using the three display flags. The container is emptied
 * and given the new view last, so the cache is updated even when no container was passed. Because
 * the cache fields are static, every listener for the same slot shares one entry no matter which
 * owner it was built with.
 */
package com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.mAdsClasses;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Implements the SDK's native-ad loaded callback. One instance carries the settings for a single
 * load request and does nothing until the SDK hands it an ad. All fields are final and public, so
 * a listener's slot and display settings are fixed at construction and can be read but not changed
 * by callers.
 */
public final class NativeAdSlotListener implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Selects the NativeAdManager static field used as the cache. Each value from 0 through 25 has
     * its own field, and any other value, negative ones included, falls to the default branch and
     * writes pinAd.
     */
    public final int slot;
    /**
     * Supplies inflateAdView and populateNativeAdView. Only its instance methods are used; the
     * cache fields are reached statically, so the choice of owner does not affect which cache
     * entry is written.
     */
    public final NativeAdManager owner;
    /**
     * Layout resource handed unchanged to owner.inflateAdView to build the ad view; it plays no
     * part in choosing the cache field.
     */
    public final int layoutId;
    /**
     * Passed as the third argument of populateNativeAdView, right after the ad and its view.
     */
    public final boolean mediaVisible;
    /**
     * Passed as the fourth argument of populateNativeAdView; this class does not read it
     * otherwise.
     */
    public final int variant;
    /**
     * Passed as the fifth argument of populateNativeAdView, where the locals in onNativeAdLoaded
     * call it finalAutoRefresh; this class never reads it except to pass it on.
     */
    public final boolean clickable;
    /**
     * Target for the rendered view. It may be null, in which case the ad is still cached but
     * nothing is put on screen by this listener.
     */
    public final FrameLayout container;

    /**
     * Takes slot as the last parameter although it is stored first, so callers must pass it after
     * the container. Swapping any of the int parameters layoutId, variant and slot still compiles,
     * yet selects the wrong layout, style or cache field.
     */
    public NativeAdSlotListener(
            NativeAdManager owner,
            int layoutId,
            boolean mediaVisible,
            int variant,
            boolean clickable,
            FrameLayout container,
            int slot) {
        // Plain stores with no checks, so a null owner only fails later, when an ad arrives and
        // inflateAdView is called on it.
        this.slot = slot;
        this.owner = owner;
        this.layoutId = layoutId;
        this.mediaVisible = mediaVisible;
        this.variant = variant;
        this.clickable = clickable;
        this.container = container;
    }

    // Each slot keeps its loaded ad in its own static field of NativeAdManager;
    // the previously cached ad of that slot is destroyed before it is replaced.
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // Every branch runs the same steps against a different cache field and then returns, so
        // there is no fall-through between cases. Example: slot 3 writes
        // NativeAdManager.dashboardAd, slot 10 writes splashAd, and slot 26 or slot -1 reaches
        // default and writes pinAd.
        switch (this.slot) {
            // Slot 0 trace: with fingerPrintAd holding an earlier ad A and nativeAd B arriving, A
            // is destroyed, fingerPrintAd becomes B, a view for B is inflated and filled, and the
            // container ends with that view as its only child.
            case 0:
                // These locals are copies of final fields, so they always hold the same values as
                // the fields for the whole branch.
                boolean finalMediaVisible = this.mediaVisible;
                int finalVariant = this.variant;
                // The clickable flag lands in a local named finalAutoRefresh; it is the value
                // handed to populateNativeAdView as its last argument.
                boolean finalAutoRefresh = this.clickable;
                FrameLayout finalContainer = this.container;
                int finalLayout = this.layoutId;
                NativeAdManager finalOwner = this.owner;

                // Reading the field before it is overwritten is what lets the earlier ad be
                // released; after the assignment below no reference to it remains in this cache.
                NativeAd oldAd1 = NativeAdManager.fingerPrintAd;
                // On the first load for a slot the field is still null, and this check skips the
                // destroy call.
                if (oldAd1 != null) {
                    // The old ad is destroyed even if its view is still attached somewhere; that
                    // view is only taken off screen here when it sits in this listener's own
                    // container.
                    oldAd1.destroy();
                }
                // The new ad is stored before the view is inflated, so the cache already holds it
                // even if inflating or populating throws.
                NativeAdManager.fingerPrintAd = nativeAd;
                // Inflation uses only layoutId; the container is not touched until the view has
                // been filled.
                NativeAdView adView1 = finalOwner.inflateAdView(finalLayout);
                // The view is filled before it is attached, so the container never shows an
                // unfilled ad layout.
                finalOwner.populateNativeAdView(
                        nativeAd,
                        adView1,
                        finalMediaVisible,
                        finalVariant,
                        finalAutoRefresh);
                // Clearing first keeps the container at a single child; without it, a second load
                // into the same container would leave the new ad view beside the old one.
                if (finalContainer != null) {
                    finalContainer.removeAllViews();
                }
                // With a null container the populated view is not attached anywhere by this
                // method, while the ad stays cached in fingerPrintAd.
                if (finalContainer != null) {
                    finalContainer.addView(adView1);
                    // Returning ends the callback; no code follows the switch.
                    return;
                }
                return;
            // Slot 1 caches in onBoardingOneAd; the other onboarding entries sit far from it, at
            // slots 22 and 23, so the numbers do not follow screen order.
            case 1:
                boolean finalMediaVisible2 = this.mediaVisible;
                int finalVariant2 = this.variant;
                boolean finalAutoRefresh2 = this.clickable;
                FrameLayout finalContainer2 = this.container;
                int finalLayout2 = this.layoutId;
                NativeAdManager finalOwner2 = this.owner;

                // Because this field is static, two listeners both built with slot 1 share it:
                // whichever ad arrives second destroys the first, even if the first is showing in
                // another container.
                NativeAd oldAd2 = NativeAdManager.onBoardingOneAd;
                if (oldAd2 != null) {
                    oldAd2.destroy();
                }
                NativeAdManager.onBoardingOneAd = nativeAd;
                NativeAdView adView2 = finalOwner2.inflateAdView(finalLayout2);
                finalOwner2.populateNativeAdView(
                        nativeAd,
                        adView2,
                        finalMediaVisible2,
                        finalVariant2,
                        finalAutoRefresh2);
                if (finalContainer2 != null) {
                    finalContainer2.removeAllViews();
                }
                if (finalContainer2 != null) {
                    finalContainer2.addView(adView2);
                    return;
                }
                return;
            // Nothing in this class clears themeAd; once set, it keeps the most recent slot 2 ad
            // until another slot 2 load replaces it.
            case 2:
                boolean finalMediaVisible3 = this.mediaVisible;
                int finalVariant3 = this.variant;
                boolean finalAutoRefresh3 = this.clickable;
                FrameLayout finalContainer3 = this.container;
                int finalLayout3 = this.layoutId;
                NativeAdManager finalOwner3 = this.owner;

                NativeAd oldAd3 = NativeAdManager.themeAd;
                if (oldAd3 != null) {
                    oldAd3.destroy();
                }
                NativeAdManager.themeAd = nativeAd;
                NativeAdView adView3 = finalOwner3.inflateAdView(finalLayout3);
                finalOwner3.populateNativeAdView(
                        nativeAd,
                        adView3,
                        finalMediaVisible3,
                        finalVariant3,
                        finalAutoRefresh3);
                // If this container is also used by a listener for another slot, clearing it
                // removes that slot's view too, although the other ad remains in its own cache
                // field.
                if (finalContainer3 != null) {
                    finalContainer3.removeAllViews();
                }
                if (finalContainer3 != null) {
                    finalContainer3.addView(adView3);
                    return;
                }
                return;
            // Slot 3 caches in dashboardAd, which is a separate entry from dashboardCenterAd at
            // slot 9; mixing the two numbers would overwrite the wrong dashboard ad.
            case 3:
                boolean finalMediaVisible4 = this.mediaVisible;
                int finalVariant4 = this.variant;
                boolean finalAutoRefresh4 = this.clickable;
                FrameLayout finalContainer4 = this.container;
                int finalLayout4 = this.layoutId;
                NativeAdManager finalOwner4 = this.owner;

                NativeAd oldAd4 = NativeAdManager.dashboardAd;
                if (oldAd4 != null) {
                    oldAd4.destroy();
                }
                NativeAdManager.dashboardAd = nativeAd;
                NativeAdView adView4 = finalOwner4.inflateAdView(finalLayout4);
                finalOwner4.populateNativeAdView(
                        nativeAd,
                        adView4,
                        finalMediaVisible4,
                        finalVariant4,
                        finalAutoRefresh4);
                if (finalContainer4 != null) {
                    finalContainer4.removeAllViews();
                }
                if (finalContainer4 != null) {
                    finalContainer4.addView(adView4);
                    return;
                }
                return;
            // Display settings come from this listener, not from the cache, so two slot 4
            // listeners with different layoutId values render differently while still sharing
            // customizationAd.
            case 4:
                boolean finalMediaVisible5 = this.mediaVisible;
                int finalVariant5 = this.variant;
                boolean finalAutoRefresh5 = this.clickable;
                FrameLayout finalContainer5 = this.container;
                int finalLayout5 = this.layoutId;
                NativeAdManager finalOwner5 = this.owner;

                NativeAd oldAd5 = NativeAdManager.customizationAd;
                if (oldAd5 != null) {
                    oldAd5.destroy();
                }
                NativeAdManager.customizationAd = nativeAd;
                NativeAdView adView5 = finalOwner5.inflateAdView(finalLayout5);
                finalOwner5.populateNativeAdView(
                        nativeAd,
                        adView5,
                        finalMediaVisible5,
                        finalVariant5,
                        finalAutoRefresh5);
                // removeAllViews and addView change the view hierarchy, so this callback has to
                // run on the thread that owns the container.
                if (finalContainer5 != null) {
                    finalContainer5.removeAllViews();
                }
                if (finalContainer5 != null) {
                    finalContainer5.addView(adView5);
                    return;
                }
                return;
            // Slot 5 caches in permissionAd; as in every branch, the destroy, store, inflate,
            // populate and attach steps run in that order.
            case 5:
                boolean finalMediaVisible6 = this.mediaVisible;
                int finalVariant6 = this.variant;
                boolean finalAutoRefresh6 = this.clickable;
                FrameLayout finalContainer6 = this.container;
                int finalLayout6 = this.layoutId;
                NativeAdManager finalOwner6 = this.owner;

                NativeAd oldAd6 = NativeAdManager.permissionAd;
                if (oldAd6 != null) {
                    oldAd6.destroy();
                }
                NativeAdManager.permissionAd = nativeAd;
                NativeAdView adView6 = finalOwner6.inflateAdView(finalLayout6);
                // If populateNativeAdView throws, permissionAd already holds the new ad and the
                // container keeps whatever children it had before.
                finalOwner6.populateNativeAdView(
                        nativeAd,
                        adView6,
                        finalMediaVisible6,
                        finalVariant6,
                        finalAutoRefresh6);
                if (finalContainer6 != null) {
                    finalContainer6.removeAllViews();
                }
                if (finalContainer6 != null) {
                    finalContainer6.addView(adView6);
                    return;
                }
                return;
            // Slot 6 caches in settingAd; a listener whose ad never loads leaves this field as it
            // was, since only this callback writes it here.
            case 6:
                boolean finalMediaVisible7 = this.mediaVisible;
                int finalVariant7 = this.variant;
                boolean finalAutoRefresh7 = this.clickable;
                FrameLayout finalContainer7 = this.container;
                int finalLayout7 = this.layoutId;
                NativeAdManager finalOwner7 = this.owner;

                NativeAd oldAd7 = NativeAdManager.settingAd;
                if (oldAd7 != null) {
                    oldAd7.destroy();
                }
                NativeAdManager.settingAd = nativeAd;
                NativeAdView adView7 = finalOwner7.inflateAdView(finalLayout7);
                finalOwner7.populateNativeAdView(
                        nativeAd,
                        adView7,
                        finalMediaVisible7,
                        finalVariant7,
                        finalAutoRefresh7);
                if (finalContainer7 != null) {
                    finalContainer7.removeAllViews();
                }
                if (finalContainer7 != null) {
                    finalContainer7.addView(adView7);
                    return;
                }
                return;
            // Slot 7 caches in dialogSuccessAd; any other code still holding the previous
            // dialogSuccessAd gets a destroyed ad after this branch runs.
            case 7:
                boolean finalMediaVisible8 = this.mediaVisible;
                int finalVariant8 = this.variant;
                boolean finalAutoRefresh8 = this.clickable;
                FrameLayout finalContainer8 = this.container;
                int finalLayout8 = this.layoutId;
                NativeAdManager finalOwner8 = this.owner;

                NativeAd oldAd8 = NativeAdManager.dialogSuccessAd;
                if (oldAd8 != null) {
                    oldAd8.destroy();
                }
                NativeAdManager.dialogSuccessAd = nativeAd;
                NativeAdView adView8 = finalOwner8.inflateAdView(finalLayout8);
                finalOwner8.populateNativeAdView(
                        nativeAd,
                        adView8,
                        finalMediaVisible8,
                        finalVariant8,
                        finalAutoRefresh8);
                if (finalContainer8 != null) {
                    finalContainer8.removeAllViews();
                }
                if (finalContainer8 != null) {
                    finalContainer8.addView(adView8);
                    return;
                }
                return;
            // Slot 8 caches in voiceLockAd. Two loads for slot 8 that finish one after the other
            // leave only the later ad cached and shown.
            case 8:
                boolean finalMediaVisible9 = this.mediaVisible;
                int finalVariant9 = this.variant;
                boolean finalAutoRefresh9 = this.clickable;
                FrameLayout finalContainer9 = this.container;
                int finalLayout9 = this.layoutId;
                NativeAdManager finalOwner9 = this.owner;

                NativeAd oldAd9 = NativeAdManager.voiceLockAd;
                if (oldAd9 != null) {
                    oldAd9.destroy();
                }
                NativeAdManager.voiceLockAd = nativeAd;
                NativeAdView adView9 = finalOwner9.inflateAdView(finalLayout9);
                finalOwner9.populateNativeAdView(
                        nativeAd,
                        adView9,
                        finalMediaVisible9,
                        finalVariant9,
                        finalAutoRefresh9);
                if (finalContainer9 != null) {
                    finalContainer9.removeAllViews();
                }
                if (finalContainer9 != null) {
                    finalContainer9.addView(adView9);
                    return;
                }
                return;
            // Slot 9 caches in dashboardCenterAd, independent of dashboardAd at slot 3, so both
            // dashboard ads can be cached at once.
            case 9:
                boolean finalMediaVisible10 = this.mediaVisible;
                int finalVariant10 = this.variant;
                boolean finalAutoRefresh10 = this.clickable;
                FrameLayout finalContainer10 = this.container;
                int finalLayout10 = this.layoutId;
                NativeAdManager finalOwner10 = this.owner;

                NativeAd oldAd10 = NativeAdManager.dashboardCenterAd;
                if (oldAd10 != null) {
                    oldAd10.destroy();
                }
                NativeAdManager.dashboardCenterAd = nativeAd;
                NativeAdView adView10 = finalOwner10.inflateAdView(finalLayout10);
                finalOwner10.populateNativeAdView(
                        nativeAd,
                        adView10,
                        finalMediaVisible10,
                        finalVariant10,
                        finalAutoRefresh10);
                if (finalContainer10 != null) {
                    finalContainer10.removeAllViews();
                }
                if (finalContainer10 != null) {
                    finalContainer10.addView(adView10);
                    return;
                }
                return;
            // Slot 10 caches in splashAd, the worked example from the switch comment.
            case 10:
                boolean finalMediaVisible11 = this.mediaVisible;
                int finalVariant11 = this.variant;
                boolean finalAutoRefresh11 = this.clickable;
                FrameLayout finalContainer11 = this.container;
                int finalLayout11 = this.layoutId;
                NativeAdManager finalOwner11 = this.owner;

                NativeAd oldAd11 = NativeAdManager.splashAd;
                if (oldAd11 != null) {
                    oldAd11.destroy();
                }
                NativeAdManager.splashAd = nativeAd;
                NativeAdView adView11 = finalOwner11.inflateAdView(finalLayout11);
                finalOwner11.populateNativeAdView(
                        nativeAd,
                        adView11,
                        finalMediaVisible11,
                        finalVariant11,
                        finalAutoRefresh11);
                if (finalContainer11 != null) {
                    finalContainer11.removeAllViews();
                }
                if (finalContainer11 != null) {
                    finalContainer11.addView(adView11);
                    return;
                }
                return;
            // Slot 11 caches in interestAd; the null check below covers the first load, when the
            // field has never been set.
            case 11:
                boolean finalMediaVisible12 = this.mediaVisible;
                int finalVariant12 = this.variant;
                boolean finalAutoRefresh12 = this.clickable;
                FrameLayout finalContainer12 = this.container;
                int finalLayout12 = this.layoutId;
                NativeAdManager finalOwner12 = this.owner;

                NativeAd oldAd12 = NativeAdManager.interestAd;
                if (oldAd12 != null) {
                    oldAd12.destroy();
                }
                NativeAdManager.interestAd = nativeAd;
                NativeAdView adView12 = finalOwner12.inflateAdView(finalLayout12);
                finalOwner12.populateNativeAdView(
                        nativeAd,
                        adView12,
                        finalMediaVisible12,
                        finalVariant12,
                        finalAutoRefresh12);
                if (finalContainer12 != null) {
                    finalContainer12.removeAllViews();
                }
                if (finalContainer12 != null) {
                    finalContainer12.addView(adView12);
                    return;
                }
                return;
            // Slot 12 caches in patternStatusAd, a different entry from patternAd at slot 16.
            case 12:
                boolean finalMediaVisible13 = this.mediaVisible;
                int finalVariant13 = this.variant;
                boolean finalAutoRefresh13 = this.clickable;
                FrameLayout finalContainer13 = this.container;
                int finalLayout13 = this.layoutId;
                NativeAdManager finalOwner13 = this.owner;

                NativeAd oldAd13 = NativeAdManager.patternStatusAd;
                if (oldAd13 != null) {
                    oldAd13.destroy();
                }
                NativeAdManager.patternStatusAd = nativeAd;
                NativeAdView adView13 = finalOwner13.inflateAdView(finalLayout13);
                finalOwner13.populateNativeAdView(
                        nativeAd,
                        adView13,
                        finalMediaVisible13,
                        finalVariant13,
                        finalAutoRefresh13);
                if (finalContainer13 != null) {
                    finalContainer13.removeAllViews();
                }
                if (finalContainer13 != null) {
                    finalContainer13.addView(adView13);
                    return;
                }
                return;
            // Slot 13 caches in setLockCenterAd; renumbering this case would move the ad into
            // another screen's entry without any compile error.
            case 13:
                boolean finalMediaVisible14 = this.mediaVisible;
                int finalVariant14 = this.variant;
                boolean finalAutoRefresh14 = this.clickable;
                FrameLayout finalContainer14 = this.container;
                int finalLayout14 = this.layoutId;
                NativeAdManager finalOwner14 = this.owner;

                NativeAd oldAd14 = NativeAdManager.setLockCenterAd;
                if (oldAd14 != null) {
                    oldAd14.destroy();
                }
                NativeAdManager.setLockCenterAd = nativeAd;
                NativeAdView adView14 = finalOwner14.inflateAdView(finalLayout14);
                finalOwner14.populateNativeAdView(
                        nativeAd,
                        adView14,
                        finalMediaVisible14,
                        finalVariant14,
                        finalAutoRefresh14);
                if (finalContainer14 != null) {
                    finalContainer14.removeAllViews();
                }
                if (finalContainer14 != null) {
                    finalContainer14.addView(adView14);
                    return;
                }
                return;
            // Slot 14 caches in selectLockAd, following the same order of steps as every other
            // branch.
            case 14:
                boolean finalMediaVisible15 = this.mediaVisible;
                int finalVariant15 = this.variant;
                boolean finalAutoRefresh15 = this.clickable;
                FrameLayout finalContainer15 = this.container;
                int finalLayout15 = this.layoutId;
                NativeAdManager finalOwner15 = this.owner;

                NativeAd oldAd15 = NativeAdManager.selectLockAd;
                if (oldAd15 != null) {
                    oldAd15.destroy();
                }
                NativeAdManager.selectLockAd = nativeAd;
                NativeAdView adView15 = finalOwner15.inflateAdView(finalLayout15);
                finalOwner15.populateNativeAdView(
                        nativeAd,
                        adView15,
                        finalMediaVisible15,
                        finalVariant15,
                        finalAutoRefresh15);
                if (finalContainer15 != null) {
                    finalContainer15.removeAllViews();
                }
                if (finalContainer15 != null) {
                    finalContainer15.addView(adView15);
                    return;
                }
                return;
            // Slot 15 caches in buttonStylePreviewAd; as elsewhere, a null container leaves the ad
            // cached but not shown.
            case 15:
                boolean finalMediaVisible16 = this.mediaVisible;
                int finalVariant16 = this.variant;
                boolean finalAutoRefresh16 = this.clickable;
                FrameLayout finalContainer16 = this.container;
                int finalLayout16 = this.layoutId;
                NativeAdManager finalOwner16 = this.owner;

                NativeAd oldAd16 = NativeAdManager.buttonStylePreviewAd;
                if (oldAd16 != null) {
                    oldAd16.destroy();
                }
                NativeAdManager.buttonStylePreviewAd = nativeAd;
                NativeAdView adView16 = finalOwner16.inflateAdView(finalLayout16);
                finalOwner16.populateNativeAdView(
                        nativeAd,
                        adView16,
                        finalMediaVisible16,
                        finalVariant16,
                        finalAutoRefresh16);
                if (finalContainer16 != null) {
                    finalContainer16.removeAllViews();
                }
                if (finalContainer16 != null) {
                    finalContainer16.addView(adView16);
                    return;
                }
                return;
            // Slot 16 caches in patternAd, distinct from patternStatusAd at slot 12.
            case 16:
                boolean finalMediaVisible17 = this.mediaVisible;
                int finalVariant17 = this.variant;
                boolean finalAutoRefresh17 = this.clickable;
                FrameLayout finalContainer17 = this.container;
                int finalLayout17 = this.layoutId;
                NativeAdManager finalOwner17 = this.owner;

                NativeAd oldAd17 = NativeAdManager.patternAd;
                if (oldAd17 != null) {
                    oldAd17.destroy();
                }
                NativeAdManager.patternAd = nativeAd;
                NativeAdView adView17 = finalOwner17.inflateAdView(finalLayout17);
                finalOwner17.populateNativeAdView(
                        nativeAd,
                        adView17,
                        finalMediaVisible17,
                        finalVariant17,
                        finalAutoRefresh17);
                if (finalContainer17 != null) {
                    finalContainer17.removeAllViews();
                }
                if (finalContainer17 != null) {
                    finalContainer17.addView(adView17);
                    return;
                }
                return;
            // Slot 17 caches in backgroundPreviewAd; the layout used comes from this listener's
            // layoutId, not from the slot number.
            case 17:
                boolean finalMediaVisible18 = this.mediaVisible;
                int finalVariant18 = this.variant;
                boolean finalAutoRefresh18 = this.clickable;
                FrameLayout finalContainer18 = this.container;
                int finalLayout18 = this.layoutId;
                NativeAdManager finalOwner18 = this.owner;

                NativeAd oldAd18 = NativeAdManager.backgroundPreviewAd;
                if (oldAd18 != null) {
                    oldAd18.destroy();
                }
                NativeAdManager.backgroundPreviewAd = nativeAd;
                NativeAdView adView18 = finalOwner18.inflateAdView(finalLayout18);
                finalOwner18.populateNativeAdView(
                        nativeAd,
                        adView18,
                        finalMediaVisible18,
                        finalVariant18,
                        finalAutoRefresh18);
                if (finalContainer18 != null) {
                    finalContainer18.removeAllViews();
                }
                if (finalContainer18 != null) {
                    finalContainer18.addView(adView18);
                    return;
                }
                return;
            // Slot 18 caches in dialogLoadingAd, separate from dialogSuccessAd at slot 7, so both
            // dialogs can hold ads at the same time.
            case 18:
                boolean finalMediaVisible19 = this.mediaVisible;
                int finalVariant19 = this.variant;
                boolean finalAutoRefresh19 = this.clickable;
                FrameLayout finalContainer19 = this.container;
                int finalLayout19 = this.layoutId;
                NativeAdManager finalOwner19 = this.owner;

                NativeAd oldAd19 = NativeAdManager.dialogLoadingAd;
                if (oldAd19 != null) {
                    oldAd19.destroy();
                }
                NativeAdManager.dialogLoadingAd = nativeAd;
                NativeAdView adView19 = finalOwner19.inflateAdView(finalLayout19);
                finalOwner19.populateNativeAdView(
                        nativeAd,
                        adView19,
                        finalMediaVisible19,
                        finalVariant19,
                        finalAutoRefresh19);
                if (finalContainer19 != null) {
                    finalContainer19.removeAllViews();
                }
                if (finalContainer19 != null) {
                    finalContainer19.addView(adView19);
                    return;
                }
                return;
            // Slot 19 caches in languageAd.
            case 19:
                boolean finalMediaVisible20 = this.mediaVisible;
                int finalVariant20 = this.variant;
                boolean finalAutoRefresh20 = this.clickable;
                FrameLayout finalContainer20 = this.container;
                int finalLayout20 = this.layoutId;
                NativeAdManager finalOwner20 = this.owner;

                NativeAd oldAd20 = NativeAdManager.languageAd;
                if (oldAd20 != null) {
                    oldAd20.destroy();
                }
                NativeAdManager.languageAd = nativeAd;
                NativeAdView adView20 = finalOwner20.inflateAdView(finalLayout20);
                finalOwner20.populateNativeAdView(
                        nativeAd,
                        adView20,
                        finalMediaVisible20,
                        finalVariant20,
                        finalAutoRefresh20);
                if (finalContainer20 != null) {
                    finalContainer20.removeAllViews();
                }
                if (finalContainer20 != null) {
                    finalContainer20.addView(adView20);
                    return;
                }
                return;
            // Slot 20 caches in importantAd.
            case 20:
                boolean finalMediaVisible21 = this.mediaVisible;
                int finalVariant21 = this.variant;
                boolean finalAutoRefresh21 = this.clickable;
                FrameLayout finalContainer21 = this.container;
                int finalLayout21 = this.layoutId;
                NativeAdManager finalOwner21 = this.owner;

                NativeAd oldAd21 = NativeAdManager.importantAd;
                if (oldAd21 != null) {
                    oldAd21.destroy();
                }
                NativeAdManager.importantAd = nativeAd;
                NativeAdView adView21 = finalOwner21.inflateAdView(finalLayout21);
                finalOwner21.populateNativeAdView(
                        nativeAd,
                        adView21,
                        finalMediaVisible21,
                        finalVariant21,
                        finalAutoRefresh21);
                if (finalContainer21 != null) {
                    finalContainer21.removeAllViews();
                }
                if (finalContainer21 != null) {
                    finalContainer21.addView(adView21);
                    return;
                }
                return;
            // Slot 21 caches in exitAd; like the others it is overwritten only by another slot 21
            // load.
            case 21:
                boolean finalMediaVisible22 = this.mediaVisible;
                int finalVariant22 = this.variant;
                boolean finalAutoRefresh22 = this.clickable;
                FrameLayout finalContainer22 = this.container;
                int finalLayout22 = this.layoutId;
                NativeAdManager finalOwner22 = this.owner;

                NativeAd oldAd22 = NativeAdManager.exitAd;
                if (oldAd22 != null) {
                    oldAd22.destroy();
                }
                NativeAdManager.exitAd = nativeAd;
                NativeAdView adView22 = finalOwner22.inflateAdView(finalLayout22);
                finalOwner22.populateNativeAdView(
                        nativeAd,
                        adView22,
                        finalMediaVisible22,
                        finalVariant22,
                        finalAutoRefresh22);
                if (finalContainer22 != null) {
                    finalContainer22.removeAllViews();
                }
                if (finalContainer22 != null) {
                    finalContainer22.addView(adView22);
                    return;
                }
                return;
            // Slot 22 caches in onBoardingTwoAd, the second of the three onboarding entries at
            // slots 1, 22 and 23.
            case 22:
                boolean finalMediaVisible23 = this.mediaVisible;
                int finalVariant23 = this.variant;
                boolean finalAutoRefresh23 = this.clickable;
                FrameLayout finalContainer23 = this.container;
                int finalLayout23 = this.layoutId;
                NativeAdManager finalOwner23 = this.owner;

                NativeAd oldAd23 = NativeAdManager.onBoardingTwoAd;
                if (oldAd23 != null) {
                    oldAd23.destroy();
                }
                NativeAdManager.onBoardingTwoAd = nativeAd;
                NativeAdView adView23 = finalOwner23.inflateAdView(finalLayout23);
                finalOwner23.populateNativeAdView(
                        nativeAd,
                        adView23,
                        finalMediaVisible23,
                        finalVariant23,
                        finalAutoRefresh23);
                if (finalContainer23 != null) {
                    finalContainer23.removeAllViews();
                }
                if (finalContainer23 != null) {
                    finalContainer23.addView(adView23);
                    return;
                }
                return;
            // Slot 23 caches in onBoardingThreeAd, the last onboarding entry.
            case 23:
                boolean finalMediaVisible24 = this.mediaVisible;
                int finalVariant24 = this.variant;
                boolean finalAutoRefresh24 = this.clickable;
                FrameLayout finalContainer24 = this.container;
                int finalLayout24 = this.layoutId;
                NativeAdManager finalOwner24 = this.owner;

                NativeAd oldAd24 = NativeAdManager.onBoardingThreeAd;
                if (oldAd24 != null) {
                    oldAd24.destroy();
                }
                NativeAdManager.onBoardingThreeAd = nativeAd;
                NativeAdView adView24 = finalOwner24.inflateAdView(finalLayout24);
                finalOwner24.populateNativeAdView(
                        nativeAd,
                        adView24,
                        finalMediaVisible24,
                        finalVariant24,
                        finalAutoRefresh24);
                if (finalContainer24 != null) {
                    finalContainer24.removeAllViews();
                }
                if (finalContainer24 != null) {
                    finalContainer24.addView(adView24);
                    return;
                }
                return;
            // Slot 24 caches in currentTimeAd.
            case 24:
                boolean finalMediaVisible25 = this.mediaVisible;
                int finalVariant25 = this.variant;
                boolean finalAutoRefresh25 = this.clickable;
                FrameLayout finalContainer25 = this.container;
                int finalLayout25 = this.layoutId;
                NativeAdManager finalOwner25 = this.owner;

                NativeAd oldAd25 = NativeAdManager.currentTimeAd;
                if (oldAd25 != null) {
                    oldAd25.destroy();
                }
                NativeAdManager.currentTimeAd = nativeAd;
                NativeAdView adView25 = finalOwner25.inflateAdView(finalLayout25);
                finalOwner25.populateNativeAdView(
                        nativeAd,
                        adView25,
                        finalMediaVisible25,
                        finalVariant25,
                        finalAutoRefresh25);
                if (finalContainer25 != null) {
                    finalContainer25.removeAllViews();
                }
                if (finalContainer25 != null) {
                    finalContainer25.addView(adView25);
                    return;
                }
                return;
            // Slot 25 is the highest numbered case and caches in securityAd; a new slot needs its
            // own case and field added before default, or its number lands in pinAd.
            case 25:
                boolean finalMediaVisible26 = this.mediaVisible;
                int finalVariant26 = this.variant;
                boolean finalAutoRefresh26 = this.clickable;
                FrameLayout finalContainer26 = this.container;
                int finalLayout26 = this.layoutId;
                NativeAdManager finalOwner26 = this.owner;

                NativeAd oldAd26 = NativeAdManager.securityAd;
                if (oldAd26 != null) {
                    oldAd26.destroy();
                }
                NativeAdManager.securityAd = nativeAd;
                NativeAdView adView26 = finalOwner26.inflateAdView(finalLayout26);
                finalOwner26.populateNativeAdView(
                        nativeAd,
                        adView26,
                        finalMediaVisible26,
                        finalVariant26,
                        finalAutoRefresh26);
                if (finalContainer26 != null) {
                    finalContainer26.removeAllViews();
                }
                if (finalContainer26 != null) {
                    finalContainer26.addView(adView26);
                    return;
                }
                return;
            // Catches every slot without its own case, for example 26, 100 or -1, and caches in
            // pinAd. Listeners with such unrelated slot numbers all share this one entry and
            // destroy each other's ads.
            default:
                boolean finalMediaVisible27 = this.mediaVisible;
                int finalVariant27 = this.variant;
                boolean finalAutoRefresh27 = this.clickable;
                FrameLayout finalContainer27 = this.container;
                int finalLayout27 = this.layoutId;
                NativeAdManager finalOwner27 = this.owner;

                NativeAd oldAd27 = NativeAdManager.pinAd;
                if (oldAd27 != null) {
                    oldAd27.destroy();
                }
                NativeAdManager.pinAd = nativeAd;
                NativeAdView adView27 = finalOwner27.inflateAdView(finalLayout27);
                finalOwner27.populateNativeAdView(
                        nativeAd,
                        adView27,
                        finalMediaVisible27,
                        finalVariant27,
                        finalAutoRefresh27);
                // Same clearing step as the numbered branches, so a pinAd view replaces anything
                // already in this container.
                if (finalContainer27 != null) {
                    finalContainer27.removeAllViews();
                }
                if (finalContainer27 != null) {
                    finalContainer27.addView(adView27);
                    return;
                }
                // Final return of the default branch, which leaves the callback.
                return;
        }
    }
}
