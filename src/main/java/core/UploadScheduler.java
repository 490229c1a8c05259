package core;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Schedules the upload of one context's events.
 */
public interface UploadScheduler {
    void schedule(TransportContext transportContext, int attemptNumber, boolean force);
}
