/*
 * Holds the US staging endpoints and flags in one static map, filled once at class initialization
 * and assigned to the inherited items field on each construction. EuStagingEnvironment extends
 * this class, so this block runs first. Its static block then copies stagingItems with putAll and
 * replaces the hoover, diagnostic and configurator URLs. Every other key, including
 * CALBENO_SDK_ENV "STAGING", stays the same in both.
 */
package com.calbeno.xm.sdk.common.environment;

import java.util.HashMap;
import java.util.Map;

class StagingEnvironment extends AbstractBaseEnvironment {
    static Map<EnvItemTypes, Object> stagingItems;

    static {
        // The keys match the production map one for one, but several values differ: gzip is off,
        // the overflow limit is 200L instead of 200,000, and the free-space limit is 0.1f instead
        // of 10.0f.
        stagingItems = new HashMap<EnvItemTypes, Object>() {
            {
                put(EnvItemTypes.CALBENO_SDK_VERSION, SdkInfo.getSdkVersion());
                put(EnvItemTypes.CALBENO_SDK_ENV, "STAGING");
                // Both build flags are false here, whereas production marks a release build.
                put(EnvItemTypes.CALBENO_SDK_IS_RELEASE_BUILD, false);
                put(EnvItemTypes.CALBENO_SDK_IS_DEV_BUILD, false);

                put(EnvItemTypes.CALBENO_EVENT_LOGGING_URL, "https://stg-analytics.vendor.example/ingest/events");
                // This is a Long like production's limit, so one Long cast works for either map.
                put(EnvItemTypes.CALBENO_DB_OVERFLOW_LIMIT, 200L);
                put(EnvItemTypes.CALBENO_SHOULD_ENABLE_GZIP, false);
                put(EnvItemTypes.CALBENO_MPATHY_SITE_ID, 16);
                put(EnvItemTypes.CALBENO_SDK_PREDICTIVE_CONTACT_SERVICE, "https://st.vendor.example");
                put(EnvItemTypes.CALBENO_SDK_PREDICTIVE_SURVEY_URL_BASE, "https://stg-cx.vendor.example/");
                put(EnvItemTypes.CALBENO_SDK_PREDICTIVE_SURVEY_URL_BASE_MODERN, "https://stg-cxsurvey.vendor.example/");
                put(EnvItemTypes.CALBENO_SDK_DBA_BLACKLIST_ENABLED, false);
                put(EnvItemTypes.CALBENO_SDK_DBA_SERVICE_PROTOCOL, "https");
                put(EnvItemTypes.CALBENO_SDK_DBA_BASE_URL, "stg-record.vendor.example");
                put(EnvItemTypes.CALBENO_SDK_DBA_JSON_VERSION, 1);
                put(EnvItemTypes.CALBENO_SDK_DBA_STORAGE_LIMIT, (float) 80.0);
                put(EnvItemTypes.CALBENO_SDK_DBA_FREE_SPACE_LIMIT, (float) 0.1);
                put(EnvItemTypes.CALBENO_SDK_DBA_EVENT_CONTENT_TYPE, "text/plain");
                put(EnvItemTypes.CALBENO_HOOVER_SOCKET_ENDPOINT, "wss://stg-hoover.vendor.example/ws?vid=");
                put(EnvItemTypes.CALBENO_HOOVER_VIDEO_UPLOAD_URL, "https://stg-hoover.vendor.example/v");
                put(EnvItemTypes.CALBENO_DIAGNOSTIC_LOGGING_URL, "https://stg-hoover.vendor.example/vps");
                put(EnvItemTypes.CALBENO_HOOVER_SESSION_TIMEOUT_IN_MINUTES, 30);
                put(EnvItemTypes.CALBENO_SDK_DIGITAL_SERVICE_URL_BASE, "https://services-edge-stg.vendor.example/feedback/");
                put(EnvItemTypes.CALBENO_SDK_DIGITAL_SURVEY_URL_BASE, "https://survey-stg.vendor.example/f/");
                put(EnvItemTypes.CALBENO_SDK_FCP_URL, "https://stg-gateway-elb.vendor.example");
                put(EnvItemTypes.CALBENO_SDK_CONFIGURATOR_URL, "https://ucm-us-stg.vendor-cdn.example");
            }
        };
    }

    /**
     * The map is shared rather than copied, so a put through items would affect every
     * StagingEnvironment instance.
     */
    StagingEnvironment() {
        items = stagingItems;
    }

    /**
     * Get the enum type that identifies this object.
     *
     * @return The enum type of this object.
     */
    @Override
    public EnvTypes getEnvType() {
        return EnvTypes.STAGING;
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
        // EU staging returns the same "stg" prefix and differs only in region and its four
        // replaced endpoints.
        return "stg";
    }

}
