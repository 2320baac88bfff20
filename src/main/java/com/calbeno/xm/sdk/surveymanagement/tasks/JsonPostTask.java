package com.calbeno.xm.sdk.surveymanagement.tasks;

import com.dynatrace.android.callback.Callback;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.storyEngine.tasks.HttpAsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

/**
 * Sends the JSON body given to setBody as a POST. Subclasses turn the response code into T by
 * overriding handleResponseCode.
 */
public class JsonPostTask<T>  extends HttpAsyncTask<T> {
    protected JsonPostTask(RequestMethod requestMethod, String apiURL) {
        super(requestMethod, apiURL);
    }

    String body;

    /**
     * Gets the body content of the POST request
     * @return  Body content of the POST request
     */
    private String getBody() { return this.body; }

    /**
     * Open and set common properties on the POST connection
     * @param apiURL - Post URL
     * @return - Http connection
     * @throws IOException - Connection error
     */
    private HttpURLConnection openPostConnection(String apiURL) throws IOException {
        URLConnection urlConnection = new URL(apiURL).openConnection();
        Callback.openConnection(urlConnection);
        HttpURLConnection connection = (HttpURLConnection) urlConnection;

        setCommonRequestProperties(connection);

        // POST request
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");

        OutputStream outputStream = Callback.getOutputStream(connection);

        // setBody must be called before the request. A null body throws NullPointerException here,
        // which neither catch in doRequest handles.
        byte[] input = getBody().getBytes("utf-8");
        outputStream.write(input, 0, input.length);

        // The whole body is written and the stream closed before the caller connects and reads the
        // response code.
        outputStream.close();

        return  connection;
    }

    /**
     * Sets the body content of the ```POST```
     * @param body Body content of the ```POST```
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Handles the response code from the request.
     * The base class does not support this; derived classes override it.
     * @param responseCode - Response code from the server
     * @return Response transformed to type T
     */
    protected T handleResponseCode(int responseCode) {
        // Throwing null raises a NullPointerException, so a subclass that does not override this
        // fails on every response.
        throw null;
    }

    /**
     * Makes an http POST request to the server and handles the response code
     * @param apiURL API Resource URL
     * @return Process response as an object
     */
    @Override
    protected T doRequest(final String apiURL) {
        HttpURLConnection connection = null;

        try {
            connection = openPostConnection(apiURL);

            connection.connect();

            int responseCode = Callback.getResponseCode(connection);

            Logging.log(Logging.LogLevel.INFO, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "HTTP POST to %s returned code: %d", apiURL, responseCode));

            return handleResponseCode(responseCode);
        } catch (SocketTimeoutException exception) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "Attempted HTTP POST to: %s socket timed out", apiURL));
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, exception.getMessage(), exception);
            // SocketTimeoutException is a subclass of IOException, so its catch must come first to
            // get the timeout-specific log. Either way the exception is kept in thrown and null is
            // returned.
            thrown = exception;
        } catch (IOException exception) {
            exception.printStackTrace();

            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, String.format(Locale.CANADA, "Attempted HTTP POST to: %s", apiURL));
            Logging.log(Logging.LogLevel.ERROR, LogTags.TRIGGER_CODE, exception.getMessage(), exception);
            thrown = exception;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return null;
    }

    @Override
    protected T processResponse(InputStream httpResponse, int length) {
        try {
            httpResponse.close();
        } catch (IOException e) {
        }

        return null;
    }
}
