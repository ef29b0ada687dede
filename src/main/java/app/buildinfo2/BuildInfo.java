/*
 * Build constants: release build type, debugging off, and the application identifier.
 */
package app.buildinfo2;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "eu.pelravex.android.finance.legacy.banking_base_lib";
    public static final String BUILD_TYPE = "release";
}
