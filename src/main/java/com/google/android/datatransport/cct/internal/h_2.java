package com.google.android.datatransport.cct.internal;

import java.io.IOException;
import java.io.Reader;

/**
 * The log server's response: a is the time in milliseconds to wait before the next request.
 */
public final class h_2 {
    public final long a;

    private h_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static h_2 a(Reader reader) throws IOException {
        return new h_2(LogResponse.fromJson(reader).getNextRequestWaitMillis());
    }
}
