/*
 * Two-argument callback singleton that ignores both the parameter and the result and returns Unit.
 * withResultProvider stores it as the starting value of the shared callback reference.
 */
package app.operation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpResultAction extends Lambda implements Function2 {
    public static final NoOpResultAction INSTANCE = new NoOpResultAction();

    public NoOpResultAction() {
        super(2);
    }

    @Override
    public Object invoke(Object param, Object result) {
        invokeWith(param, result);
        return Unit.INSTANCE;
    }

    public final void invokeWith(Object param, Object result) {}

}
