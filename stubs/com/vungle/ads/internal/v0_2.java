// A stand-in for Vungle's internal impression listener, used because the Vungle SDK is not served
// here.
package com.vungle.ads.internal;

import android.view.View;

public interface v0_2 {

    void onImpression(View view);
}
