package com.raltevo.android.vhbuildertools;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.raltevo.android.vhbuildertools";
  public static final String BUILD_TYPE = "release";
  public static final int BUILD_VERSION_CODE = 68;
  public static final String BUILD_VERSION_NAME = "7.1142.0";
}
