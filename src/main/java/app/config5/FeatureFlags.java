/*
 * Holds a bit mask of feature flags and tests whether every bit of a given mask is set.
 */
package app.config5;

public class FeatureFlags {

    public static int FLAG_DEFAULT = 0;
    public static int FLAG_FIRST = 0b00001;
    public static int FLAG_SECOND = 0b00010;

    public int flags;

    public FeatureFlags(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * All bits of the argument must be present: flags 0b00001 gives false for 0b00011, and
     * FLAG_DEFAULT (0) always gives true.
     */
    public boolean hasFlag(int feature) {
        return (this.flags & feature) == feature;
    }

}
