/*
 * A singleton one-argument function that answers true for any input, through either the generic
 * invoke or the typed test method.
 */
package app.predicates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AlwaysTrue extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean test(Object it) {
        return true;
    }

    public AlwaysTrue() {
        super(1);
    }

    public static final AlwaysTrue INSTANCE = new AlwaysTrue();
}
