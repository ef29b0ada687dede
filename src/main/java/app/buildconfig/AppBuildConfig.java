/*
 * Build constants: a release build with debug off and a fixed application id.
 */
package app.buildconfig;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "eu.pelravex.android.finance.legacy.banking_qr_code_lib";

  public static final String BUILD_TYPE = "release";
}
