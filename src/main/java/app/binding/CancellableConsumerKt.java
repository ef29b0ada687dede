/*
 * Helpers that cancel a consumer first and then pass it a value.
 */
package app.binding;

import kotlin.jvm.internal.Intrinsics;

public final class CancellableConsumerKt {

    public static final <T> void cancelAndPublish(@org.jetbrains.annotations.NotNull CancellableConsumer<T> cancellableConsumer, T t) {
        Intrinsics.checkNotNullParameter(cancellableConsumer, "<this>");
        cancellableConsumer.cancel();
        cancellableConsumer.accept(t);
    }

    public static final void cancelAndComplete(@org.jetbrains.annotations.NotNull CancellableConsumer<Object> cancellableConsumer) {
        Intrinsics.checkNotNullParameter(cancellableConsumer, "<this>");
        // Completion means publishing null after the cancel, so the consumer's accept must handle
        // a null value.
        cancelAndPublish(cancellableConsumer, null);
    }

}
