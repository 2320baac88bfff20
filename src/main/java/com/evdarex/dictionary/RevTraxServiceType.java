package com.evdarex.dictionary;

/**
 * The coupon service per environment, picked in the QA dashboard and stored by name. URLs come
 * from {@link BackendUrl}; keys and credentials are placeholders.
 */
public enum RevTraxServiceType {

    PROD_SERVICES("prod"),
    QA_SERVICES("qa");

    private final String environment;

    RevTraxServiceType(String environment) {
        this.environment = environment;
    }

    public String getBaseUrl() {
        return BackendUrl.get();
    }

    public String getApiKey() {
        return "coupon-api-key-" + environment;
    }

    public String getUserIdForRegistration() {
        return "coupon-user-" + environment;
    }

    public String getCredentialsForRegistration() {
        return "coupon-credentials-" + environment;
    }

    public static RevTraxServiceType getDefaultServiceType() {
        return PROD_SERVICES;
    }
}
