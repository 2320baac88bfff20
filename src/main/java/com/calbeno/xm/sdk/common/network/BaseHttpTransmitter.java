/*
 * Shared helper for transmitters that writes a string body to an HttpURLConnection, optionally
 * gzip-compressed. The output stream is obtained through the instrumentation callback, and I/O
 * errors are logged rather than thrown.
 */
package com.calbeno.xm.sdk.common.network;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.zip.GZIPOutputStream;

public abstract class BaseHttpTransmitter implements Transmitter {

    private OutputStream openOutputStream(HttpURLConnection conn, boolean gzipEnabled) throws IOException {
        if (gzipEnabled) {
            // The compressed bytes wrap the connection's stream, matching the Content-Encoding
            // header set before writing.
            return new GZIPOutputStream(com.dynatrace.android.callback.Callback.getOutputStream((URLConnection) conn));
        } else {
            return com.dynatrace.android.callback.Callback.getOutputStream((URLConnection) conn);
        }
    }

    protected void writePayload(HttpURLConnection conn, String payload, HeaderSet headers, boolean gzipEnabled) {
        try {
            byte[] bytes = null;
            // Uses the platform default charset, which is UTF-8 on Android.
            bytes = payload.getBytes();
            // perform the request

            conn.setDoOutput(true);

            // Stream the body in chunks
            conn.setChunkedStreamingMode(0);

            // Add custom headers
            if (headers != null) {
                for (String key : headers.keySet()) {
                    conn.setRequestProperty(key, headers.get(key));
                }
            }

            // if we're using gzip, then add the gzip content-encoding header
            if (gzipEnabled)
                conn.setRequestProperty("Content-Encoding", "gzip");

            // write the actual data
            BufferedOutputStream out = new BufferedOutputStream(openOutputStream(conn, gzipEnabled));
            out.write(bytes);
            // Closing flushes the buffer and, with gzip, finishes the compressed stream. An
            // IOException is only logged, so callers get no failure signal from this method.
            out.close();

        } catch (IOException ex) {
            Logging.log(Logging.LogLevel.ERROR, LogTags.NETWORK, ex.toString(), ex);
        }
    }
}
