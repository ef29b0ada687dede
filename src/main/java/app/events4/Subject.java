/*
 * Joins subscribing and emitting, so one object can both take and relay events.
 */
package app.events4;

public interface Subject<E> extends Observable2<E>, Sink<E> {
}
