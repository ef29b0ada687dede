/*
 * Joins Initializer and DependencyReceiver, so an implementer accepts both init and dependencies.
 */
package app.ui.base;

public interface InitializableLogic<INIT, LOGIC_DEPENDENCIES> extends Initializer<INIT>, DependencyReceiver<LOGIC_DEPENDENCIES> {
}
