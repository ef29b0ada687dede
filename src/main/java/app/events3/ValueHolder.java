/*
 * Listener that stores each delivered event, overwriting the previous one, and exposes it through
 * getValue, which returns null before any event.
 */
package app.events3;

import app.binding.ReadableValue;
import app.events4.Listener;

import org.jetbrains.annotations.Nullable;

public final class ValueHolder<E> implements Listener<E>, ReadableValue<E> {


    @Nullable
    public E value;

    @Override
    public void onEvent(E event) {
        this.value = event;
    }

    @Override
    @Nullable
    public E getValue() {
        return this.value;
    }
}
