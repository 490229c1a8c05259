// A stand-in for Crashlytics' Utils, used because firebase-crashlytics is not served here.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public class Utils {

    /** Releases whoever waits on the latch once the task is done. */
    public static Object c(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
