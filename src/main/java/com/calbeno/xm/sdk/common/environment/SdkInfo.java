package com.calbeno.xm.sdk.common.environment;

import com.calbeno.xm.sdk.core.SdkCore;

class SdkInfo {

    /**
     * Reported as CALBENO_SDK_VERSION in both the production and staging item maps.
     */
    public static String getSdkVersion() {
        return "7.5.0";
    }

    public static Environment.EnvTypes getDefaultEnvType() {
        return SdkCore.defaultEnvType;
    }
}
