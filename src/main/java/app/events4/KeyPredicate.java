/*
 * Passes events whose extracted key equals key; key must not be null, since equals is called on
 * it.
 */
package app.events4;

public abstract class KeyPredicate<E> implements Predicate<E> {
    public Object key;

    public KeyPredicate(Object key) {
        this.key = key;
    }

    @Override
    public boolean test(E event) {
        return key.equals(extractKey(event));
    }

    public abstract Object extractKey(E event);
}
