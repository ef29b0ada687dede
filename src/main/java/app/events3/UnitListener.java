package app.events3;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.events4.Listener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UnitListener<E> implements Listener {

    @NotNull
    public final  Function0<Unit> listener;

    @Override
    public void onEvent(@Nullable Object event) {
        // A non-null event of any type other than Unit throws ClassCastException here. The value is
        // otherwise never used.
        this.handleEvent((Unit) event);
    }

    public final void handleEvent(Unit event) {
        this.listener.invoke();
    }

    public UnitListener(@NotNull Function0<Unit> listener) {
        super();
        this.listener = listener;
    }
}
