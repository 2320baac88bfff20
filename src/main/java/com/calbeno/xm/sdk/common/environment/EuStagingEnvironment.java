package com.calbeno.xm.sdk.common.environment;

import java.util.HashMap;
import java.util.Map;

/**
 * Simply run through the values in the StagingEnvironment class and modify endpoints as required
 * for the EU staging data center.
 */
class EuStagingEnvironment extends StagingEnvironment {

    static Map<EnvItemTypes, Object> euStagingItems;

    static {
        // StagingEnvironment initializes first as the superclass, so putAll copies a filled map.
        // This copy does not follow later changes to stagingItems.
        euStagingItems = new HashMap<>();
        euStagingItems.putAll(stagingItems);

        // Only the Hoover, diagnostic logging and configurator URLs differ from US staging; they
        // override the copied values.
        euStagingItems.put(EnvItemTypes.CALBENO_HOOVER_SOCKET_ENDPOINT, "wss://hoover-eu-stg.vendor-api.example/ws?vid=");
        euStagingItems.put(EnvItemTypes.CALBENO_HOOVER_VIDEO_UPLOAD_URL, "https://hoover-eu-stg.vendor-api.example/v");
        euStagingItems.put(EnvItemTypes.CALBENO_DIAGNOSTIC_LOGGING_URL, "https://hoover-eu-stg.vendor-api.example/vps");
        euStagingItems.put(EnvItemTypes.CALBENO_SDK_CONFIGURATOR_URL, "https://ucm-eu-stg.vendor-cdn.example");
    }

    /**
     * Uses the EU staging item values.
     */
    EuStagingEnvironment() {
        // CALBENO_SDK_ENV still reads "STAGING" here, since only four keys were replaced.
        items = euStagingItems;
    }

    /**
     * Get the enum type that identifies this object.
     *
     * @return The enum type of this object.
     */
    @Override
    public EnvTypes getEnvType() {
        return EnvTypes.EU_STAGING;
    }

    /**
     * Gets the region associated with this particular environment.
     *
     * @return The region associated with this particular environment.
     */
    @Override
    public String getRegion() {
        return "EU";
    }

    /**
     * Gets the prefix associated with this environment.
     *
     * @return The url prefix associated with this environment.
     */
    @Override
    public String getPrefix() {
        return "stg";
    }
}
