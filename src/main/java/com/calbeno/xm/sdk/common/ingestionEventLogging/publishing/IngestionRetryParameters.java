/*
 * Gives the inherited retry parameters a key of their own, so ingestion retry state is stored
 * apart under that key.
 */
package com.calbeno.xm.sdk.common.ingestionEventLogging.publishing;

import com.calbeno.xm.sdk.common.eventLogging.publishing.RetryParameters;

public class IngestionRetryParameters extends RetryParameters {
    @Override
    protected String getPrefsKey() {
        return "com.calbeno.xm.sdk.common.ingestionEventLogging.publishing.IngestionEventRetryParameters";
    }
}
