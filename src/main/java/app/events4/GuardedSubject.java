package app.events4;

import android.util.Pair;

import app.util.ConcurrentPairList;
import app.util.LinkedPairList;
import app.util.MutableRuleList;

/**
 * A subject whose guard decides whether an event that reached one listener goes on to the next
 * matching listener.
 */
public class GuardedSubject<E> extends SimpleSubject<E> {

    /**
     * As a guard, stops each event after the first listener that handled it.
     */
    public static final Predicate<Object> NEVER = new NeverPredicate();

    public Predicate<? super E> guard;

    public GuardedSubject(MutableRuleList<Pair<Predicate<? super E>, Listener<? super E>>> list,
                          Predicate<? super E> guard) {
        super(list);
        this.guard = guard;
    }

    public static <E> GuardedSubject<E> newSubject() {
        // Each event reaches at most one listener, the first whose filter matches.
        return new GuardedSubject<>(new LinkedPairList<>(),
                NEVER);
    }

    /**
     * Creates a subject that keeps its registrations in a {@link ConcurrentPairList}.
     *
     * @param <E> The event type.
     * @return A new subject.
     */
    public static <E> GuardedSubject<E> newQueuedSubject() {
        // Same single-listener behaviour as newSubject, with a different registration list.
        return new GuardedSubject<>(new ConcurrentPairList<>(),
                NEVER);
    }

    @Override
    public boolean accepts(E event) {
        // True lets the event go on to the next matching listener.
        return guard.test(event);
    }
}
