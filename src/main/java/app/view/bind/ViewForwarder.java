/*
 * Passes each received non-null view on to the consumer given at construction.
 */
package app.view.bind;

import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ViewForwarder<V> {

    @NotNull
    public final Consumer<? super V> consumer;

    public ViewForwarder(@NotNull Consumer<? super V> consumer) {
        this.consumer = consumer;
    }

    public final void forward(@Nullable V receivedView) {
        // A null view is dropped without calling the consumer, so the consumer never sees null.
        if (receivedView != null) {
            consumer.accept(receivedView);
        }
    }

}
