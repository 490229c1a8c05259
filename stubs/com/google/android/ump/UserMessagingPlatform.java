/*
 * Stand-in for com.google.android.ump.UserMessagingPlatform, used because the UMP consent SDK
 * (user-messaging-platform) is not served here. No consent server is reached: an update succeeds
 * with no form required, and results arrive on the main thread, unless ConsentTestSwitch says
 * otherwise.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    /**
     * Held in memory only, so canRequestAds is false in each new process until an update succeeds;
     * the UMP SDK recalls stored consent.
     */
    private static final Info INFO = new Info();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFO;
    }

    /**
     * Shows no form, so consent never changes; the UMP SDK shows one when it is required.
     */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        boolean formFails = INFO.formRequired;
        new Handler(Looper.getMainLooper()).post(() -> onConsentFormDismissedListener.onConsentFormDismissed(
                formFails ? new FormError(1, "The consent form could not be loaded.") : null));
    }

    private static final class Info implements ConsentInformation {

        private volatile boolean canRequestAds;
        private volatile boolean formRequired;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                             OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            boolean updateFails = ConsentTestSwitch.updateFails;
            boolean formFails = ConsentTestSwitch.formFails;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (updateFails) {
                    onConsentInfoUpdateFailureListener.onConsentInfoUpdateFailure(
                            new FormError(2, "The consent information could not be updated."));
                    return;
                }
                formRequired = formFails;
                canRequestAds = !formFails;
                onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public boolean canRequestAds() {
            return canRequestAds;
        }
    }
}
