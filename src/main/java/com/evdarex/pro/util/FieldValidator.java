/*
 * Checks an email string against Android's Patterns.EMAIL_ADDRESS, requiring the whole string to
 * match.
 */
package com.evdarex.pro.util;

import android.util.Patterns;

public class FieldValidator {

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
