/*
 * Two-argument function that ignores both arguments, nulls included, and returns Unit. lift2 uses
 * it as the otherwise branch, so every call after the first is a no-op.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DiscardPair extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public static final DiscardPair INSTANCE = new DiscardPair();

    public DiscardPair() {
        super(2);
    }

    public Unit invoke(Object first, Object second) {
        discard(first, second);
        return Unit.INSTANCE;
    }

    public final void discard(Object it, Object it1) {
    }
}
