/*
 * A singleton one-argument predicate that accepts every non-null object. WindowStateHelper falls
 * back to it when no ErrorFilterProvider supplies a filter, so state restoration then goes ahead
 * for any object.
 */
package app.window;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AcceptAllFilter extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    public AcceptAllFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // accept runs the Kotlin null check first, so a null argument throws before TRUE is
        // returned.
        accept(o);
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean accept(@NotNull Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
