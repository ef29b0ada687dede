/*
 * Turns a Consumer of strings into a text-change handler. Each new text is handed to the consumer,
 * and true is returned on every call, so the change is reported as handled by the listener.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

public final class QueryTextChangeConsumer
extends Lambda
implements Function1 {
    public final Consumer<? super String> consumer;

    public QueryTextChangeConsumer(Consumer<? super String> consumer) {
        super(1);
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object object) {
        this.acceptText((String)object);
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean acceptText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        this.consumer.accept(text);
        return Boolean.TRUE;
    }
}
