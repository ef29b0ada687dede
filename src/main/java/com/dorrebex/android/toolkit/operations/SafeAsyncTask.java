/*
 * Runs a background job on a caller-supplied executor and hands its result to a callback on the
 * main thread, keeping the result on the task when it cannot be delivered yet. execute registers
 * the task in the static tasksByKey map under its key, so a recreated component can look it up and
 * re-attach through Companion.attach. TaskListener is subscribed to the current component's
 * lifecycle observers, destroy registry and state events, and its active flag decides whether a
 * finished result is delivered at once or held. Delivery removes the task from the map and
 * unsubscribes the listener before invoking the callback.
 */
package com.dorrebex.android.toolkit.operations;

import app.lifecycle4.LifecycleAware.LifecycleObserver;
import app.lifecycle4.DestroyRegistry.DestroyListener;
import app.events4.Listener;
import app.events3.EventBusUtilsKt;
import app.lifecycle3.ScopedLifecycleProvider;
import app.view.bind.MainThread;

import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SafeAsyncTask<Result> {

    /**
     * One listener per task, reused across attach calls, so unsubscribing removes exactly the
     * instance that was added.
     */
    public final class TaskListener implements LifecycleObserver, DestroyListener, Listener<Object> {
        /**
         * Starts false, so a result that finishes before onHide runs is held in the result field
         * instead of being delivered.
         */
        public boolean active;

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        @Override
        public void onShow() {
            setActive(false);
        }

        @Override
        public void onHide() {
            setActive(true);
            // A result that finished while the listener was inactive is delivered here; deliver
            // also removes the task from the map and unsubscribes.
            if (status == Status.FINISHED && callback != null) {
                deliverResult(callback);
            }
        }

        @Override
        public void onDestroy() {
            // Only the references are dropped; with lifecycleComponent now null, a later
            // unobserveLifecycle does nothing.
            lifecycleComponent = null;
            callback = null;
        }

        @Override
        public void onEvent(@Nullable Object event) {
            // Any state event clears the references and removes the task from the map, so
            // Companion lookups by this key then return null.
            onDestroy();
            getTasks().remove(uniqueKey);
        }
    }

    @Nullable
    public ScopedLifecycleProvider lifecycleComponent;
    @Nullable
    public Function1<? super Result, Unit> callback;
    public final @NotNull Function0<Result> backgroundJob;
    @Nullable
    public Result result;
    @NotNull
    public Status status;
    @NotNull
    public final String uniqueKey;
    @NotNull
    public final TaskListener listener = new TaskListener();
    /**
     * Shared by all tasks and keyed by uniqueKey; registering a second task under the same key
     * replaces the first in the map.
     */
    public static final @NotNull HashMap<String, SafeAsyncTask<?>> tasksByKey = new HashMap<>();

    public SafeAsyncTask(
            @NotNull String uniqueKey,
            @Nullable ScopedLifecycleProvider lifecycleComponent,
            @Nullable Function1<? super Result, Unit> callback,
            @NotNull Function0<? extends Result> backgroundJob) {
        this.uniqueKey = uniqueKey;
        this.lifecycleComponent = lifecycleComponent;
        this.callback = callback;
        this.backgroundJob = (Function0<Result>)backgroundJob;
        this.status = Status.PENDING;
        // Subscription starts at construction, before execute; with a null component nothing is
        // subscribed.
        observeLifecycle();
    }

    private static <T> void runInBackground(@NotNull SafeAsyncTask<T> task) {
        try {
            T result = task.computeResult();
            // The result is posted to the main-thread executor, so the FINISHED status and
            // delivery both happen on that thread.
            MainThread.executor.execute(() -> onBackgroundFinished(task, result));
        } catch (Throwable e) {
            // On failure, status becomes FINISHED on the background thread and the error is
            // rethrown to the executor; result keeps its prior value, null unless set, and the
            // task stays in the map.
            task.status = Status.FINISHED;
            throw e;
        }
    }

    private static <T> void onBackgroundFinished(@NotNull SafeAsyncTask<T> task, T result) {
        task.status = Status.FINISHED;
        task.onResultReady(result);
    }

    public Result computeResult() {
        return backgroundJob.invoke();
    }

    public void execute(@NotNull Executor executor) {
        // Status and registration are set on the calling thread before the job is handed to the
        // executor.
        this.status = Status.RUNNING;
        registerTask();
        executor.execute(() -> runInBackground(this));
    }

    @Nullable
    public Function1<Result, Unit> getCallback() {
        return (Function1<Result, Unit>)callback;
    }

    @Nullable
    public ScopedLifecycleProvider getLifecycleComponent() {
        return lifecycleComponent;
    }

    public void setCallback(@Nullable Function1<? super Result, Unit> callback) {
        this.callback = callback;
    }

    public void setLifecycleComponent(@Nullable ScopedLifecycleProvider lifecycleComponent) {
        this.lifecycleComponent = lifecycleComponent;
    }

    public void onResultReady(Result result) {
        // A null callback or an inactive listener keeps the result, so onHide or attach can
        // deliver it later.
        Function1<? super Result, Unit> callback = this.callback;
        if (callback == null || !listener.active) {
            this.result = result;
        } else {
            deliver(result, callback);
        }
    }

    public void registerTask() {
        getTasks().put(uniqueKey, this);
    }

    public void deliver(Result result, Function1<? super Result, Unit> callback) {
        // Removal and unsubscribing come before the callback, so the task is already gone from the
        // map when the callback runs, even if the callback throws.
        getTasks().remove(uniqueKey);
        unobserveLifecycle();
        callback.invoke(result);
    }

    public void deliverResult(@NotNull Function1<? super Result, Unit> callback) {
        deliver(result, callback);
    }

    public void attach(
            @NotNull Function1<? super Result, Unit> callback,
            @NotNull ScopedLifecycleProvider lifecycledComponent) {
        // The old component is unsubscribed before the field is replaced, because its reference is
        // lost afterwards.
        unobserveLifecycle();
        this.lifecycleComponent = lifecycledComponent;
        this.callback = callback;
        observeLifecycle();

        // Delivery happens right away only if the task is finished and the listener is already
        // active; otherwise the result waits for onHide.
        if (status == Status.FINISHED && listener.active) {
            deliverResult(callback);
        }
    }

    public void observeLifecycle() {
        ScopedLifecycleProvider component = lifecycleComponent;
        if (component != null) {
            component.getDestroyRegistry().addDestroyListener(listener);
            component.addLifecycleObserver(listener);
            EventBusUtilsKt.subscribeListener(component.getStates(), listener);
        }
    }

    public void unobserveLifecycle() {
        ScopedLifecycleProvider component = lifecycleComponent;
        if (component != null) {
            component.removeLifecycleObserver(listener);
            component.getDestroyRegistry().removeDestroyListener(listener);
            EventBusUtilsKt.unsubscribeListener(component.getStates(), listener);
        }
    }

    public enum Status {
        PENDING,
        RUNNING,
        FINISHED;

        private static final EnumEntries<Status> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<Status> getEntries() {
            return $ENTRIES;
        }
    }

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final HashMap<String, SafeAsyncTask<?>> getTasks() {
            return SafeAsyncTask.getTasks();
        }

        @Nullable
        public final SafeAsyncTask<?> getTask(@NotNull String uniqueTaskKey) {
            return getTasks().get(uniqueTaskKey);
        }

        public final boolean isFinished(@NotNull String uniqueTaskKey) {
            SafeAsyncTask<?> task = getTask(uniqueTaskKey);
            // Tasks leave the map on delivery or on a state event, so a task whose result was
            // already delivered reports false here, as does an unknown key.
            return task != null && task.status == Status.FINISHED;
        }

        public final boolean isRunning(@NotNull String uniqueTaskKey) {
            SafeAsyncTask<?> task = getTask(uniqueTaskKey);
            return task != null && task.status == Status.RUNNING;
        }

        public final <Result> void attach(
                @NotNull String uniqueTaskKey,
                @NotNull ScopedLifecycleProvider lifecycledComponent,
                @NotNull Function1<? super Result, Unit> callback) {
            // The cast is unchecked, so the callback's Result type must match the stored task's;
            // an unknown key does nothing.
            SafeAsyncTask<Result> task = (SafeAsyncTask<Result>)getTask(uniqueTaskKey);
            if (task != null) {
                task.attach(callback, lifecycledComponent);
            }
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    private static HashMap<String, SafeAsyncTask<?>> getTasks() {
        return tasksByKey;
    }
}
