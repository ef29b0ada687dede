package app.flow2;

import app.binding.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Helpers between functions and consumers.
 */
public final class FlowFunctions {
    private FlowFunctions() {
    }

    /**
     * A consumer that asks the selector for the consumer of each value and passes the value on to
     * it. A value for which the selector gives null is dropped.
     */
    @NotNull
    public static <T> Consumer<T> toConsumer(@NotNull final Function1<? super T, ? extends Consumer<? super T>> selector) {
        Intrinsics.checkNotNullParameter(selector, "selector");
        return value -> {
            Consumer<? super T> consumer = selector.invoke(value);
            if (consumer != null) {
                consumer.accept(value);
            }
        };
    }
}
