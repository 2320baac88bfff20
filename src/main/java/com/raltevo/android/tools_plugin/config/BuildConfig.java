package com.raltevo.android.tools_plugin.config;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.raltevo.android.tools";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "7.1142.0";
    public static final int VERSION_CODE = 68;
}
