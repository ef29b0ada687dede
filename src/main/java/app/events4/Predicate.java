/*
 * Decides whether an event matches; used for filters, guards and key matching.
 */
package app.events4;

public interface Predicate<E> {
    boolean test(E event);
}
