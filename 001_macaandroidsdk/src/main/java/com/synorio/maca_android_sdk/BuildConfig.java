package com.synorio.maca_android_sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.synorio.maca_android_sdk";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.0.9";
}
