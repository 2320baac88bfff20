/*
 * Holds the US production endpoints and flags in one static map, built once when the class
 * initializes. Each constructor call points the inherited items field at that map, so only
 * getEnvType, getRegion and getPrefix differ per instance. The DEV, QA, EU DEV and EU QA
 * environments assign the same map object directly. EuProdEnvironment copies it with putAll and
 * then replaces four endpoint keys. It extends this class, so this static block always runs before
 * that copy is made.
 */
package com.calbeno.xm.sdk.common.environment;

import java.util.HashMap;
import java.util.Map;

class ProdEnvironment extends AbstractBaseEnvironment {
    static Map<EnvItemTypes, Object> prodItems;

    static {
        // The puts run in an anonymous HashMap subclass's instance initializer. Values are stored
        // as Object, so readers must cast to the boxed type used here, such as Long for the
        // overflow limit or Float for the free-space limit, or get a ClassCastException.
        prodItems = new HashMap<EnvItemTypes, Object>() {
            {
                put(EnvItemTypes.CALBENO_SDK_VERSION, SdkInfo.getSdkVersion());
                put(EnvItemTypes.CALBENO_SDK_ENV, "PROD");
                put(EnvItemTypes.CALBENO_SDK_IS_DEV_BUILD, false);
                put(EnvItemTypes.CALBENO_SDK_IS_RELEASE_BUILD, true);

                put(EnvItemTypes.CALBENO_EVENT_LOGGING_URL, "https://analytics.vendor.example/ingest/events");
                put(EnvItemTypes.CALBENO_DB_OVERFLOW_LIMIT, Long.valueOf(200_000));
                put(EnvItemTypes.CALBENO_SHOULD_ENABLE_GZIP, true);
                put(EnvItemTypes.CALBENO_MPATHY_SITE_ID, 50092);
                put(EnvItemTypes.CALBENO_SDK_PREDICTIVE_CONTACT_SERVICE, "https://s.vendor.example");
                put(EnvItemTypes.CALBENO_SDK_PREDICTIVE_SURVEY_URL_BASE, "https://cx.vendor.example/");
                put(EnvItemTypes.CALBENO_SDK_PREDICTIVE_SURVEY_URL_BASE_MODERN, "https://cxsurvey.vendor.example/");
                put(EnvItemTypes.CALBENO_SDK_DBA_BLACKLIST_ENABLED, false);
                put(EnvItemTypes.CALBENO_SDK_DBA_SERVICE_PROTOCOL, "https");
                put(EnvItemTypes.CALBENO_SDK_DBA_BASE_URL, "record.vendor.example");
                // These two values come from named fields, where staging puts the literals 1 and
                // 80.0f.
                put(EnvItemTypes.CALBENO_SDK_DBA_JSON_VERSION, dbaJsonVersion);
                put(EnvItemTypes.CALBENO_SDK_DBA_STORAGE_LIMIT, dbaStorageLimit);
                put(EnvItemTypes.CALBENO_SDK_DBA_FREE_SPACE_LIMIT, (float) 10.0);
                put(EnvItemTypes.CALBENO_SDK_DBA_EVENT_CONTENT_TYPE, "text/plain");
                put(EnvItemTypes.CALBENO_HOOVER_SOCKET_ENDPOINT, "wss://hoover.vendor.example/ws?vid=");
                put(EnvItemTypes.CALBENO_HOOVER_VIDEO_UPLOAD_URL, "https://hoover.vendor.example/v");
                put(EnvItemTypes.CALBENO_DIAGNOSTIC_LOGGING_URL, "https://hoover.vendor.example/vps");
                put(EnvItemTypes.CALBENO_HOOVER_SESSION_TIMEOUT_IN_MINUTES, 30);
                put(EnvItemTypes.CALBENO_SDK_DIGITAL_SERVICE_URL_BASE,   "https://services-edge.vendor.example/feedback/");
                put(EnvItemTypes.CALBENO_SDK_DIGITAL_SURVEY_URL_BASE,    "https://survey.vendor.example/f/");
                put(EnvItemTypes.CALBENO_SDK_FCP_URL,                    "https://gateway.vendor.example");
                put(EnvItemTypes.CALBENO_SDK_CONFIGURATOR_URL, "https://ucm-us.vendor-cdn.example");
            }
        };
    }

    /**
     * The map is assigned, not copied, so any put through items changes it for every environment
     * holding it.
     */
    ProdEnvironment() {
        items = prodItems;
    }

    /**
     * Get the enum type that identifies this object.
     *
     * @return The enum type of this object.
     */
    @Override
    public EnvTypes getEnvType() {
        return EnvTypes.PROD;
    }

    /**
     * Gets the region associated with this particular environment.
     *
     * @return The region associated with this particular environment.
     */
    @Override
    public String getRegion() {
        return "US";
    }

    /**
     * Gets the prefix associated with this environment.
     *
     * @return The url prefix associated with this environment.
     */
    @Override
    public String getPrefix() {
        // An empty prefix marks production, while the other US environments return "dev", "qa" or
        // "stg".
        return "";
    }
}
