/*
 * Single-field request body carrying the email address for a password reset.
 */
package com.evdarex.account.model;

public class ForgotPasswordRequest {
    private String emailAddress;

    public ForgotPasswordRequest(String emailAddress) {
        this.emailAddress = emailAddress;
    }
}
