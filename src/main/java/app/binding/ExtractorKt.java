/*
 * Builds a consumer that, for each value, asks an extractor function which consumer should receive
 * that same value, then passes the value to it.
 */
package app.binding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ExtractorKt {

    public static final void dispatchExtracted(final Function1 extractor, final Object value) {
        Intrinsics.checkNotNullParameter(extractor, "$extractor");
        Consumer consumer = (Consumer)extractor.invoke(value);
        // A null result from the extractor means there is no target, so the value is dropped
        // without any error.
        if (consumer != null) {
            consumer.accept(value);
        }
    }

    @NotNull
    public final static <T> Consumer<T> extractingConsumer(@NotNull final Function1<? super T, ? extends Consumer<? super T>> extractor) {
        Intrinsics.checkNotNullParameter(extractor, "extractor");
        return value -> dispatchExtracted(extractor, value);
    }

}
