package com.calbeno.xm.sdk.common.environment;

public class DevEnvironment extends AbstractBaseEnvironment {
    /**
     * Uses the production item values for the DEV environment.
     */
    public DevEnvironment() {
        // Shares the production map by reference, so lookups return production endpoints and
        // flags, including CALBENO_SDK_ENV "PROD"; only type, region and prefix differ.
        items = ProdEnvironment.prodItems;
    }

    /**
     * Get the enum type that identifies this object.
     *
     * @return The enum type of this object.
     */
    @Override
    public EnvTypes getEnvType() {
        return EnvTypes.DEV;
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
        return "dev";
    }
}
