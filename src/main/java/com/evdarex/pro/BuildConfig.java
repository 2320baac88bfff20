package com.evdarex.pro;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evdarex.probuyplus";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "10.49.1-56795-e805c4743";
  public static final int VERSION_CODE = 56795;
  public static final boolean SHOW_QA_DASHBOARD = false;
  public static final String BUILD_INFO = "";
}
