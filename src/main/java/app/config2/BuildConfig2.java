/*
 * Build constants for a release build, with debugging off, plus its application id.
 */
package app.config2;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eu.pelravex.android.finance.legacy.banking_maps_lib";
  public static final String BUILD_TYPE = "release";
}
