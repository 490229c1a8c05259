// A stand-in for com.google.android.gms.appset.AppSetIdInfo, used because play-services-appset is
// not served here. The app only casts to it.
package com.google.android.gms.appset;

/**
 * Lacks the SDK's getId and getScope.
 */
public class AppSetIdInfo {
}
