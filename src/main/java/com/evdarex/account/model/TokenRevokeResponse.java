/*
 * Single result string that Gson binds to the JSON key result; it reads as empty when absent.
 */
package com.evdarex.account.model;

import com.google.gson.annotations.SerializedName;
import com.melvinor.utils.StringUtils;

public class TokenRevokeResponse {
    @SerializedName("result")
    private String result;

    public String getResult() {
        return StringUtils.nullToEmpty(result);
    }
}
