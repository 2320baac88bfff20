package com.calbeno.xm.sdk.common.environment;

public class QaEnvironment extends AbstractBaseEnvironment {
    /**
     * Uses the production item values for the QA environment.
     */
    public QaEnvironment() {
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
        return EnvTypes.QA;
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
        return "qa";
    }
}
