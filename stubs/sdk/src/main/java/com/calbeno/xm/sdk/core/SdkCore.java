// A stand-in for the survey SDK's SdkCore (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.core;

import com.calbeno.xm.sdk.common.environment.Environment;

public final class SdkCore {

    public static Environment.EnvTypes defaultEnvType = Environment.EnvTypes.PROD;

    private SdkCore() {
    }
}
