/*
 * A static slot for one store holding a growable list of tracked ads.
 */
package registry;

import java.util.ArrayList;

import tracking.TrackedAd;

public final class SessionStore {
    public static SessionStore instance;
    public final ArrayList<TrackedAd> sessions = new ArrayList<>();
}
