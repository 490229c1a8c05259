// A stand-in for firebase-sessions' SessionEvent, used because firebase-sessions is not served
// here.
package com.google.firebase.sessions;

public class SessionEvent {
    public final String sessionId;

    public SessionEvent(String sessionId) {
        this.sessionId = sessionId;
    }
}
