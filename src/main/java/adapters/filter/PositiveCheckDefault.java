/*
 * Position predicate that is true only for indices above zero. addHeaderedTypedFilter$default uses
 * it by default, which disables index 0, where that builder puts the header.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PositiveCheckDefault extends Lambda implements Function1 {
    public static final PositiveCheckDefault INSTANCE = new PositiveCheckDefault();

    public PositiveCheckDefault() {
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
