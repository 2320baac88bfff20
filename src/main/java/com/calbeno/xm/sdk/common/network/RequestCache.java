package com.calbeno.xm.sdk.common.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * The intent of this class is to facilitate caching requests and their etags to reduce bandwidth.
 * The cache is persisted in {@link SharedPreferences}.
 */
public class RequestCache  implements Serializable {

    /**
     * The cache shares the configuration_prefs file; CACHE_KEY is the only key this class reads or
     * writes there.
     */
    private static final String PREFS_NAME = "configuration_prefs";
    private static final String CACHE_KEY = "request_cache_key";

    // Cached entries, keyed by request URI
    @SerializedName("requestCache")
    private Map<URI, CacheEntry> entries = new HashMap<>();


    /**
     * Load a request cache from shared preferences.
     *
     * @param context the context used to access {@link android.content.SharedPreferences}.
     * @return a {@link RequestCache} object; if you call this with a null {@link Context}, if there is no value in
     * {@link android.content.SharedPreferences} for a request cache JSON string, or if there is a {@link JsonSyntaxException}
     * you will get back an empty cache.
     */
    public static RequestCache load(Context context) {
        SharedPreferences sharedPreferences;
        // The cache starts empty, so every path that fails below still returns a usable cache.
        RequestCache requestCache = new RequestCache();

        if (context != null) {
            sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

            if (sharedPreferences != null) {
                String requestCacheString = sharedPreferences.getString(CACHE_KEY, "");
                // A missing key yields the blank default, so having nothing stored gives an empty
                // cache.
                if (!Util.isBlank(requestCacheString))
                    requestCache = RequestCache.fromJson(requestCacheString);
            }
        }

        return requestCache;
    }

    /**
     * Load a request cache from a JSON string into the object it represents
     *
     * @param json the JSON string representation of a request cache.
     * @return a {@link RequestCache}; if you call this with a null {@link String} or if there is a
     * {@link JsonSyntaxException} you will get back an empty cache.
     */
    public static RequestCache fromJson(String json) {

        Gson gson = new Gson();
        RequestCache requestCache = null;

        try {
            // Gson returns null for null or empty input. That case and any parse error both end in
            // a new empty cache.
            requestCache = gson.fromJson(json, RequestCache.class);
        } catch (JsonSyntaxException e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught a JsonSyntaxException while loading the request cache. ex: " + e.getMessage());
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while loading the request cache. ex: " + e.getMessage());
        }

        if (requestCache == null)
            requestCache = new RequestCache();

        return requestCache;
    }

    /**
     * Get a cache entry if it exists for a given {@link HttpURLConnection}
     *
     * @param connection the {@link HttpURLConnection} which may in fact have an entry in the request cache.
     * @return a {@link CacheEntry}, which may be null.
     */
    public CacheEntry getEntry(HttpURLConnection connection) {

        CacheEntry cacheEntry = null;

        if (connection != null) {
            try {
                // Entries are keyed by URI, so a lookup matches only the exact URL. A URL that is
                // not a valid URI is logged and gives null.
                URI uri = connection.getURL().toURI();
                cacheEntry = entries.get(uri);
            } catch (Exception e) {
                Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while trying to get an object from the request cache. ex: " + e.getMessage());
            }
        }

        return cacheEntry;
    }

    /**
     * Convert a request cache to JSON
     *
     * @return a JSON string representation of the object
     */
    public String toJson() {
        Gson gson = new Gson();
        try {
            return gson.toJson(this);
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while saving persisted request cache. ex: " + e.getMessage());
        }
        // An empty string is stored when serialization fails, and load treats that as having no
        // cache.
        return "";
    }

    /**
     * Remove a {@link CacheEntry} from the {@link SharedPreferences} string representation of the request cache.
     *
     * @param context The application context - if this is null nothing is removed.
     * @param connection the {@link HttpURLConnection} you want to remove an entry for.
     */
    public void removeEntry(Context context, HttpURLConnection connection) {

        if (context == null || connection == null)
            return;

        try {
            URI uri = connection.getURL().toURI();
            entries.remove(uri);
            // Every removal or insertion rewrites the whole cache to preferences.
            persist(context);
        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while removing an object from the request cache. ex: " + e.getMessage());
        }
    }

    /**
     * Put a new {@link CacheEntry} into the cache
     *
     * @param context The application context - if this is null nothing is stored.
     * @param connection the {@link HttpURLConnection} we are caching.
     * @param content the content that corresponds to the etag header in the response from the {@link HttpURLConnection}
     *                we are caching.
     */
    public void putEntry(Context context, HttpURLConnection connection, String content) {

        if (context == null || connection == null || content == null)
            return;

        try {
            // The ETag is null when the response has none. Such an entry is stored, but isValid
            // rejects it, so it is never sent for revalidation.
            CacheEntry cacheEntry = new CacheEntry(connection.getHeaderField("ETag"), content);

            URI uri = connection.getURL().toURI();
            entries.put(uri, cacheEntry);

            persist(context);

        } catch (Exception e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Caught an exception while adding a new object to the request cache. ex: " + e.getMessage());
        }
    }

    // Writes the cache as JSON to shared preferences.
    public void persist(Context context) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(CACHE_KEY, toJson());
        editor.apply();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RequestCache that = (RequestCache) o;

        // Equality depends only on the entries map, which matches hashCode.
        return entries != null ? entries.equals(that.entries) : that.entries == null;
    }

    @Override
    public int hashCode() {
        return entries != null ? entries.hashCode() : 0;
    }

    /**
     * The SerializedName values are the JSON keys already stored in preferences. Renaming them
     * makes existing entries load with null fields.
     */
    static class CacheEntry  implements Serializable {
        @SerializedName("etag")
        private String etag;

        @SerializedName("content")
        private String content;

        public CacheEntry(String etag, String content){
            this.etag = etag;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public String getEtag() {
            return etag;
        }

        public boolean isValid() {
            // Both fields must be non-empty. An entry with an ETag but empty content is invalid.
            return ((etag != null && !etag.equals("")) && (content != null && !content.equals("")));
        }
    }
}
