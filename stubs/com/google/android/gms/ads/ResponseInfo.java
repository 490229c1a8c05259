/*
 * Stand-in for com.google.android.gms.ads.ResponseInfo, used because play-services-ads is not
 * served here. No request reaches a server, so there is never a response to describe.
 */
package com.google.android.gms.ads;

/**
 * Empty here; the real class reports the response id and the mediating adapter.
 */
public final class ResponseInfo {

    private ResponseInfo() {
    }
}
