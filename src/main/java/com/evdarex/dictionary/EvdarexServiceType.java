package com.evdarex.dictionary;

import com.evdarex.gigya.GigyaConfiguration;

/**
 * The environments the app can talk to, picked in the QA dashboard and stored by name. Every base
 * URL comes from {@link BackendUrl}; keys and secrets are placeholders per environment.
 */
public enum EvdarexServiceType {

    PROD_SERVICES("prod", "100000000001"),
    QA_SERVICES("qa", "100000000002"),
    QAS_TEST_SERVICES("qas", "100000000003"),
    QAX_TEST_SERVICES("qax", "100000000004"),
    QAv9_TEST_SERVICES("qav9", "100000000005"),
    DEV_SERVICES("dev", "100000000006");

    private final String environment;
    private final FirebaseConfig firebaseConfig;

    EvdarexServiceType(String environment, String firebaseSenderId) {
        this.environment = environment;
        this.firebaseConfig = FirebaseConfig.forEnvironment(environment, firebaseSenderId);
    }

    /** The app API: its paths are mobile-api/... and ecomm/... under this URL. */
    public String getBaseUrl() {
        return BackendUrl.get();
    }

    /** The card tokenizer (paths transactions, transactions/tokens). */
    public String getBaseUrlForPayment() {
        return BackendUrl.get();
    }

    public String getApiKey() {
        return "api-key-" + environment;
    }

    /** OAuth client of the token service. */
    public String getClientKey() {
        return "client-key-" + environment;
    }

    public String getClientSecret() {
        return "client-secret-" + environment;
    }

    public String getPayEezyApiKey() {
        return "payment-api-key-" + environment;
    }

    public String getPayEezyApiSecret() {
        return "payment-api-secret-" + environment;
    }

    public String getPayEezyMerchantToken() {
        return "payment-merchant-token-" + environment;
    }

    public String getPayEezyTaToken() {
        return "payment-ta-token-" + environment;
    }

    public FirebaseConfig getFirebaseConfig() {
        return firebaseConfig;
    }

    public GigyaConfiguration getGigyaConfig() {
        return new GigyaConfiguration("sign-in-api-key-" + environment);
    }

    /** Offered in the QA dashboard's environment picker. */
    public boolean isSelectable() {
        return true;
    }

    public static EvdarexServiceType getDefault() {
        return DEV_SERVICES;
    }

    public static EvdarexServiceType getDefaultEvdarexServiceType() {
        return getDefault();
    }

    /** The constant of that name; a null, empty or unknown name gives the default. */
    public static EvdarexServiceType getValueOrDefault(String name) {
        if (name != null) {
            for (EvdarexServiceType type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
        }
        return getDefault();
    }
}
