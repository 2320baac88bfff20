package com.calbeno.xm.sdk.common.network;

import android.app.Application;
import android.os.AsyncTask;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Fetches the content of HTTP URLs, using the request cache to revalidate responses by ETag
 */
public class HttpFetchTask extends AsyncTask<String, Void, String> {

    private ResponseListener listener;
    private int responseCode = 0;
    private Application application;

    public HttpFetchTask(Application application, ResponseListener listener) {
        this.listener = listener;
        this.application = application;
    }

    /**
     * Without an application the request cache is neither read nor written.
     * @see #HttpFetchTask(Application, ResponseListener)
     */
    public HttpFetchTask(ResponseListener listener) {
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... urls) {
        final HttpURLConnection[] conns = {null};
        final String[] content = {""};
        final BufferedReader[] readers = {null};
        final RequestCache[] cache = new RequestCache[1];

        // At least one URL is required. The name keeps the last 30 characters of the first URL; a
        // 50-character URL gives characters 20 to 49.
        Thread.currentThread().setName(getClass().getSimpleName() + ":" + urls[0].substring(Math.max(0, urls[0].length() - 30), urls[0].length()));

        Util.setGlobalThreadStatsTag();

        // The last cache entry found is kept across the URLs
        RequestCache.CacheEntry cacheEntry = null;
        // Each URL overwrites responseCode, so onPostExecute sees only the status of the last URL.
        for (String urlString : urls) {
            try {
                URL url = new URL(urlString);

                URLConnection urlConnection = url.openConnection();
                com.dynatrace.android.callback.Callback.openConnection(urlConnection);
                conns[0] = (HttpURLConnection) urlConnection;

                // Check whether the disk cache has an entry for this connection
                cache[0] = RequestCache.load(application);
                cacheEntry = cache[0].getEntry(conns[0]);

                // if there is a cache entry, then we'll provide the etag to the server
                if (cacheEntry != null && cacheEntry.isValid()) {
                     // Only entries with both an ETag and content are offered to the server for
                     // revalidation.
                     conns[0].addRequestProperty("If-None-Match", cacheEntry.getEtag());
                }

                responseCode = com.dynatrace.android.callback.Callback.getResponseCode(conns[0]);

                // Only a 200 reads the body and refreshes the cache. Any other status, 304
                // included, falls back to the cached content.
                if (responseCode == 200) {
                    BufferedInputStream in = new BufferedInputStream(com.dynatrace.android.callback.Callback.getInputStream((URLConnection) conns[0]));

                    readers[0] = new BufferedReader(new InputStreamReader(in));

                    String inputLine;
                    while ((inputLine = readers[0].readLine()) != null) {
                        content[0] = content[0] + inputLine;
                    }

                    cache[0].putEntry(application, conns[0], content[0]);
                } else {
                    // Not modified or failed: fall back to the cached content, if any
                    if (cacheEntry != null) content[0] = cacheEntry.getContent();
                }

            } catch (Exception ex) {
                Logging.log(Logging.LogLevel.ERROR, LogTags.CAPTURE, ex.getMessage(), ex);
                // After an exception, responseCode keeps its earlier value, initially 0. With
                // cached content, onPostExecute then reports a cached result.
                if (cacheEntry != null) content[0] = cacheEntry.getContent();
            } finally {
                if (conns[0] != null) conns[0].disconnect();
                Util.closeResource(readers[0]);
            }
        }
        return content[0];
    }

    @Override
    protected void onPostExecute(String result) {
        if (responseCode == 200) {
            listener.onSuccess(result);
        } else {
            // A code of 0 means no status was read. Non-empty content then counts as a cached
            // result rather than a failure.
            if (responseCode == 304 || (responseCode == 0 && result != null && result.length() > 0))
                listener.onCachedResult(result);
            else
                listener.onFailure(responseCode, HttpStatus.fromStatusCode(responseCode));
        }
    }
}
