/*
 * Stand-in for com.google.android.gms.ads.initialization.InitializationStatus, used because
 * play-services-ads is not served here.
 */
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the real interface maps each adapter to its status.
 */
public interface InitializationStatus {
}
