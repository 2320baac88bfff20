/*
 * Carries the status string of a failed geocoding reply as its message; a null status is read
 * through nullToEmpty.
 */
package com.evdarex.location.google;

import com.melvinor.utils.StringUtils;

public class GeocodingException extends Exception {

    private String message;

    public GeocodingException(String statusString) {
        this.message = statusString;
    }

    @Override
    public String getMessage() {
        return StringUtils.nullToEmpty(message);
    }
}
