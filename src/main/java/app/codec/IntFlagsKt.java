/*
 * Bit-mask test and null-to-zero unboxing for ints.
 */
package app.codec;

import org.jetbrains.annotations.Nullable;

public final class IntFlagsKt {

    public static final boolean hasFlags(int flags, int mask) {
        // Every mask bit must be set, e.g. flags 6 with mask 4 is true but with mask 5 is false; a
        // mask of 0 is always true.
        return (flags & mask) == mask;
    }

    public static final int orZero(@Nullable Integer unboxMaybe) {
        return unboxMaybe != null ? ((Number) unboxMaybe).intValue() : 0;
    }
}
