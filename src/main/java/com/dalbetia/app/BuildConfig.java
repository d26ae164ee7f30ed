package com.dalbetia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalbetia.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10007;
  public static final String VERSION_NAME = "1.0.7";
}
