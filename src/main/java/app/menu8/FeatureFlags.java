/*
 * Holds ENABLED, a compile-time constant that is always true.
 */
package app.menu8;

public final class FeatureFlags {

    public static final boolean ENABLED = true;
}
