// A stand-in for Crashlytics' CrashlyticsRemoteConfigListener, used because firebase-crashlytics is
// not served here.
package com.google.firebase.crashlytics.internal;

public class CrashlyticsRemoteConfigListener {
}
