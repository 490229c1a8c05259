/*
 * Carries one reply's HTTP status code, redirect target and nextRequestMillis value, all fixed at
 * construction, so a response can be passed around unchanged.
 */
package transport;

import java.net.URL;

public final class TransportResponse {
    public final int code;
    /** Where a redirect points; null for any other response. */
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public TransportResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
