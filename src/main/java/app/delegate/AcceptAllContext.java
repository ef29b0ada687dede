/*
 * A predicate over ActionContext that returns true for any non-null context.
 * OperationRxKt.bindResolverWithContext$default substitutes it when mask bit 2 marks contextFilter
 * as omitted.
 */
package app.delegate;

import app.action.ActionContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AcceptAllContext extends Lambda implements Function1 {
    public static final AcceptAllContext INSTANCE = new AcceptAllContext();

    public AcceptAllContext() {
        super(1);
    }

    @NotNull
    public final Boolean acceptContext(@NotNull ActionContext actionContext) {
        Intrinsics.checkNotNullParameter(actionContext, "it");
        return Boolean.TRUE;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is cast without a type check, so a value that is not an ActionContext fails
        // with ClassCastException.
        return acceptContext((ActionContext) value);
    }
}
