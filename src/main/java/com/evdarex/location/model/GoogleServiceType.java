/*
 * Enum of service targets, each built with its own base URL; the production target returns the
 * shared backend URL setting at call time instead of its stored one, while the test target returns
 * its stored local address.
 */
package com.evdarex.location.model;

public enum GoogleServiceType {

    PROD_SERVICES("https://maps.googleapis.com/"),

    UNIT_TEST_SERVICES("http://localhost:4321");

    String baseUrl;
    String basicAuthorizationHeader;
    String clientKey;
    String clientSecret;
    String baseUrlForPayment;

    GoogleServiceType(final String url) {
        this.baseUrl = url;
    }

    public String getBaseUrl() {
        // The maps web services are reached at the one backend base URL setting.
        return this == PROD_SERVICES ? com.evdarex.dictionary.BackendUrl.get() : baseUrl;
    }

    public static GoogleServiceType getDefaultGoogleServiceType() {
        return GoogleServiceType.PROD_SERVICES;
    }

    @Override
    public String toString() {
        return name();
    }
}
