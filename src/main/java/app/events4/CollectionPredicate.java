/*
 * Passes an event only when the collection contains it, by that collection's contains rule; the
 * varargs form wraps the array as a fixed-size list.
 */
package app.events4;

import java.util.Arrays;
import java.util.Collection;

public class CollectionPredicate<EVENT> implements Predicate<EVENT> {

    public Collection<? extends EVENT> items;

    public CollectionPredicate(EVENT... items) {
        this(Arrays.asList(items));
    }

    public CollectionPredicate(Collection<? extends EVENT> items) {
        this.items = items;
    }

    @Override
    public boolean test(EVENT event) {
        return items.contains(event);
    }
}
