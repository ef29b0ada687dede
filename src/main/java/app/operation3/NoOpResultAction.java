package app.operation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shared two-argument callback that ignores both param and result. withResultProvider uses it as
 * the starting callback.
 */
public final class NoOpResultAction extends Lambda implements Function2 {
    public static final NoOpResultAction INSTANCE = new NoOpResultAction();

    public NoOpResultAction() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invokeWith(p1, p2);
        return Unit.INSTANCE;
    }

    public final void invokeWith(Object param, Object result) {}

}
