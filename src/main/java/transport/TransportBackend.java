/*
 * Holds the data encoder and the per-request read timeout that sending needs, both fixed at
 * construction.
 */
package transport;

import com.google.firebase.encoders.DataEncoder;

/**
 * Sends batches of events to the log server over HTTP.
 */
public final class TransportBackend {
    public final DataEncoder dataEncoder;
    /** Read timeout of a request, in milliseconds. */
    public final int readTimeout;

    public TransportBackend(DataEncoder dataEncoder, int readTimeout) {
        this.dataEncoder = dataEncoder;
        this.readTimeout = readTimeout;
    }
}
