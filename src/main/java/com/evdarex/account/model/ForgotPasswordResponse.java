/*
 * Holds a status string and a success flag; a missing status reads as empty and a missing flag as
 * false.
 */
package com.evdarex.account.model;

import com.melvinor.utils.StringUtils;

public class ForgotPasswordResponse {
    private String status;
    private boolean success;

    public String getStatus() {
        return StringUtils.nullToEmpty(status);
    }

    public boolean getSuccess() {
        return success;
    }
}
