/*
 * Wraps a Consumer so that each value is turned into an Action and handed to an OnLifecycleActions
 * executor instead of being consumed directly. The instance registers itself with the
 * DestroyRegistry on construction. When onDestroy runs it drops both the executor and the
 * consumer, and after that accept does nothing.
 */
package app.lifecycle3;

import kotlin.jvm.internal.Intrinsics;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.DestroyRegistry.DestroyListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifecycleAwareAction<T> implements Consumer<T>, DestroyListener {
    @NotNull
    public final DestroyRegistry destroyNotifier;
    @Nullable
    public OnLifecycleActions executor;
    @Nullable
    public Consumer<T> action;

    public LifecycleAwareAction(@NotNull Consumer<T> action, @NotNull OnLifecycleActions lifecycleAwareExecutor, @NotNull DestroyRegistry destroyNotifier) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(lifecycleAwareExecutor, "lifecycleAwareExecutor");
        Intrinsics.checkNotNullParameter(destroyNotifier, "destroyNotifier");
        this.destroyNotifier = destroyNotifier;
        this.action = action;
        this.executor = lifecycleAwareExecutor;
        // Registration happens in the constructor, so every instance is registered from the start
        // and stays registered unless unregister is called.
        this.destroyNotifier.addDestroyListener(this);
    }

    @Nullable
    public final Consumer<T> getAction() {
        return action;
    }

    public final void setAction(@Nullable Consumer<T> action) {
        this.action = action;
    }

    @Nullable
    public final OnLifecycleActions getExecutor() {
        return executor;
    }

    public final void setExecutor(@Nullable OnLifecycleActions executor) {
        this.executor = executor;
    }

    @Override
    public void accept(T t) {
        OnLifecycleActions onLifecycleActions = this.executor;
        // A null executor, after onDestroy or setExecutor(null), means the value is dropped
        // silently.
        if (onLifecycleActions != null) {
            // If the executor is present but the consumer was cleared with setAction(null), the
            // executor still receives EMPTY_ACTION.
            Action action = Action.EMPTY_ACTION;
            Consumer<T> consumer = this.action;
            if (consumer != null) {
                action = ConsumerKt.pushValueAction(consumer, t);
            }
            Intrinsics.checkNotNull(action);
            onLifecycleActions.accept(action);
        }
    }

    @Override
    public void onDestroy() {
        executor = null;
        action = null;
    }

    /**
     * Only detaches from the registry; executor and action keep their current values.
     */
    public final void unregister() {
        destroyNotifier.removeDestroyListener(this);
    }

}
