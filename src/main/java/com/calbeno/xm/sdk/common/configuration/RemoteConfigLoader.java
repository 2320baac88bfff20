/*
 * Downloads configuration text from the URL given by a UrlSource using an HttpFetchTask, and
 * caches one configuration string in a private SharedPreferences file. The loader does not cache a
 * download by itself. The caller gets the response through its ResponseListener and decides
 * whether to call saveCachedConfig. An empty stored string means there is no cache, and
 * getCachedConfig returns it in that case.
 */
package com.calbeno.xm.sdk.common.configuration;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.network.HttpFetchTask;
import com.calbeno.xm.sdk.common.network.HttpStatus;
import com.calbeno.xm.sdk.common.network.ResponseListener;

/**
 * Utility class responsible for retrieving a Configuration from a remote URL, as well as saving
 * and retrieving successfully retrieved configurations from Shared Preferences.
 */
public class RemoteConfigLoader {

    private SharedPreferences prefs;
    private UrlSource config;

    private static final String REMOTE_CONFIG_PREFS_NAME = "com.calbeno.xm.sdk.common.configuration.RemoteConfiguration";
    /**
     * Single key inside the REMOTE_CONFIG_PREFS_NAME file that holds the last saved configuration
     * text.
     */
    private static final String CACHED_CONFIG_KEY = "cachedRemoteConfig";

    public RemoteConfigLoader(SharedPreferences prefs, UrlSource config) {
        this.prefs = prefs;
        this.config = config;
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(REMOTE_CONFIG_PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Wraps the caller's listener so that every outcome is logged first and then passed on
     * unchanged. The caller's listener must therefore be non-null.
     */
    private HttpFetchTask createFetchTask(Application app, ResponseListener listener) {
        return new HttpFetchTask(app, new ResponseListener() {

            @Override
            public void onSuccess(String responseText) {
                Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, "fetchConfiguration.onSuccess()");
                listener.onSuccess(responseText);
            }

            @Override
            public void onFailure(int responseCode, HttpStatus failureType) {
                Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, "fetchConfiguration.onFailure(). errorCode: " + responseCode);
                listener.onFailure(responseCode, failureType);
            }

            @Override
            public void onCachedResult(String responseText) {
                Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, "fetchConfiguration.onCachedResult()");
                listener.onCachedResult(responseText);
            }
        });
    }

    public String getCachedConfig() {
        return this.prefs.getString(CACHED_CONFIG_KEY, "");
    }

    public void fetchConfiguration(Application app, ResponseListener listener)
    {
        // With no source or no URL, the method returns without calling the listener, so the caller
        // gets no callback at all.
        if (this.config == null || this.config.getUrl() == null) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG,
                    "Missing URL for configuration manager. Aborting config download.");
            return;
        }

        HttpFetchTask fetchTask = this.createFetchTask(app, listener);

        try {
            String url = this.config.getUrl();
            Logging.log(Logging.LogLevel.INFO, LogTags.CONFIG, String.format("Fetching configuration at %s",
                    url));
            fetchTask.execute(url);
        } catch (Exception ex) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.CONFIG, ex.getMessage(), ex);
            listener.onFailure(-1, HttpStatus.CLIENT_ERROR);
        }
    }

    public void saveCachedConfig(String updatedCachedConfig) {
        Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.CONFIG, "Persisting valid Remote configuration :" + updatedCachedConfig);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(CACHED_CONFIG_KEY, updatedCachedConfig);
        // commit writes synchronously, so the saved value is on disk before this method returns.
        editor.commit();
    }

    public boolean hasCachedConfig() {
        String cached = this.prefs.getString(CACHED_CONFIG_KEY, "");
        // A stored empty string is treated the same as a missing key.
        return !cached.equals("");
    }

}
