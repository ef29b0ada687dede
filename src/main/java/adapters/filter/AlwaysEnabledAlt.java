/*
 * Position predicate that answers true for any index, exposed as a shared INSTANCE. Its behaviour
 * is the same as AlwaysEnabled.
 */
package adapters.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AlwaysEnabledAlt extends Lambda implements Function1 {
    public static final AlwaysEnabledAlt INSTANCE = new AlwaysEnabledAlt();

    public AlwaysEnabledAlt() {
        super(1);
    }

    @NotNull
    public final Boolean isEnabled(int i) {
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object position) {
        // The argument must be a Number; its value has no effect on the result.
        return isEnabled(((Number) position).intValue());
    }
}
