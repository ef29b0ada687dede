/*
 * Helpers for running code on the main looper. The shared Handler is bound to the main Looper, and
 * the executor posts every runnable through it. As a result, runInBackground, executeAction and
 * executeOnPool all queue their work on the main thread. runBlocking builds on runInBackground to
 * hand a value computed there back to a waiting caller.
 */
package app.view.bind;

import app.binding.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class MainThread {
    @JvmField
    @NotNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    @JvmField
    @NotNull
    public static final Executor executor = new MainThreadExecutor(0);

    public static final void runFunction(Function0 runnable) {
        Intrinsics.checkNotNullParameter(runnable, "$tmp0");
        runnable.invoke();
    }

    public static void post(Runnable runnable) {
        postToMain(runnable);
    }

    public static final void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static final void runInBackground(@NotNull Function0<Unit> runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        executeOnPool(() -> runFunction(runnable));
    }

    public static final void executeAction(@NotNull Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        executor.execute(() -> runAction(action));
    }

    public static final void executeOnPool(@NotNull Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        executor.execute(runnable);
    }

    public static final void runAction(Action action) {
        Intrinsics.checkNotNullParameter(action, "$action");
        action.run();
    }

    // Runs the block on the main looper and waits for its result when called from another thread.
    public static final <T> T runBlocking(@NotNull Function0<? extends T> runnable) throws InterruptedException {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // On the main thread the block runs inline. Posting it and then awaiting here would block
        // the very looper that must run it, so the call would never return.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            return runnable.invoke();
        }
        // The Ref box lets the local class write the result, because Java locals captured by it
        // cannot be reassigned.
        final Ref.ObjectRef result = new Ref.ObjectRef();
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final class ResultDelivery extends Lambda<Unit> implements Function0<Unit> {
            public ResultDelivery() {
                super(0);
            }

            public final void deliver() {
                try {
                    result.element = runnable.invoke();
                } finally {
                    // Counting down in finally releases the waiter even if the block throws; in
                    // that case the caller receives null.
                    countDownLatch.countDown();
                }
            }

            @Override
            public Unit invoke() {
                deliver();
                return Unit.INSTANCE;
            }
        }
        runInBackground(new ResultDelivery());
        countDownLatch.await();
        return (T) result.element;
    }
}
