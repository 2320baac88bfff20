package com.calbeno.xm.sdk.common.environment;

public class EuQaEnvironment extends AbstractBaseEnvironment {
    /**
     * Uses the production item values for the EU QA environment.
     */
    public EuQaEnvironment() {
        // Shares the US production map, not euProdItems, so the Hoover, diagnostic logging and
        // configurator URLs are the non-EU ones; only region and prefix differ.
        items = ProdEnvironment.prodItems;
    }

    /**
     * Get the enum type that identifies this object.
     *
     * @return The enum type of this object.
     */
    @Override
    public EnvTypes getEnvType() {
        return EnvTypes.EU_QA;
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
        return "qa";
    }
}
