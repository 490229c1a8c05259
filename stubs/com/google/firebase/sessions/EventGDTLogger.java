// A stand-in for firebase-sessions' EventGDTLogger, used because firebase-sessions is not served
// here.
package com.google.firebase.sessions;

import java.nio.charset.StandardCharsets;

public class EventGDTLogger {

    /** The event as the bytes that are logged. */
    public static Object a(EventGDTLogger logger, SessionEvent event) {
        return ("{\"session_id\":" + org.json.JSONObject.quote(event.sessionId) + "}").getBytes(StandardCharsets.UTF_8);
    }
}
