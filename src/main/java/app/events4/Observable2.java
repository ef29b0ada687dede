package app.events4;

/** Signals issued by an observable. */
public interface Observable2<E> {

    /**
     * In BaseSubject and EventRegistry, a null filter removes the listener under every filter.
     */
    void unsubscribe(Predicate<? super E> filter, Listener<? super E> listener);

    void subscribe(Predicate<? super E> filter, Listener<? super E> listener);
}
