/*
 * Predicate whose test returns true for every value, null included; both constructors build
 * identical instances.
 */
package app.events3;

import app.events4.Predicate;

/**
 * Predicate that accepts every event.
 */
public final class AcceptAll implements Predicate {
    public AcceptAll() {
    }

    @Override
    public final boolean test(Object value) {
        return true;
    }

    public AcceptAll(int i) {
    }
}
