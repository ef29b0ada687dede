/*
 * Adapts a Consumer of strings into a submit handler for SearchQueryListener. The submitted query
 * is passed to the consumer, and the handler reports true on every call, meaning the listener
 * handled the submit itself.
 */
package app.text.input;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

public final class QuerySubmitConsumer
extends Lambda
implements Function1 {
    public final Consumer<? super String> consumer;

    public QuerySubmitConsumer(Consumer<? super String> consumer) {
        super(1);
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object object) {
        this.acceptQuery((String)object);
        return Boolean.TRUE;
    }

    @NotNull
    public final Boolean acceptQuery(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        this.consumer.accept(text);
        return Boolean.TRUE;
    }
}
