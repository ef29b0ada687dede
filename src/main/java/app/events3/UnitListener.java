package app.events3;

import a.oy.a_2;
import a.px.x1;
import app.events4.Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnitListener<E> implements Listener {

    @NotNull
    public final  a_2<x1> listener;

    @Override
    public void onEvent(@Nullable Object event) {
        // A non-null event of any type other than x1 throws ClassCastException here. The value is
        // otherwise never used.
        this.handleEvent((x1) event);
    }

    public final void handleEvent(x1 event) {
        this.listener.n();
    }

    public UnitListener(@NotNull a_2<x1> listener) {
        super();
        this.listener = listener;
    }
}
