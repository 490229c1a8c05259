/*
 * Part of the Google Mobile Ads stand-in (play-services-ads is not served here): the blank native
 * ad a filled request returns, with a headline and no other asset.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.nativead.NativeAd;

final class BlankNativeAd extends NativeAd {

    private final VideoController videoController = new VideoController();
    private final MediaContent mediaContent = () -> videoController;

    @Override
    public String getHeadline() {
        return "Test ad";
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    @Override
    public void destroy() {
    }
}
