/*
 * A context predicate that accepts every non-null ActionContext.
 * OperationRxKt.bindEventDelegate$default puts it in place of contextFilter when mask bit 8 is
 * set.
 */
package app.delegate;

import app.action.ActionContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AcceptAllEventContext extends Lambda implements Function1 {
    public static final AcceptAllEventContext INSTANCE = new AcceptAllEventContext();

    public AcceptAllEventContext() {
        super(1);
    }

    @NotNull
    public final Boolean acceptEventContext(@NotNull ActionContext actionContext) {
        // A null context is rejected here with an exception rather than answered with false.
        Intrinsics.checkNotNullParameter(actionContext, "it");
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object value) {
        return acceptEventContext((ActionContext) value);
    }
}
