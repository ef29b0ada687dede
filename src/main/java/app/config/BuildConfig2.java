/*
 * Build constants for a release library build, with debugging off and a fixed application id.
 */
package app.config;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eu.pelravex.android.finance.legacy.banking_list_lib";
  public static final String BUILD_TYPE = "release";
}
