/*
 * Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler, used because
 * firebase-config is not served here. The app names it only in a merged library callback that
 * hands the fetch response on once its configs are stored.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {

    public static Task<FetchResponse> b(FetchResponse fetchResponse, ConfigContainer putConfigContainer) {
        return Tasks.forResult(fetchResponse);
    }

    public static class FetchResponse {
    }
}
