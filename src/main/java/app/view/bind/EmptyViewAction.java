/*
 * Consumer that ignores every value. Its shared INSTANCE is the fallback action when a view lookup
 * finds nothing.
 */
package app.view.bind;

import app.binding.Consumer;

public final class EmptyViewAction<T> implements Consumer<T> {

    public static final EmptyViewAction INSTANCE = new EmptyViewAction<>();

    @Override
    public final void accept(T body) {
    }
}
