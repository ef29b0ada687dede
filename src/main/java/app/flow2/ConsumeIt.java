/*
 * One-argument function that returns Unit after only checking that its argument is non-null.
 * onceFunction uses it to drop the first branch's result, so a null result fails there.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConsumeIt extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ConsumeIt INSTANCE = new ConsumeIt();

    public ConsumeIt() {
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
