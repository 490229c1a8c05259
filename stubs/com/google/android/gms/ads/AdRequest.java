/*
 * Stand-in for com.google.android.gms.ads.AdRequest, used because play-services-ads is not
 * served here. The stand-in's loads read nothing from a request, so the builder keeps nothing.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
