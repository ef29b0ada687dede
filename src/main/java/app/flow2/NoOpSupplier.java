/*
 * Zero-argument function that only returns Unit. onceThunk runs it in place of builder on every
 * call after the first.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpSupplier extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpSupplier INSTANCE = new NoOpSupplier();

    public NoOpSupplier() {
        super(0);
    }

    public Unit invoke() {
        discard();
        return Unit.INSTANCE;
    }

    public final void discard() {
    }
}
