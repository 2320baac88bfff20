// A stand-in for the survey SDK's HttpStatus (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.network;

/** The kind of a failed HTTP answer. */
public enum HttpStatus {
    CLIENT_ERROR,
    SERVER_ERROR,
    UNKNOWN;

    public static HttpStatus fromStatusCode(int statusCode) {
        if (statusCode >= 400 && statusCode < 500) {
            return CLIENT_ERROR;
        }
        if (statusCode >= 500 && statusCode < 600) {
            return SERVER_ERROR;
        }
        return UNKNOWN;
    }
}
