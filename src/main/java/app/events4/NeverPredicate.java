/*
 * Rejects every event, so as a guard it ends dispatch after one listener.
 */
package app.events4;

public final class NeverPredicate implements Predicate {
    @Override
    public final boolean test(Object event) {
        return false;
    }
}
