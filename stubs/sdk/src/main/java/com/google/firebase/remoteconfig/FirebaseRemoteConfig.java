// A small working replacement of Firebase Remote Config's FirebaseRemoteConfig for this build; Firebase Remote Config is not served here.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Remote Config over a local file that stands for the server. The file is the JSON object named by the
 * system property {@code probuyplus.remoteconfig.file} (parameter name to value; a value that is not a
 * string is stored as its JSON text). As with Remote Config, the values last activated are kept on the
 * device, so an instance starts with the file's values active; fetch(interval) reads the file again
 * unless the last successful fetch is more recent than the interval (failing when it cannot be read; no
 * property means a server without parameters) and activate() makes the fetched values active. getString gives "" and getBoolean false for an absent parameter.
 */
public class FirebaseRemoteConfig {

    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;
    public static final int LAST_FETCH_STATUS_THROTTLED = 2;

    static final String FILE_PROPERTY = "probuyplus.remoteconfig.file";

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();

    private Map<String, String> activeValues;
    private Map<String, String> fetchedValues;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private long fetchTimeMillis = -1;
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    private FirebaseRemoteConfig() {
        Map<String, String> stored;
        try {
            stored = readServerValues();
        } catch (IOException | JSONException e) {
            stored = new HashMap<>();
        }
        activeValues = stored;
    }

    /** The instance of the default FirebaseApp (which, unlike in Firebase, need not be initialised). */
    public static FirebaseRemoteConfig getInstance() {
        return instance(FirebaseApp.DEFAULT_APP_NAME);
    }

    public static FirebaseRemoteConfig getInstance(FirebaseApp app) {
        return instance(app.getName());
    }

    private static synchronized FirebaseRemoteConfig instance(String appName) {
        FirebaseRemoteConfig config = INSTANCES.get(appName);
        if (config == null) {
            config = new FirebaseRemoteConfig();
            INSTANCES.put(appName, config);
        }
        return config;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /**
     * Reads the server's values; they become active with activate(). Within the given interval after a
     * successful fetch the values fetched then are kept and the file is not read again.
     */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        if (lastFetchStatus == LAST_FETCH_STATUS_SUCCESS
                && System.currentTimeMillis() - fetchTimeMillis < minimumFetchIntervalInSeconds * 1000) {
            return Tasks.forResult(null);
        }
        try {
            fetchedValues = readServerValues();
            fetchTimeMillis = System.currentTimeMillis();
            lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
            return Tasks.forResult(null);
        } catch (IOException | JSONException e) {
            lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
            return Tasks.forException(e);
        }
    }

    /** Makes the fetched values active; true when there were fetched values not yet active. */
    public synchronized Task<Boolean> activate() {
        if (fetchedValues == null) {
            return Tasks.forResult(false);
        }
        activeValues = fetchedValues;
        fetchedValues = null;
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    public synchronized boolean getBoolean(String key) {
        String value = activeValues.get(key);
        return value != null && TRUE_REGEX.matcher(value).matches();
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : activeValues.entrySet()) {
            String value = entry.getValue();
            all.put(entry.getKey(), () -> value);
        }
        return all;
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        long fetchTime = fetchTimeMillis;
        int status = lastFetchStatus;
        return new FirebaseRemoteConfigInfo() {
            @Override
            public long getFetchTimeMillis() {
                return fetchTime;
            }

            @Override
            public int getLastFetchStatus() {
                return status;
            }
        };
    }

    private static Map<String, String> readServerValues() throws IOException, JSONException {
        Map<String, String> values = new HashMap<>();
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return values;
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, String.valueOf(json.get(key)));
        }
        return values;
    }
}
