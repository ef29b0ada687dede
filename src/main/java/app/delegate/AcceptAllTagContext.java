/*
 * Accepts every non-null ActionContext. OperationRxKt.bindDelegateWithContext$default uses it as
 * the context filter when mask bit 2 marks that argument as omitted.
 */
package app.delegate;

import app.action.ActionContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AcceptAllTagContext extends Lambda implements Function1 {
    public static final AcceptAllTagContext INSTANCE = new AcceptAllTagContext();

    public AcceptAllTagContext() {
        super(1);
    }

    @NotNull
    public final Boolean acceptTagContext(@NotNull ActionContext actionContext) {
        // A null context throws here instead of returning false.
        Intrinsics.checkNotNullParameter(actionContext, "it");
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object value) {
        return acceptTagContext((ActionContext) value);
    }
}
