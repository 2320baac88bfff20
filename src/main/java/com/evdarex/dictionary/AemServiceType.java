package com.evdarex.dictionary;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The content (promotions) service per environment; PromotionServicesGenerator maps the app's
 * environment onto it. URLs come from {@link BackendUrl}.
 */
public enum AemServiceType {

    PROD("prod"),
    QA("qa"),
    OTHER("other");

    private final String endPointBasicAuthHeader;

    AemServiceType(String environment) {
        String credentials = "content-" + environment + ":placeholder";
        this.endPointBasicAuthHeader = "Basic "
                + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
    }

    /** Paths content/promos/pro/{language}.json under this URL. */
    public String getBaseUrl() {
        return BackendUrl.get();
    }

    public String getImageBaseUrl() {
        return BackendUrl.get();
    }

    public String getEndPointBasicAuthHeader() {
        return endPointBasicAuthHeader;
    }
}
