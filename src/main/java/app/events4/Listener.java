/*
 * Callback that receives each event a subject delivers to it.
 */
package app.events4;

public interface Listener<E> {
    void onEvent(E event);
}
