/*
 * Static factories for ViewFactory instances: inflating from a layout resource, and decorating a
 * factory so a setup consumer runs on each view it creates.
 */
package app.view.bind;

import androidx.annotation.LayoutRes;

import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

public final class ViewCreators {
    @NotNull
    public static final <V> ViewFactory<V> create(@NotNull Consumer<? super V> setup, @NotNull ViewFactory<? extends V> mainCreator) {
        return new SetupViewCreator<>(setup, mainCreator);
    }

    @NotNull
    public static final <V> ViewFactory<V> fromLayout(@LayoutRes int layoutRes) {
        return new LayoutViewFactory<>(layoutRes);
    }

    @NotNull
    public static final <V> ViewFactory<V> fromLayout(@LayoutRes int layoutRes, @NotNull Consumer<? super V> setup) {
        // The layout factory is wrapped, so setup runs after each inflation.
        return create(setup, fromLayout(layoutRes));
    }
}
