/*
 * A static slot for one registry holding a growable list of tracked sessions.
 */
package sessions;

import java.util.ArrayList;

import adsession.TrackedSession;

public final class SessionRegistry {
    public static SessionRegistry instance;
    public final ArrayList<TrackedSession> sessions = new ArrayList<>();
}
