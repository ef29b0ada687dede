/*
 * Decorates another ViewFactory: it creates the view with mainCreator, then hands it to the setup
 * consumer through ViewForwarder before returning it.
 */
package app.view.bind;

import android.content.Context;

import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

public final class SetupViewCreator<V> extends ViewForwarder<V> implements ViewFactory<V> {
    @NotNull
    public final ViewFactory<? extends V> mainCreator;

    public SetupViewCreator(@NotNull Consumer<? super V> viewSetup, @NotNull ViewFactory<? extends V> mainCreator) {
        super(viewSetup);
        this.mainCreator = mainCreator;
    }

    @Override
    public V createView(@NotNull Context context) {
        V mainView = mainCreator.createView(context);
        // Setup has run before the caller receives the view.
        forward(mainView);
        return mainView;
    }
}
