/*
 * Singleton filter accepting every ActionFinished. addContextListenerDefault uses it when bit 2 of
 * the mask marks the finished filter as omitted.
 */
package app.action.dispatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dorrebex.android.actions.impl.ActionFinished;

import org.jetbrains.annotations.NotNull;

public final class TrueActionFilter extends Lambda implements Function1 {

    public static final TrueActionFilter INSTANCE = new TrueActionFilter();

    public TrueActionFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // test runs only to cast the argument and check it for null; its value is discarded.
        test((ActionFinished) o);
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean test(@NotNull ActionFinished<?, ?> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }
}
