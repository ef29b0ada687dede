/*
 * Position predicate that answers true for every index it is given. Its shared INSTANCE is what
 * addFilterableView passes as the enabled check, so no item in that part is disabled.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AlwaysEnabled extends Lambda implements Function1 {
    public static final AlwaysEnabled INSTANCE = new AlwaysEnabled();

    public AlwaysEnabled() {
        super(1);
    }

    @NotNull
    public final Boolean isEnabled(int i) {
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object position) {
        // The boxed position is cast to Number and unboxed; the value is then ignored.
        return isEnabled(((Number) position).intValue());
    }
}
