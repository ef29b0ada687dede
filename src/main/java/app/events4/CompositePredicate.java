package app.events4;

import java.util.ArrayList;
import java.util.List;

public class CompositePredicate<E> implements Predicate<E> {

    public List<Predicate<? super E>> predicates = new ArrayList<>();
    public boolean matchAll;

    public static <E> CompositePredicate<E> allOf() {
        return new CompositePredicate<>(true);
    }

    public static <E> CompositePredicate<E> noneOf() {
        return new CompositePredicate<>(false);
    }

    public CompositePredicate(boolean matchAll) {
        this.matchAll = matchAll;
    }

    /** Adds a predicate to combine. */
    public void addPredicate(Predicate<? super E> predicate) {
        predicates.add(predicate);
    }

    @Override
    public boolean test(E event) {
        // An empty list passes every event in either mode.
        if (predicates.isEmpty()) {
            return true;
        }

        // Returns false on the first predicate whose result differs from matchAll. Example: [true, false]
        // gives false with matchAll true, false with matchAll false.
        for (Predicate<? super E> predicate : predicates) {
            boolean result = predicate.test(event);

            /** The first result differing from matchAll decides the outcome. */

            if (result != matchAll) {
                return false;
            }
        }
        return true;
    }
}
