/*
 * Stand-in for com.google.android.gms.ads.rewarded.RewardItem, used because play-services-ads is
 * not served here.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
