package app.config6;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig2 {
  /**
   * Values fixed at build time; this is a release build, so DEBUG is false.
   */
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "eu.pelravex.android.finance.legacy.banking_core_lib";
  public static final String BUILD_TYPE = "release";
}
