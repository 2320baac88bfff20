package com.calbeno.xm.sdk.common.environment;

import java.util.HashMap;
import java.util.Map;

/**
 * Simply run through the values in the ProdEnvironment class and modify endpoints as required
 * for the EU data center.
 */
class EuProdEnvironment extends ProdEnvironment {
    static Map<EnvItemTypes, Object> euProdItems;

    static {
        // The superclass initializes first, so prodItems is already filled when copied. This is a
        // separate copy, and later changes to prodItems do not reach it.
        euProdItems = new HashMap<>();
        euProdItems.putAll(prodItems);

        // Only these four keys differ from production, and they win because they are put after
        // putAll.
        euProdItems.put(EnvItemTypes.CALBENO_HOOVER_SOCKET_ENDPOINT, "wss://hoover-eu.vendor-api.example/ws?vid=");
        euProdItems.put(EnvItemTypes.CALBENO_HOOVER_VIDEO_UPLOAD_URL, "https://hoover-eu.vendor-api.example/v");
        euProdItems.put(EnvItemTypes.CALBENO_DIAGNOSTIC_LOGGING_URL, "https://hoover-eu.vendor-api.example/vps");
        euProdItems.put(EnvItemTypes.CALBENO_SDK_CONFIGURATOR_URL, "https://ucm-eu.vendor-cdn.example");
    }

    /**
     * Initialize the map
     */
    EuProdEnvironment() {
        items = euProdItems;
    }


    /**
     * Get the enum type that identifies this object.
     *
     * @return The enum type of this object.
     */
    @Override
    public EnvTypes getEnvType() {
        return EnvTypes.EU_PROD;
    }

    /**
     * Gets the region associated with this particular environment.
     *
     * @return The region associated with this particular environment, i.e. EU.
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
        return "";
    }

}
