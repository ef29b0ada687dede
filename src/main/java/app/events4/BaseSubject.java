/*
 * Keeps an ordered list of filter and listener pairs and hands each emitted event to the listeners
 * whose filter passes, while subclasses decide through deliver what happens around that dispatch.
 * While dispatch walks the list, the dispatching flag is set. In that window emit, subscribe and
 * unsubscribe record Deferred actions instead of acting, so the list is not changed mid-walk and
 * events do not nest. After the walk the flag is cleared and the recorded actions run in the order
 * they were made, each now taking effect at once.
 */
package app.events4;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.util.LinkedPairList;
import app.util.MutableRuleList;

/**
 * Deals with register or unregister calls being made inside dispatch implementations. These
 * changes must be deferred until dispatch is finished.
 */
@TargetApi(Build.VERSION_CODES.ECLAIR)
public abstract class BaseSubject<E> implements Subject<E> {

    /**
     * Dispatch walks this list in iteration order, so earlier subscriptions hear an event first.
     */
    public MutableRuleList<Pair<Predicate<? super E>, Listener<? super E>>> registrations;

    public List<Deferred> deferred = new LinkedList<>();
    /**
     * True only between the start of the dispatch loop and its finally block.
     */
    public boolean dispatching;

    public BaseSubject(MutableRuleList<Pair<Predicate<? super E>, Listener<? super E>>> registrations) {
        this.registrations = registrations;
    }

    public BaseSubject() {
        this(new LinkedPairList());
    }

    /**
     * Checked after each listener that got the event, and false ends the walk. The default keeps
     * going, so every matching listener runs.
     */
    public boolean accepts(E event) { return true; }

    @Override
    public final void emit(E event) {
        if (dispatching) {
            deferred.add(new DeferredEvent(event));
        } else {
            deliver(event);
        }
    }

    /**
     * Called by emit when no dispatch is running; for example SimpleSubject just calls dispatch
     * here.
     */
    public abstract void deliver(E event);

    @Override
    public void unsubscribe(Predicate<? super E> filter, Listener<? super E> listener) {
        if (dispatching) {
            deferred.add(new DeferredRemove(new Pair<Predicate<? super E>, Listener<? super E>>(filter, listener)));
        } else {

            Iterator<Pair<Predicate<? super E>, Listener<? super E>>> iterator = registrations.iterator();

            while (iterator.hasNext()) {
                Pair<Predicate<? super E>, Listener<? super E>> pair = iterator.next();

                // A null filter matches any predicate, so unsubscribe(null, l) removes every
                // registration of l. Duplicate pairs are all removed, since the loop does not stop
                // at the first match.
                if (matches(filter, pair)) {
                    if (pair.second.equals(listener)) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    @Override
    public void subscribe(Predicate<? super E> filter, Listener<? super E> listener) {
        if (dispatching) {
            deferred.add(new DeferredAdd(new Pair<Predicate<? super E>, Listener<? super E>>(filter, listener)));
        } else {
            registrations.add(Pair.create(filter, listener));
        }
    }

    public final boolean matches(Predicate<? super E> filter, Pair<Predicate<? super E>, Listener<? super E>> pair) {
        // Predicates compare by equals, so the caller must pass an equal filter object to match an
        // existing registration.
        return filter == null || pair.first.equals(filter);
    }

    public boolean dispatch(E event) {
        dispatching = true;

        boolean dispatched = false;

        try {
        for (Pair<Predicate<? super E>, Listener<? super E>> pair : registrations) {

            if (pair.first.test(event)) {

                pair.second.onEvent(event);

                // Reported to deliver, so subclasses can pass on events that no listener took.
                dispatched = true;

                if (!accepts(event)) {
                    break;
                }
            }
        }

        } finally {
            dispatching = false;
        }

        // Runs only after the flag is cleared. If a listener throws, these lines are skipped and
        // the actions wait for the next dispatch.
        if (!deferred.isEmpty()) {
            // Snapshot then clear, so when a replayed event dispatches again, the actions it
            // queues are run by that inner dispatch and not by this loop.
            Collection<Deferred> deferredCopy = new ArrayList<>(deferred);
            deferred.clear();
            for (Deferred action : deferredCopy) action.run();
        }

        return dispatched;
    }

    public interface Deferred {
        void run();
    }

    public abstract class Registration implements Deferred {
        public Pair<Predicate<? super E>, Listener<? super E>> pair;

        public Registration(Pair<Predicate<? super E>, Listener<? super E>> pair) {
            this.pair = pair;
        }

        @Override
        public void run() {
            // Skips the action when pair has been set to null.
            Pair<Predicate<? super E>, Listener<? super E>> localPair = pair;
            if (localPair != null) {
                invoke(localPair);
            }
        }

        public abstract void invoke(Pair<Predicate<? super E>, Listener<? super E>> pair);
    }

    public class DeferredAdd extends Registration {
        public DeferredAdd(Pair<Predicate<? super E>, Listener<? super E>> pair) {
            super(pair);
        }

        @Override
        public void invoke(Pair<Predicate<? super E>, Listener<? super E>> pair) {
            subscribe(pair.first, pair.second);
        }
    }

    public class DeferredRemove extends Registration {
        public DeferredRemove(Pair<Predicate<? super E>, Listener<? super E>> pair) {
            super(pair);
        }

        @Override
        public void invoke(Pair<Predicate<? super E>, Listener<? super E>> pair) {
            unsubscribe(pair.first, pair.second);
        }
    }

    public class DeferredEvent implements Deferred {
        public E value;

        private DeferredEvent(E value) {
            this.value = value;
        }

        @Override
        public void run() {
            // Dispatching is false by now, so this delivers the event at once.
            emit(value);
        }
    }
}
