/*
 * Singleton context filter accepting every ActionContext. addContextListenerDefault uses it when
 * bit 4 of the mask marks contextFilter as omitted.
 */
package app.action.dispatch;

import app.action.ActionContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TrueContextFilter extends Lambda implements Function1 {

    public static final TrueContextFilter INSTANCE = new TrueContextFilter();

    public TrueContextFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an ActionContext fails the cast before true is returned.
        test((ActionContext) o);
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean test(@NotNull ActionContext it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }
}
