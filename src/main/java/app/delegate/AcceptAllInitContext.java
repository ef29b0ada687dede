/*
 * A context predicate that returns true for any non-null ActionContext.
 * OperationRxKt.bindDelegateResult$default installs it as contextFilter when mask bit 2 is set,
 * which leaves the result filter as the only condition.
 */
package app.delegate;

import app.action.ActionContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AcceptAllInitContext extends Lambda implements Function1 {
    public static final AcceptAllInitContext INSTANCE = new AcceptAllInitContext();

    public AcceptAllInitContext() {
        super(1);
    }

    @NotNull
    public final Boolean acceptInitContext(@NotNull ActionContext actionContext) {
        Intrinsics.checkNotNullParameter(actionContext, "it");
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object value) {
        return acceptInitContext((ActionContext) value);
    }
}
