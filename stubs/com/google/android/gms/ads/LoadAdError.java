/*
 * Stand-in for com.google.android.gms.ads.LoadAdError, used because play-services-ads is not
 * served here.
 */
package com.google.android.gms.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoadAdError extends AdError {

    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    /**
     * Code 3 matches the SDK's no-fill error code; this stub's error carries no response info.
     */
    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill", "com.google.android.gms.ads", null, null);
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("Response Info", responseInfo == null ? "null" : responseInfo.toString());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
