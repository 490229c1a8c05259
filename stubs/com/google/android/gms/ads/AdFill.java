/*
 * TEST SWITCH of the Google Mobile Ads stand-in (play-services-ads is not served here).
 * Off by default: every ad request fails with no fill. Only a test's own call to setFill(true)
 * makes later requests load blank ads.
 */
package com.google.android.gms.ads;

public final class AdFill {

    private static volatile boolean fill;

    private AdFill() {
    }

    public static void setFill(boolean fill) {
        AdFill.fill = fill;
    }

    public static boolean isFill() {
        return fill;
    }
}
