// A stand-in for an internal Vungle banner class, used because the Vungle SDK is not served here.
package com.vungle.ads;

import android.view.View;

public class f3_2 {

    public static void a(f3_2 banner, View view) {
    }
}
