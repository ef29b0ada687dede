package app.binding;

/**
 * Something whose pending work can be called off.
 */
public interface Cancellable {

    /**
     * Cancels the operation
     */
    void cancel();
}
