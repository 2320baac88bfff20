/*
 * Fixed switch that gzip-compresses every ingestion payload.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.publishing;

class GzipConfig {

    public static boolean isEnabled() {
        return true;
    }
}
