/*
 * Hands an Activity to waiting callers once a lifecycle owner is started. Callers queue a listener
 * with withActivity, or suspend in awaitActivity, which queues one for them. observeActivity links
 * activityListeners to an owner and an activity provider. For each listener it receives, it waits
 * for STARTED, removes the listener from the buffer and calls it with the provider's activity.
 * Nothing in this class calls a queued listener except the observer installed by observeActivity.
 */
package app.lifecycle.callbacks;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import app.activity2.ActivityAccessor;

import com.dorrebex.android.toolkit.lifecycle.LifecycleOwnerExtensionsKt;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityAwaiter implements ActivityAccessor {

    @NotNull
    public final ObserverBuffer<Function1<Activity, Unit>> activityListeners = new ObserverBuffer<>();

    /**
     * Static accessor that returns the given instance's buffer. The inner classes here read the
     * field through ActivityAwaiter.this instead.
     */
    public static final ObserverBuffer getActivityListeners(ActivityAwaiter activityAwaiter) {
        return activityAwaiter.activityListeners;
    }

    public final void observeActivity(@NotNull final androidx.lifecycle.LifecycleOwner owner, @NotNull final Function0<? extends Activity> activityProvider) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        this.activityListeners.observe(owner, new Function1<Function1<Activity, Unit>, Unit>() {
            @Override
            public Unit invoke(Function1<Activity, Unit> listener) {
                deliverWhenStarted(listener);
                return Unit.INSTANCE;
            }

            // Once the owner is STARTED, the listener is taken out of the buffer and given the current activity
            public final void deliverWhenStarted(@NotNull final Function1<Activity, Unit> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                LifecycleOwnerExtensionsKt.whenInState(owner, Lifecycle.State.STARTED, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        deliver();
                        return Unit.INSTANCE;
                    }

                    public final void deliver() {
                        // The listener leaves the buffer before it is called, so it is already
                        // gone even if the call throws.
                        ActivityAwaiter.this.activityListeners.remove(it);
                        // The provider is asked at delivery time, not when observeActivity ran, so
                        // the listener gets whatever activity the provider returns once the owner
                        // is started.
                        it.invoke(activityProvider.invoke());
                    }
                });
            }
        });
    }

    @Override
    public void withActivity(@NotNull Function1<? super Activity, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // The cast only narrows the generic type: a function that accepts any supertype of
        // Activity also accepts an Activity.
        this.activityListeners.addAndNotify((Function1<Activity, Unit>) action);
    }

    // Suspends until an activity is delivered; the pending listener is dropped on cancellation
    @Override
    @Nullable
    public Object awaitActivity(@NotNull Continuation<? super Activity> $completion) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted($completion), 1);
        // This links the continuation to the caller's Job, so cancelling the calling coroutine
        // also cancels this wait and runs the handler installed below.
        cancellable.initCancellability();
        final Function1<Activity, Unit> resumeWithActivity = new Function1<Activity, Unit>() {
            @Override
            public Unit invoke(Activity it) {
                resume(it);
                return Unit.INSTANCE;
            }

            public final void resume(@NotNull Activity it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Continuation continuation = cancellable;
                Result.Companion companion = Result.Companion;
                continuation.resumeWith(it);
            }
        };
        // The listener is queued before the cancellation handler exists. The handler then removes
        // this same listener object.
        withActivity(resumeWithActivity);
        final class CancellationHandler extends Lambda implements Function1 {
            public CancellationHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onCancel((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void onCancel(@Nullable Throwable e) {
                // The cancellation cause is ignored. Only the pending listener is dropped, so a
                // later delivery cannot resume a continuation that was already cancelled.
                ActivityAwaiter.this.activityListeners.remove(resumeWithActivity);
            }
        }

        cancellable.invokeOnCancellation(new CancellationHandler());
        // If the listener already resumed the continuation, this returns the activity. Otherwise
        // it returns COROUTINE_SUSPENDED, and the caller is resumed later through resumeWith.
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
