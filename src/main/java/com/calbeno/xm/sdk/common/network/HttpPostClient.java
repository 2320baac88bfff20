/*
 * Serializes an object to JSON with Gson, sends it as an HTTP POST body, and reports the outcome
 * through the caller's Callback. postObject only serializes and hands the string to
 * postSerialized. postSerialized opens the connection through the monitoring wrapper, writes the
 * payload with the inherited writePayload, and drains a 2xx body. It then picks a success or
 * failure callback from the status code or the exception raised. Whenever a connection was opened,
 * it is closed and disconnected before postSerialized returns.
 */
package com.calbeno.xm.sdk.common.network;

import com.google.gson.Gson;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.environment.AbstractBaseEnvironment;
import com.calbeno.xm.sdk.common.environment.Environment;
import com.calbeno.xm.sdk.common.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public class HttpPostClient extends BaseHttpTransmitter {
    /**
     * One static Gson instance does the serialization for every HttpPostClient.
     */
    private static Gson gson = new Gson();

    public HttpPostClient() {
    }

    @Override
    public void postObject(final String httpPostUrl, final Object object, final Callback callback, final HeaderSet headerSet, boolean alwaysGzip) {

        String serialisedString = gson.toJson(object);

        if (serialisedString == null) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.NETWORK, String.format("HTTPPostClient: Error serialising object: %s", object.toString()));
            callback.onFailure(Callback.TransmitError.CLIENT_ERROR, serialisedString, null, false);
        }

        postSerialized(httpPostUrl, serialisedString, object, callback, headerSet, alwaysGzip);
    }

    @Override
    public void postSerialized(final String httpPostUrl, final String serializedObject, final Object object, final Callback callback, final HeaderSet headers, boolean alwaysGzip) {
        HttpURLConnection connection = null;
        try {
            Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK, String.format("Http request to %s", httpPostUrl));
            Util.setGlobalThreadStatsTag();
            URL url = new URL(httpPostUrl);
            URLConnection urlConnection = url.openConnection();
            // The connection is registered with the monitoring wrapper before it is cast and used,
            // and the response code and input stream below are also read through that wrapper.
            com.dynatrace.android.callback.Callback.openConnection(urlConnection);
            connection = (HttpURLConnection) urlConnection;
            connection.setRequestMethod("POST");

            // The body is gzipped only when the caller asks for it and the
            // CALBENO_SHOULD_ENABLE_GZIP environment flag is also true.
            writePayload(connection, serializedObject, headers, (alwaysGzip && Environment.getAsBoolean(AbstractBaseEnvironment.EnvItemTypes.CALBENO_SHOULD_ENABLE_GZIP)));

            int responseCode = com.dynatrace.android.callback.Callback.getResponseCode(connection);
            if (responseCode >= 200 && responseCode <= 299) {
                BufferedReader in = new BufferedReader(new InputStreamReader(com.dynatrace.android.callback.Callback.getInputStream((URLConnection) connection)));
                // The body is read line by line and thrown away, which drains the stream; the
                // success callback gets back the original object, not the response content.
                while (in.readLine() != null) {
                }
                in.close();
                callback.onSuccess(object);
                // Error Handling
            } else if (responseCode >= 400 && responseCode <= 499) {
                // Status codes map to errors by range: 404 gives CLIENT_ERROR and 503 gives
                // SERVER_ERROR, while codes outside 200-299, 400-499 and 500-599 reach no callback
                // here.
                callback.onFailure(Callback.TransmitError.CLIENT_ERROR, object, null, false);
            } else if (responseCode >= 500 && responseCode <= 599) {
                callback.onFailure(Callback.TransmitError.SERVER_ERROR, object, null, false);
            }
            if (responseCode >= 400) {
                // Logging splits at 400, so a 302 is logged at INFO while a 404 is logged at WARN
                // along with the URL.
                Logging.log(Logging.LogLevel.WARN, LogTags.NETWORK, String.format(Locale.CANADA, "Request to %s failed with code: %d", httpPostUrl, responseCode));
            } else {
                Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK, String.format(Locale.CANADA, "Http response: %d", responseCode));
            }
        } catch (Exception e) {
            if (e instanceof ConnectException) {
                // A refused connection is the only failure passed with true as the last callback
                // argument; any other exception is logged with its stack trace and reported as
                // UNKNOWN_ERROR.
                callback.onFailure(Callback.TransmitError.CONNECTION_REFUSED, object, null, true);
            } else {
                Logging.log(Logging.LogLevel.ERROR, LogTags.CAPTURE, e.getMessage(), e);
                callback.onFailure(Callback.TransmitError.UNKNOWN_ERROR, object, null, false);
            }
        } finally {
            if (connection != null) {
                try {
                    // The input stream is closed before disconnect releases the connection; if the
                    // stream cannot be opened, as after an error status, the IOException is
                    // ignored so disconnect still runs.
                    com.dynatrace.android.callback.Callback.getInputStream((URLConnection) connection).close();
                } catch (IOException ignored) {
                }
                connection.disconnect();
            }
        }
    }
}
