// A stand-in for the survey SDK's CoreProxy (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.internal;

import com.calbeno.xm.sdk.common.environment.Environment;

public final class CoreProxy {

    private CoreProxy() {
    }

    public static void setEnvironment(Environment.EnvTypes type) {
        Environment.setEnvironment(type);
    }
}
