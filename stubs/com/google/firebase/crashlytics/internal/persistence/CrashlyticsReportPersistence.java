// A stand-in for Crashlytics' CrashlyticsReportPersistence, used because firebase-crashlytics is
// not served here.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    private static final String EVENT_FILE_NAME_PREFIX = "event";
    private static final String PRIORITY_EVENT_SUFFIX = "_";

    /** An event file of normal priority. */
    public static boolean d(File directory, String name) {
        return name.startsWith(EVENT_FILE_NAME_PREFIX) && !name.endsWith(PRIORITY_EVENT_SUFFIX);
    }

    /** Any event file. */
    public static boolean b(File directory, String name) {
        return name.startsWith(EVENT_FILE_NAME_PREFIX);
    }
}
