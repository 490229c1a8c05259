/*
 * Stand-in for com.google.android.ump.ConsentForm, used because the UMP consent SDK
 * (user-messaging-platform) is not served here.
 */
package com.google.android.ump;

/**
 * Has no show method, unlike the UMP SDK's form.
 */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {

        void onConsentFormDismissed(FormError formError);
    }
}
