/*
 * A singleton one-argument function that answers false for every input, whether it is called
 * through the generic invoke or through the typed test method.
 */
package app.predicates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AlwaysFalse extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        return Boolean.FALSE;
    }

    @NotNull
    public final Boolean test(Object it) {
        return false;
    }

    public AlwaysFalse() {
        super(1);
    }

    public static final AlwaysFalse INSTANCE = new AlwaysFalse();
}
