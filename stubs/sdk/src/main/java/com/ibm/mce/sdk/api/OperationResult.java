// A stand-in for IBM MCE's OperationResult (not served here): lets the app's code run; it does no push messaging or event delivery.
package com.ibm.mce.sdk.api;

/** The outcome of one SDK operation. */
public class OperationResult {

    private final boolean success;
    private final String error;
    private final String httpResponse;

    public OperationResult(boolean success, String error, String httpResponse) {
        this.success = success;
        this.error = error;
        this.httpResponse = httpResponse;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public String getHttpResponse() {
        return httpResponse;
    }
}
