package com.selrenex.kidsmos;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selrenex.kidsmos";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 155;
  public static final String VERSION_NAME = "1.2.9";
  public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
  public static final boolean bugly_is_debug = false;
  public static final String BASE_URL = "https://sample.example/service/";
  public static final String APP_URL = "https://student.sample.example/?rts=1&client=android";
  public static final String SOCKET_URL = "demo.sample.example";
}
