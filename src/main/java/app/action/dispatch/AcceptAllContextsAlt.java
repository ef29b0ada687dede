/*
 * Singleton one-argument Kotlin function that never rejects a context it is given. invoke casts
 * the argument to ActionContext, checks that it is non-null and returns true.
 */
package app.action.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.action.ActionContext;

import org.jetbrains.annotations.NotNull;

/**
 * Context filter that returns true for every ActionContext. bindDelegatingActionWithDefaults uses it
 * when bit 4 is set.
 */
public final class AcceptAllContextsAlt extends Lambda implements Function1 {
    public static final AcceptAllContextsAlt INSTANCE = new AcceptAllContextsAlt();

    public AcceptAllContextsAlt() {
        super(1);
    }

    @NotNull
    public final Boolean accept(@NotNull ActionContext it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }

    @Override
    public Object invoke(Object context) {
        return accept((ActionContext) context);
    }
}
