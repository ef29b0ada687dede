/*
 * Consumer that runs each incoming value through mapper and forwards the result to action. The
 * mapper runs on every accept, and whatever it returns, null included, is forwarded.
 */
package app.view.bind;

import app.binding.Consumer;

import kotlin.jvm.functions.Function1;

public final class MappedViewAction<T, V> implements Consumer<T> {

    public final Consumer<V> action;
    public final Function1<T, V> mapper;

    public MappedViewAction(Consumer<V> action, Function1<? super T, ? extends V> mapper) {
        this.action = action;
        this.mapper = (Function1) mapper;
    }

    @Override
    public final void accept(T body) {
        this.action.accept(this.mapper.invoke(body));
    }
}
