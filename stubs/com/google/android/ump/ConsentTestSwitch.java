/*
 * TEST SWITCH of the UMP consent SDK stand-in (user-messaging-platform is not served here).
 * Both off by default: the consent update succeeds and no form is required. Only a test's own
 * call may turn them on.
 *   setUpdateFails(true): requestConsentInfoUpdate reports a FormError to its failure listener.
 *   setFormFails(true): a form is required but cannot be shown; loadAndShowConsentFormIfRequired
 *   reports a FormError and canRequestAds stays false.
 */
package com.google.android.ump;

public final class ConsentTestSwitch {

    static volatile boolean updateFails;
    static volatile boolean formFails;

    private ConsentTestSwitch() {
    }

    public static void setUpdateFails(boolean fails) {
        updateFails = fails;
    }

    public static void setFormFails(boolean fails) {
        formFails = fails;
    }
}
