package com.quadelio.mementomori;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quadelio.mementomori";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 144;

  public static final String VERSION_NAME = "2025.01.144";
}
