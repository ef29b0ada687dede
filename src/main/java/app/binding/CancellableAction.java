/*
 * Marks an action that can both run and be cancelled.
 */
package app.binding;

public interface CancellableAction extends Action, Cancellable {
}
