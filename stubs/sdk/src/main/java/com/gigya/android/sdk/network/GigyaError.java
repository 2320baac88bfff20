// A stand-in for SAP CDC (Gigya)'s GigyaError (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk.network;

/** An error answer: a numeric code, a message and the raw error data as JSON. */
public class GigyaError {

    private final int errorCode;
    private final String localizedMessage;
    private final String data;

    public GigyaError(int errorCode, String localizedMessage, String data) {
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GigyaError{" + errorCode + ", " + localizedMessage + "}";
    }
}
