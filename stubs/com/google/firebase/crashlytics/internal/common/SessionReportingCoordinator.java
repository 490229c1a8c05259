// A stand-in for Crashlytics' SessionReportingCoordinator, used because firebase-crashlytics is not
// served here.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {

    /** Whether the report was sent: true only when its task succeeded. */
    public static Object a(SessionReportingCoordinator coordinator, Task task) {
        return task.isSuccessful();
    }
}
