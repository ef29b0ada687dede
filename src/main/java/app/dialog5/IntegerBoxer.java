/*
 * Singleton function object that maps a number to the Integer of its int value; copyIntegers
 * passes it as the icon mapping.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IntegerBoxer extends Lambda implements Function1 {

    @NotNull
    public static final IntegerBoxer INSTANCE = new IntegerBoxer();

    public IntegerBoxer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry casts to Number and takes intValue, so 3.7 becomes 3, and an argument
        // that is not a Number throws ClassCastException.
        return invoke(((Number) o).intValue());
    }

    @NotNull
    public final Integer invoke(int it) {
        return it;
    }
}
