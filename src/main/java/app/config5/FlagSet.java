/*
 * Base class for bit-mask flag holders; hasFlag is true only when every bit of the argument is
 * set.
 */
package app.config5;

public class FlagSet {

    public static int flagNone = 0b0000;
    public static int ALL_FLAGS = 0xFFFFFFF;

    public int flags;

    public FlagSet(int flags) {
        this.flags = flags;
    }

    /**
     * A zero argument, such as flagNone, always yields true.
     */
    public boolean hasFlag(int feature) {
        return (this.flags & feature) == feature;
    }

}
