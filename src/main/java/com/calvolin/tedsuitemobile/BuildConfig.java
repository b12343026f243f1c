package com.calvolin.tedsuitemobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.calvolin.tedsuitemobile";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 98;

  public static final String VERSION_NAME = "0.9.8";
}
