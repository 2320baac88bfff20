// A stand-in for the survey SDK's HttpAsyncTask (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.storyEngine.tasks;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * An HTTP request run off the calling thread; its result (or the exception it kept) goes to the
 * callback.
 */
public abstract class HttpAsyncTask<T> {

    public enum RequestMethod {
        GET,
        POST
    }

    /** Receives the outcome of the request. */
    public interface AsyncCallback<T> {

        void onComplete(T result);

        void onFailure(Throwable t);
    }

    protected final RequestMethod requestMethod;
    protected final String userAgent;
    protected Exception thrown;
    private AsyncCallback<T> callback;

    protected HttpAsyncTask(RequestMethod requestMethod, String userAgent) {
        this.requestMethod = requestMethod;
        this.userAgent = userAgent;
    }

    public void setCallback(AsyncCallback<T> callback) {
        this.callback = callback;
    }

    protected void setCommonRequestProperties(HttpURLConnection connection) {
        if (userAgent != null) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
    }

    protected abstract T doRequest(String url);

    protected abstract T processResponse(InputStream httpResponse, int length);

    public void execute(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                T result = doRequest(url);
                if (callback == null) {
                    return;
                }
                if (thrown != null) {
                    callback.onFailure(thrown);
                } else {
                    callback.onComplete(result);
                }
            }
        }, getClass().getSimpleName()).start();
    }
}
