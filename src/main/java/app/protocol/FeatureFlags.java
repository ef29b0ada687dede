/*
 * Holds five boolean flags as compile-time constants, which are inlined into the code that reads
 * them, so changing one takes effect only in classes recompiled against it.
 */
package app.protocol;

public interface FeatureFlags {
    boolean FLAG_A = false;

    boolean FLAG_B = false;
    boolean FLAG_C = true;

    boolean FLAG_D = true;
    boolean FLAG_E = false;
}
