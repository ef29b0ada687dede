package app.events4;

/**
 * Dispatches events to subscribers, and passes those that none handled to a single listener if
 * they pass a filter.
 */
public class FilteredSubject<E> extends BaseSubject<E> {

    public Listener<? super E> listener;
    public Predicate<? super E> filter;

    public FilteredSubject(Predicate<? super E> filter, Listener<? super E> listener) {
        this.filter = filter;
        this.listener = listener;
    }

    /**
     * Same effect as updateHandlers, but subclasses may override this one.
     */
    public void replaceHandlers(Predicate<? super E> filter, Listener<? super E> listener) {
        this.filter = filter;
        this.listener = listener;
    }

    public final void updateHandlers(Predicate<? super E> filter, Listener<? super E> listener) {
        this.filter = filter;
        this.listener = listener;
    }

    @Override
    public void deliver(E event) {
        // The fallback listener only sees events no subscriber's filter matched. When a listener
        // is set, the filter must be non-null.
        if (!dispatch(event)) {
            if (listener != null && filter.test(event)) {
                listener.onEvent(event);
            }
        }
    }
}
