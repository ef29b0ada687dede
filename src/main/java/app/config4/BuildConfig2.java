/*
 * Compile-time constants for a release, non-debug build and its library package name.
 */
package app.config4;

public final class BuildConfig2 {

    public static final String libraryPackageName = "eu.pelravex.android.finance.communication_lib";
    public static final boolean debug = false;
    public static final String buildType = "release";
}
