/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig, used because
 * firebase-config is not served here. A fetch reads the parameters from a local JSON object file
 * (parameter name -> value; a value that is not a string is kept as its JSON text) and activates
 * them at once. The file is the one named by the system property "remoteconfig.file", else
 * remote_config.json in the app's files dir. With no readable file the fetch fails, as when
 * offline, and the active values stay as they were.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    static final String FILE_PROPERTY = "remoteconfig.file";
    static final String FILE_NAME = "remote_config.json";

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    /**
     * Held in memory only, so it starts empty in each process; the Firebase SDK keeps activated
     * values on disk across launches.
     */
    private volatile Map<String, String> activeValues = Collections.emptyMap();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** Every fetch reads the local file, so there is no server traffic for the interval to limit. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Runs on the calling thread and returns a finished task; the Firebase SDK fetches over the
     * network in the background.
     */
    public Task<Boolean> fetchAndActivate() {
        File file = configFile();
        Map<String, String> fetched;
        try {
            fetched = read(file);
        } catch (IOException | JSONException e) {
            return Tasks.forException(new Exception("Remote config fetch failed: cannot read " + file, e));
        }
        synchronized (this) {
            boolean changed = !fetched.equals(activeValues);
            activeValues = Collections.unmodifiableMap(fetched);
            return Tasks.forResult(changed);
        }
    }

    /**
     * Falls back straight to the empty string; the Firebase SDK first tries in-app defaults set
     * with setDefaultsAsync.
     */
    public String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public static Task<Boolean> h(Task<?> fetchTask, Task<?> activateTask) {
        if (!fetchTask.isSuccessful()) {
            return Tasks.forException(fetchTask.getException() != null ? fetchTask.getException() : new Exception("Remote config fetch failed"));
        }
        return Tasks.forResult(activateTask.isSuccessful());
    }

    private File configFile() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null && !path.isEmpty()) {
            return new File(path);
        }
        Context context = app.getApplicationContext();
        return new File(context.getFilesDir(), FILE_NAME);
    }

    private static Map<String, String> read(File file) throws IOException, JSONException {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            values.put(key, value == JSONObject.NULL ? DEFAULT_VALUE_FOR_STRING : String.valueOf(value));
        }
        return values;
    }
}
