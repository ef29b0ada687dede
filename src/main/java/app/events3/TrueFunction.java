/*
 * Kotlin function object that returns Boolean.TRUE for any argument; the shared INSTANCE serves as
 * an accept-everything filter for subscribeAll.
 */
package app.events3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TrueFunction extends Lambda implements Function1 {
    @NotNull
    public static final TrueFunction INSTANCE = new TrueFunction();

    @Override
    public Object invoke(Object it) {
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean evaluate(Object it) {
        return true;
    }

    public TrueFunction() {
        super(1);
    }
}
