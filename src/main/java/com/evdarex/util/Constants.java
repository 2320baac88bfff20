/*
 * Holds a shared HTTP logging level and an error-code string as static constants.
 */
package com.evdarex.util;

import okhttp3.logging.HttpLoggingInterceptor;

public class Constants {

    private Constants() {
        throw new IllegalStateException("Constants utility class");
    }

    /**
     * NONE turns off logging in any interceptor that reads this level.
     */
    public static final HttpLoggingInterceptor.Level SERVICES_LOGGING_LEVEL = HttpLoggingInterceptor.Level.NONE;

    public static class ErrorCodes {
        public static final String ORDER_INVOICE_NOT_FOUND = "ERR_INVOICE_NOT_FOUND";

        private ErrorCodes() {
            throw new IllegalStateException("ErrorCodes utility class");
        }
    }
}
