/*
 * Stand-in for com.google.android.gms.ads.MediaContent, used because play-services-ads is not
 * served here.
 */
package com.google.android.gms.ads;

public interface MediaContent {

    /**
     * The real interface also gives the aspect ratio, duration and main image.
     */
    VideoController getVideoController();
}
