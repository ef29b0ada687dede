/*
 * Adapts a Kotlin one-argument function to Consumer, so accept passes each value to it and drops
 * the Unit result.
 */
package app.binding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumer<T> implements Consumer<T> {
    public final Function1<T, Unit> action;

    public FunctionConsumer(Function1<? super T, Unit> action) {
        // The cast narrows the wildcard so the field can be typed on T, and accept only ever
        // passes T values to it.
        this.action = (Function1<T, Unit>) action;
    }

    @Override
    public final void accept(T t) {
        this.action.invoke(t);
    }
}
