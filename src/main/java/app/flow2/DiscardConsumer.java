/*
 * One-argument function that ignores any argument, null included, and returns Unit. onceFunction
 * uses it as the otherwise branch, so later calls do nothing.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscardConsumer extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final DiscardConsumer INSTANCE = new DiscardConsumer();

    public DiscardConsumer() {
        super(1);
    }

    public Unit invoke(Object value) {
        discard(value);
        return Unit.INSTANCE;
    }

    public final void discard(Object it) {
    }
}
