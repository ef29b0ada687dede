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
 * Context filter that returns true for every ActionContext. bindCallbackActionWithDefaults uses it
 * when bit 4 is set.
 */
public final class AcceptAllContextsFallback extends Lambda implements Function1 {
    public static final AcceptAllContextsFallback INSTANCE = new AcceptAllContextsFallback();

    public AcceptAllContextsFallback() {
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
