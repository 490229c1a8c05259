/*
 * Stand-in for com.google.android.gms.ads.AdError, used because play-services-ads is not served
 * here.
 */
package com.google.android.gms.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError {

    private final int code;
    private final String message;
    private final String domain;
    /**
     * The cause is read only by toJson here; the real AdError also returns it from getCause.
     */
    private final AdError cause;

    public AdError(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("Code", code);
            json.put("Message", message);
            json.put("Domain", domain);
            json.put("Cause", cause == null ? "null" : cause.toJson());
        } catch (JSONException ignored) {
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
