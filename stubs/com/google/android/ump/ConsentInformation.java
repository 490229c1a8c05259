/*
 * Stand-in for com.google.android.ump.ConsentInformation, used because the UMP consent SDK
 * (user-messaging-platform) is not served here.
 */
package com.google.android.ump;

import android.app.Activity;

/**
 * Lacks the UMP SDK's consent status, reset and form-availability methods.
 */
public interface ConsentInformation {

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                                  OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {

        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {

        void onConsentInfoUpdateFailure(FormError formError);
    }
}
