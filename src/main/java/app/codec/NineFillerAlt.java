/*
 * Same mapping as NineFiller, turning each index into "9"; makeDecimal uses this INSTANCE for the
 * integer digits.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Maps every digit position to a "9"
public final class NineFillerAlt extends Lambda implements Function1 {
    public static final NineFillerAlt INSTANCE = new NineFillerAlt();

    public NineFillerAlt() {
        super(1);
    }

    @NotNull
    public final CharSequence formatAsNines(int index) {
        return "9";
    }

    @Override
    public Object invoke(Object value) {
        // The index is unboxed as a Number but does not affect the result.
        return this.formatAsNines(((Number)value).intValue());
    }

}
