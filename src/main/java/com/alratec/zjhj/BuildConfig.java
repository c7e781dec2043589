package com.alratec.zjhj;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.alratec.kxzj";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "kxzj";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String app_channel = "other";
}
