// A stand-in for Vungle's internal Android platform class, used because the Vungle SDK is not
// served here.
package com.vungle.ads.internal.platform;

public class b_2 {

    public static void b(b_2 platform, Object appSetIdInfo) {
    }
}
