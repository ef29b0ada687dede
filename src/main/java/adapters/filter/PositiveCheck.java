/*
 * Position predicate that is true only for indices above zero: 0 and -1 give false, 1 gives true.
 * The shared INSTANCE takes any Number argument.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PositiveCheck extends Lambda implements Function1 {
    public static final PositiveCheck INSTANCE = new PositiveCheck();

    public PositiveCheck() {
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
