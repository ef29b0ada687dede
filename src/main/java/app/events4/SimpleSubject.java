/*
 * Passes each event straight to dispatch, so every listener whose filter passes gets it, and stops
 * early only if accepts is overridden, as GuardedSubject does.
 */
package app.events4;

import android.util.Pair;

import app.util.LinkedPairList;
import app.util.MutableRuleList;

/** Supports subscriptions and fan out. */
public class SimpleSubject<E> extends BaseSubject<E> {

    public SimpleSubject() {
        super(new LinkedPairList());
    }

    public SimpleSubject(MutableRuleList<Pair<Predicate<? super E>, Listener<? super E>>> queue) {
        super(queue);
    }

    @Override
    public void deliver(E event) {
        dispatch(event);
    }
}
