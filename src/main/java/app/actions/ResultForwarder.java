/*
 * Two-argument function that gives only its first argument to the wrapped Consumer and drops the
 * second. ActionResultBinding.forwardParams uses it to pass on the stored parameter without the
 * result.
 */
package app.actions;

import app.binding.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultForwarder extends
        Lambda implements Function2 {
    public final Consumer listener;

    public ResultForwarder(Consumer w) {
        super(2);
        listener = w;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        forward(o, o1);
        return Unit.INSTANCE;
    }

    public final void forward(Object o, Object o1) {
        listener.accept(o);
    }
}
