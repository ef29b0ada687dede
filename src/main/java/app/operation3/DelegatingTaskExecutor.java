/*
 * Routes each task to an executor chosen for it: execute asks the provider function for a
 * TaskExecutor given the task, then hands that executor the same task and event callback.
 */
package app.operation3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DelegatingTaskExecutor<EVENT, TASK> implements TaskExecutor<EVENT, TASK> {
    @NotNull
    public Function1<? super TASK, ? extends TaskExecutor<EVENT, TASK>> executorProvider;

    public DelegatingTaskExecutor(@NotNull Function1<? super TASK, ? extends TaskExecutor<EVENT, TASK>> taskExecutorProvider) {
        Intrinsics.checkNotNullParameter(taskExecutorProvider, "taskExecutorProvider");
        this.executorProvider = (Function1)taskExecutorProvider;
    }

    @Override
    public void execute(TASK task, @NotNull Function1<? super EVENT, Unit> action) {
        // The provider runs again on every call, and its answer is not kept between calls.
        Intrinsics.checkNotNullParameter(action, "action");
        ((TaskExecutor)this.executorProvider.invoke(task)).execute(task, action);
    }
}
