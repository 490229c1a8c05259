// A stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy, used because
// firebase-crashlytics is not served here.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class CrashlyticsNativeComponentDeferredProxy {
    private volatile Object component;

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.component = provider.get();
    }
}
