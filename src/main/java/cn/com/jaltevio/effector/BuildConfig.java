package cn.com.jaltevio.effector;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "cn.com.jaltevio.effector";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cok";
  public static final int VERSION_CODE = 2818;
  public static final String VERSION_NAME = "v2.8.18";
  public static final String LIBRARY_PACKAGE_NAME = "cn.com.jaltevio.effector";
  public static final boolean IS_BUILD_MODULE = false;
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
}
