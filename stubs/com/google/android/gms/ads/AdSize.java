/*
 * Stand-in for com.google.android.gms.ads.AdSize, used because play-services-ads is not served
 * here. Sizes are in dp.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height comes from width alone (360 gives 50, 800 gives 90); real sizing reads the
        // screen.
        return new AdSize(width, width <= 400 ? 50 : width <= 720 ? 60 : 90);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
