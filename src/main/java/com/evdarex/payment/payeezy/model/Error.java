/*
 * Error body read by Gson from a "messages" array; the getter gives an empty list when that array
 * was absent, so callers need no null check.
 */
package com.evdarex.payment.payeezy.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class Error {

    @SerializedName("messages")
    private List<ErrorMessages> errorMessages;

    public List<ErrorMessages> getErrorMessages() {
        return errorMessages == null ? Collections.emptyList() : errorMessages;
    }
}
