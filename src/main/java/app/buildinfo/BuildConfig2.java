/*
 * Fixed release build flags and application id, with debugging turned off.
 */
package app.buildinfo;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "eu.pelravex.mobilebanking";
  public static final String BUILD_TYPE = "release";
}
