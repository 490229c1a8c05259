/*
 * Stand-in for com.google.ads.mediation.admob.AdMobAdapter, used because play-services-ads is not
 * served here. The app only names it as the key of an AdRequest extras bundle.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
