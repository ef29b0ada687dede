/*
 * Passes every event. One raw INSTANCE serves every event type, because test never reads its
 * argument.
 */
package app.events4;

/** A predicate that accepts all events. */
public class TruePredicate<E> implements Predicate<E> {

    public static final TruePredicate INSTANCE = new TruePredicate<>();

    public static <E> TruePredicate<E> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(E event) {
        return true;
    }
}
