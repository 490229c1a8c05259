// A stand-in for Crashlytics' RemoteConfigDeferredProxy, used because firebase-crashlytics is not
// served here.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public class RemoteConfigDeferredProxy {

    /** Remote Config has no listener registry here, so the provided component is not used. */
    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
    }
}
