/*
 * Marks a consumer that can both accept values and be cancelled.
 */
package app.binding;

public interface CancellableConsumer<T> extends Consumer<T>, Cancellable {
}
