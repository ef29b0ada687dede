/*
 * Subject that forwards each emitted event straight to a delegate Subject while inheriting
 * BufferedEventBus behavior.
 */
package app.lifecycle3;

import app.events4.Subject;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;

public class ObserverWrapper<E> extends BufferedEventBus<E> implements Subject<E> {
    public Subject<E> delegate;

    public ObserverWrapper(Subject<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void emit(E event) {
        delegate.emit(event);
    }

    public static <E> ObserverWrapper<E> create(Subject<E> delegate, LifecycleAware lifecycle, DestroyRegistry destroyNotifier) {
        // create passes the same delegate to the inherited bind, together with the given lifecycle
        // and destroy registry, before returning the wrapper.
        ObserverWrapper<E> result = new ObserverWrapper<E>(delegate);
        result.bind(delegate, lifecycle, destroyNotifier);
        return result;
    }
}
