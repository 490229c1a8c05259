package com.google.android.datatransport.cct.internal;

import android.view.View;

/**
 * The app's merged binding: the root in a and the layout's ids in b..l in alphabetical order.
 * kind 2 is fragment_current_time_lock (bannerFrame, bottomView, buttonBack, buttonEnable,
 * buttonPremium, imgHint, largeNative, rectangleBannerFrame, rectangleLoading, smallNative, toolbar).
 */
public final class b_2 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final int kind;

    public b_2(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.kind = kind;
    }
}
