/*
 * Wraps a one-argument predicate and returns the opposite Boolean. invoke unboxes the wrapped
 * result, so a null result throws NullPointerException and a non-Boolean result throws
 * ClassCastException.
 */
package app.predicates;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NotPredicate extends Lambda implements Function1 {
    public final Function1 predicate;

    public NotPredicate(Function1 predicate) {
        super(1);
        this.predicate = predicate;
    }

    @Override
    @NotNull
    public final Boolean invoke(Object t) {

        return !(Boolean) predicate.invoke(t);
    }

}
