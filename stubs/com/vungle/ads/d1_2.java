// A stand-in for an internal Vungle ad class, used because the Vungle SDK is not served here.
package com.vungle.ads;

import android.view.View;

public class d1_2 {

    public static void c(d1_2 ad, View view) {
    }
}
