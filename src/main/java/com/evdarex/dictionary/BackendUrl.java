package com.evdarex.dictionary;

/**
 * The one setting every service base URL comes from: the system property
 * {@code probuyplus.backend.url} when set, else the local backend on loopback. Read on every call,
 * so a value set after start-up is seen by the next service built.
 */
public final class BackendUrl {
    public static final String PROPERTY = "probuyplus.backend.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8089/";

    private BackendUrl() {
    }

    /** The base URL, always ending with '/' as Retrofit requires. */
    public static String get() {
        String url = System.getProperty(PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = DEFAULT_URL;
        }
        url = url.trim();
        return url.endsWith("/") ? url : url + "/";
    }
}
