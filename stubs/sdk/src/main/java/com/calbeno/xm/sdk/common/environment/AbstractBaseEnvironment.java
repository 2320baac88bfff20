// A stand-in for the survey SDK's AbstractBaseEnvironment (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.environment;

import java.util.HashMap;
import java.util.Map;

/** An environment whose settings are a map of items. */
public abstract class AbstractBaseEnvironment extends Environment {

    public enum EnvItemTypes {
        CALBENO_DB_OVERFLOW_LIMIT,
        CALBENO_DIAGNOSTIC_LOGGING_URL,
        CALBENO_EVENT_LOGGING_URL,
        CALBENO_HOOVER_SESSION_TIMEOUT_IN_MINUTES,
        CALBENO_HOOVER_SOCKET_ENDPOINT,
        CALBENO_HOOVER_VIDEO_UPLOAD_URL,
        CALBENO_MPATHY_SITE_ID,
        CALBENO_SDK_CONFIGURATOR_URL,
        CALBENO_SDK_DBA_BASE_URL,
        CALBENO_SDK_DBA_BLACKLIST_ENABLED,
        CALBENO_SDK_DBA_EVENT_CONTENT_TYPE,
        CALBENO_SDK_DBA_FREE_SPACE_LIMIT,
        CALBENO_SDK_DBA_JSON_VERSION,
        CALBENO_SDK_DBA_SERVICE_PROTOCOL,
        CALBENO_SDK_DBA_STORAGE_LIMIT,
        CALBENO_SDK_DIGITAL_SERVICE_URL_BASE,
        CALBENO_SDK_DIGITAL_SURVEY_URL_BASE,
        CALBENO_SDK_ENV,
        CALBENO_SDK_FCP_URL,
        CALBENO_SDK_IS_DEV_BUILD,
        CALBENO_SDK_IS_RELEASE_BUILD,
        CALBENO_SDK_PREDICTIVE_CONTACT_SERVICE,
        CALBENO_SDK_PREDICTIVE_SURVEY_URL_BASE,
        CALBENO_SDK_PREDICTIVE_SURVEY_URL_BASE_MODERN,
        CALBENO_SDK_VERSION,
        CALBENO_SHOULD_ENABLE_GZIP
    }

    protected static final int dbaJsonVersion = 1;
    protected static final long dbaStorageLimit = 50L * 1024 * 1024;

    protected Map<EnvItemTypes, Object> items = new HashMap<>();

    @Override
    protected Object get(EnvItemTypes item) {
        return items.get(item);
    }
}
