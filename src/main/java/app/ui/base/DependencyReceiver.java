/*
 * Receives one dependencies object of the generic type through bindDependencies.
 */
package app.ui.base;

public interface DependencyReceiver<LogicDependencies> {
    void bindDependencies(LogicDependencies dependencies);
}
