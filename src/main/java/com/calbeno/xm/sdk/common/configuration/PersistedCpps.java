package com.calbeno.xm.sdk.common.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Persisted Client Provided Properties.
 * These are the values that can be persisted if the application chooses to do so.
 */
public class PersistedCpps implements Serializable {

    /**
     * Current prefs file. It is the only file that save writes to.
     */
    private static final String PREFS_NAME = "configuration_prefs";

    // Legacy prefs name.
    // Cpps are looked up under this prefs name when none are found under the current key.
    private static final String TRACKING_STATE_PREFS_NAME = "TrackingState";

    private static final String TRACKER_STATE_KEY = "com.calbeno.xm.sdk.tracker.TRACKER_STATE_KEY";

    private static final String PERSISTED_CPPS_KEY = "persisted_cpps";

    /**
     * The JSON key must stay "persistedCPPs", or values already stored will no longer load.
     */
    @SerializedName("persistedCPPs")
    private Map<String, String> cpps = new HashMap<>();

    /**
     * Creates an instance of the PersistedCpps by loading
     * persisted values from the {@code SharedPreferences}.
     *
     * @param context the context used to access the {@code SharedPreferences}.
     * @return an instance of {@code PersistedCpps}.
     */
    public static PersistedCpps loadFromPreferences(Context context) {

        // Empty fallback, so callers never get null.
        PersistedCpps persistedCpps = new PersistedCpps();

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        if (prefs != null) {
            // The current key takes precedence. The legacy file is read only when this value is
            // blank, and it is never written or cleared.
            String jsonString = prefs.getString(PERSISTED_CPPS_KEY, "");

            // If the new pref key is not empty, we will use the value under that key.
            if (!Util.isBlank(jsonString)) {
                persistedCpps = PersistedCpps.fromJson(jsonString);
            } else {

                // If not, we will check for persisted cpps under the legacy prefs name.
                SharedPreferences accessPrefs = context.getSharedPreferences(TRACKING_STATE_PREFS_NAME, Context.MODE_PRIVATE);
                if (accessPrefs != null) {
                    String accessString = accessPrefs.getString(TRACKER_STATE_KEY, "");
                    if (!Util.isBlank(accessString)) {
                        persistedCpps = PersistedCpps.fromJson(accessString);
                    }
                }
            }
        }
        return persistedCpps;
    }

    /**
     * Creates an instance of {@code PersistedCpps} from a JSON.
     *
     * @param jsonString the string to create the instance from.
     * @return an instance of {@code PersistedCpps}.
     */
    public static PersistedCpps fromJson(String jsonString)
    {
        // Both exception paths, and Gson returning null for empty or "null" input, end in an empty
        // instance rather than null.
        PersistedCpps persistedCpps = null;
        Gson gson = new Gson();
        try {
            persistedCpps = gson.fromJson(jsonString, PersistedCpps.class);
        } catch (JsonSyntaxException ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught a JsonSyntaxException while loading persisted CPPS. ex: " + ex.getMessage());
        }
        catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while loading persisted CPPS. ex: " + ex.getMessage());
        }
        return (persistedCpps != null) ? persistedCpps : new PersistedCpps();
    }

    /**
     * Gets the map of strings containing the persisted CPPs.
     * @return the map of strings containing the persisted CPPs.
     */
    public Map<String, String> getCpps()
    {
        return this.cpps;
    }

    /**
     * Returns "" if serialization fails. Saving that "" makes the next load fall back to the
     * legacy prefs.
     */
    public String toJson() {

        Gson gson = new Gson();
        String json = "";
        try {
            json =  gson.toJson(this);
        }
        catch (Exception ex) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while saving persisted CPPS. ex: " + ex.getMessage());
        }
        return json;
    }

    public void save(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PERSISTED_CPPS_KEY, this.toJson());
        // apply() writes asynchronously, so the value is in memory at once but may not be on disk
        // yet.
        editor.apply();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PersistedCpps that = (PersistedCpps) o;

        // Null-tolerant, because JSON with an explicit null map sets cpps to null.
        return cpps != null ? cpps.equals(that.cpps) : that.cpps == null;
    }

    @Override
    public int hashCode() {
        return cpps != null ? cpps.hashCode() : 0;
    }
}
