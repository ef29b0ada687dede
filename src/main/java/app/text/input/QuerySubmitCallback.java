/*
 * Adapts a Kotlin callback that takes the query string into a submit handler. The callback
 * receives the submitted text and its Unit result is dropped. True is then returned so the
 * SearchView treats the submit as handled by the listener.
 */
package app.text.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class QuerySubmitCallback
extends Lambda
implements Function1 {
    public final Function1<String, Unit> callback;

    public QuerySubmitCallback(Function1<? super String, Unit> action) {
        super(1);
        this.callback = (Function1<String, Unit>)action;
    }

    @Override
    public Object invoke(Object object) {
        this.invokeSubmitCallback((String)object);
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean invokeSubmitCallback(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        this.callback.invoke(text);
        return Boolean.TRUE;
    }
}
