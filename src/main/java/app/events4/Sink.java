package app.events4;

/** Receives stuff. */
public interface Sink<E> {

    /** Receives a single value. */
    void emit(E event);
}
