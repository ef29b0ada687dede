/*
 * Result mapper for onceThunk: returns Unit and does nothing beyond rejecting a null argument, so
 * a builder that returns null makes the first thunk call throw.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class NoOpConsumer extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    public NoOpConsumer() {
        super(1);
    }

    public Unit invoke(Object value) {
        consume(value);
        return Unit.INSTANCE;
    }

    public final void consume(@NotNull Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
