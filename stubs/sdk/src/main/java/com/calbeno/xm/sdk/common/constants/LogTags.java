// A stand-in for the survey SDK's LogTags (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.constants;

/** The tags of the SDK's log lines. */
public final class LogTags {
    public static final String CAPTURE = "CALBENO_CAPTURE";
    public static final String CONFIG = "CALBENO_CONFIG";
    public static final String EVENTS = "CALBENO_EVENTS";
    public static final String EXP_DEBUG = "CALBENO_EXP_DEBUG";
    public static final String NETWORK = "CALBENO_NETWORK";
    public static final String RULES_ENGINE = "CALBENO_RULES_ENGINE";
    public static final String SDK_COMMON = "CALBENO_SDK_COMMON";
    public static final String SDK_LIB = "CALBENO_SDK_LIB";
    public static final String TRIGGER_CODE = "CALBENO_TRIGGER_CODE";
    public static final String UI = "CALBENO_UI";

    private LogTags() {
    }
}
