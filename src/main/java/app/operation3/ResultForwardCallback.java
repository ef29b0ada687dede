/*
 * Two-argument callback that ignores the parameter and passes only the result, untransformed, to
 * the wrapped consumer, then returns Unit. For example, (p, 5) becomes consumer.accept(5).
 */
package app.operation3;

import app.binding.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResultForwardCallback extends Lambda implements Function2 {
    public final Consumer consumer;

    public ResultForwardCallback(Consumer consumer) {
        super(2);
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object param, Object result) {
        invokeWith(param, result);
        return Unit.INSTANCE;
    }

    public final void invokeWith(Object param, Object result) {
        this.consumer.accept(result);
    }

}
