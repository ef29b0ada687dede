/*
 * Unboxes a nullable color integer, mapping null to 0.
 */
package app.codec;

import androidx.annotation.ColorInt;

import org.jetbrains.annotations.Nullable;

public final class ColorKt {
    @ColorInt
    public static final int orZero(@Nullable Integer num) {
        return num != null ? num : 0;
    }
}
