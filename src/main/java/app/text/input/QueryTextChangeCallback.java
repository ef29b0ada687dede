/*
 * Turns a Kotlin callback into a text-change handler for SearchQueryListener. Each new query text
 * goes to the callback and its Unit result is discarded. True is returned so the change counts as
 * handled by the listener rather than by the SearchView's default suggestion handling.
 */
package app.text.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class QueryTextChangeCallback
extends Lambda
implements Function1 {
    public final Function1<String, Unit> callback;

    public QueryTextChangeCallback(Function1<? super String, Unit> action) {
        super(1);
        this.callback = (Function1<String, Unit>)action;
    }

    @Override
    public Object invoke(Object object) {
        this.invokeCallback((String)object);
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean invokeCallback(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        this.callback.invoke(text);
        return Boolean.TRUE;
    }
}
