/*
 * Builds ResultResolver instances with result reuse switched off. The result function may be given
 * with or without the helper argument.
 */
package app.action.dispatch;

import app.action.Action2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

/**
 * Result resolver that does not dispatch the ActionFinished event. Without a result function the result is null.
 */
public final class DefaultResultResolver<CALLER extends Action2<Result>, Result, HELPER> extends ResultResolver<CALLER,
        Result, HELPER> {

    @JvmOverloads
    public DefaultResultResolver() {
        // Mask 1 marks the function as omitted, so this no-argument form falls back to
        // VoidFunction and every result is null.
        this(null, 1, null);
    }

    @JvmOverloads
    public DefaultResultResolver(@NotNull Function1<? super CALLER, ? extends Result> result) {
        // Mask 1 on the superclass constructor forces makeResultReusable to false, the same value
        // already passed, so no ActionFinished is dispatched.
        super(false, result, 1, null);
        Intrinsics.checkNotNullParameter(result, "result");
    }

    public DefaultResultResolver(Function1 result, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? VoidFunction.INSTANCE : result);
    }

    public DefaultResultResolver(@NotNull Function2<? super CALLER, ? super HELPER, ? extends Result> result) {
        super(false, result, 1, null);
        Intrinsics.checkNotNullParameter(result, "result");
    }
}
