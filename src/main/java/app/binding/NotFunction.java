/*
 * Shared NOT singleton used as the predicate by filterFalse; invoke casts its argument to Boolean
 * and returns the negation, so true yields false, and null fails on unboxing.
 */
package app.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NotFunction extends Lambda implements Function1 {
    public static final NotFunction NOT = new NotFunction();

    public NotFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invert((Boolean) o);
    }

    @NotNull
    public final Boolean invert(boolean value) {
        return !value;
    }
}
