/*
 * Records every event from source that passes the constructor's filter, and replays that history
 * to each later subscriber, while emit forwards to sink. With the two-argument constructor one
 * subject is both source and sink, so events emitted here come back through it into the buffer.
 */
package app.events4;

import java.util.LinkedList;
import java.util.List;

public class BufferedRelay<E> implements Subject<E>, Listener<E> {

    public Observable2<? extends E> source;

    public Sink<? super E> sink;

    public List<E> buffer = new LinkedList<>();

    public BufferedRelay(Predicate<? super E> filter, Subject<E> subject) {
        this(filter, subject, subject);
    }

    public BufferedRelay(Predicate<? super E> filter,
                         Observable2<? extends E> source, Sink<? super E> sink) {

        this.source = source;
        this.sink = sink;
        this.source.subscribe(filter, this);
    }

    @Override
    public void onEvent(E event) {
        buffer.add(event);
    }

    @Override
    public void emit(E event) {
        sink.emit(event);
    }

    @Override
    public void unsubscribe(Predicate<? super E> filter, Listener<? super E> listener) {
        source.unsubscribe(filter, listener);
    }

    @Override
    public void subscribe(Predicate<? super E> filter, Listener<? super E> listener) {
        source.subscribe(filter, listener);
        // Subscribes first, then replays. For example, with buffer [a, b] and a filter passing
        // only b, the new listener gets b right away and then later live events.
        replay(filter, listener);
    }

    public final void replay(Predicate<? super E> filter, Listener<? super E> listener) {
        if (!buffer.isEmpty()) {
            for (E item : buffer) {
                if (filter.test(item)) {
                    listener.onEvent(item);
                }
            }
        }
    }
}
