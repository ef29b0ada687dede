/*
 * Calling invoke or test always ends in an exception. test first throws on a null argument, then
 * calls Intrinsics.throwUndefinedForReified, so neither method returns a value.
 */
package app.predicates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ThrowingPredicate extends Lambda implements Function1 {
    public final Function1 predicate;

    public ThrowingPredicate(Function1 predicate) {
        super(1);
        this.predicate = predicate;
    }

    @Override
    public Object invoke(Object o) {
        test(o);
        throw null;
    }

    @NotNull
    public final Boolean test(@NotNull Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

}
