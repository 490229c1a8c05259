/*
 * Holds one request's target URL, body and API key; the constructor takes the body before the key.
 */
package transport;

import java.net.URL;

public final class TransportRequest {
    public final URL url;
    public final String apiKey;
    public final Object body;

    public TransportRequest(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
