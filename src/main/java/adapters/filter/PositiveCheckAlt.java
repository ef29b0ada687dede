/*
 * Position predicate that is true only for indices above zero, so 0 gives false and 2 gives true.
 * It is exposed as a shared INSTANCE.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PositiveCheckAlt extends Lambda implements Function1 {
    public static final PositiveCheckAlt INSTANCE = new PositiveCheckAlt();

    public PositiveCheckAlt() {
        super(1);
    }

    @NotNull
    public final Boolean isPositive(int i) {
        return i > 0;
    }

    @Override
    public Object invoke(Object position) {
        return isPositive(((Number) position).intValue());
    }
}
