/*
 * Returns a logic-dependencies value of the generic type on request.
 */
package app.ui.base;

public interface DependencyProvider<LogicDependencies> {
    LogicDependencies getLogicDependencies();
}
