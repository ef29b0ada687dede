/*
 * Executes a task, handing events of type EVENT to the given action.
 */
package app.operation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface TaskExecutor<EVENT, TASK> {
    void execute(TASK task, @NotNull Function1<? super EVENT, Unit> action);
}
