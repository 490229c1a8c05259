/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardItem, used because play-services-ads is
 * not served here. The app reads nothing from it.
 */
package com.google.android.gms.ads.rewarded;

/**
 * Lacks the SDK's getAmount and getType.
 */
public interface RewardItem {
}
