/*
 * Builds a timer for each view it is given that runs the scheduled action after delaySeconds. The
 * timer is tied to that view's attach lifecycle through a ViewAttachNotifier. While the lifecycle
 * is active, each event on the restart bus cancels and reruns the timer. After each run, a
 * LazyAction is invoked; it holds the timer as its callback only when restartOnAttach is set. Each
 * accept call creates its own notifier, timer and listener, so one instance can serve several
 * views independently.
 */
package app.view.bind;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import app.flow2.HandlerTimer;
import app.flow2.LazyAction;
import app.lifecycle3.ViewAttachNotifier;
import app.lifecycle3.LifecycleExtensionsKt;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.SimpleSubject;
import app.events4.TruePredicate;
import app.binding.Consumer;
import app.binding.CancelAndRunKt;
import app.binding.ConsumerKt;
import app.lifecycle4.LifecycleAware;
import kotlin.Unit;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * Runs an action for a view after a delay given in seconds. The schedule is restarted whenever the restart event bus
 * emits.
 *
 * @param scheduledAction The action to execute after the delay
 * @param restartScheduleEventBus The event bus whose events restart the schedule.
 */
public final class LifecycleScheduledAction<V extends View> implements Consumer<V> {
    public final long delaySeconds;

    @NotNull
    public final Observable2<Unit> restartEventBus;

    @NotNull
    public final Consumer<? super V> scheduledAction;

    public final boolean restartOnAttach;

    @NotNull
    public final LifecycleAware lifecycleNotifier;

    /**
     * Every object built here is local to this call, so views passed to the same instance share no
     * timer or subscription.
     */
    @Override
    public void accept(@NotNull V view) {
        LazyAction invalidateOnAttachAction = new LazyAction();
        ViewAttachNotifier attachDispatcher = new ViewAttachNotifier(view, lifecycleNotifier);
        HandlerTimer taskExecutor = new HandlerTimer(new Function0<Long>() {
            @NotNull
            @Override
            public Long invoke() {
                // The delay is read through a supplier, and seconds are converted to milliseconds,
                // for example 3 becomes 3000.
                return TimeUnit.SECONDS.toMillis(delaySeconds);
            }
        }, ConsumerKt.andThen(ConsumerKt.pushValueAction(scheduledAction, view), invalidateOnAttachAction), attachDispatcher);

        if (restartOnAttach) {
            // Without this the LazyAction has no callback. Its run after the scheduled action then
            // has nothing of this timer to act on.
            invalidateOnAttachAction.setCallback(taskExecutor);
        }

        // Kept in one variable so the unsubscribe below removes the same listener instance that
        // was subscribed.
        Listener<Unit> restartListener = unit -> executeTask(taskExecutor, unit);
        LifecycleExtensionsKt.addListener(attachDispatcher, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                restartEventBus.subscribe(new TruePredicate<>(), restartListener);

                return Unit.INSTANCE;
            }
        });

        // This callback undoes the subscription made in the callback above, so the bus stops
        // restarting a timer whose lifecycle has ended.
        LifecycleExtensionsKt.addListenerForHandle(attachDispatcher, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                restartEventBus.unsubscribe(new TruePredicate<>(), restartListener);

                return Unit.INSTANCE;
            }
        });

        // Registers the timer itself with the notifier, so the notifier's lifecycle drives when it
        // runs.
        LifecycleExtensionsKt.addRunnableListener(attachDispatcher, taskExecutor);
    }

    /**
     * The emitted Unit is ignored. Any restart event cancels the pending run and starts the
     * countdown again.
     */
    public static final void executeTask(HandlerTimer $taskExecutor, Unit it) {
        CancelAndRunKt.cancelAndRun($taskExecutor);
    }

    public LifecycleScheduledAction(long delaySeconds, @NotNull Consumer<? super V> scheduledAction, boolean restartOnAttach, @NotNull LifecycleAware lifecycleNotifier, @NotNull Observable2<Unit> restartScheduleEventBus) {
        this.delaySeconds = delaySeconds;
        this.scheduledAction = scheduledAction;
        this.restartOnAttach = restartOnAttach;
        this.lifecycleNotifier = lifecycleNotifier;
        this.restartEventBus = restartScheduleEventBus;
    }

    public LifecycleScheduledAction(long delaySeconds, Consumer scheduledAction, boolean restartOnAttach, LifecycleAware lifecycleNotifier, Observable2 restartScheduleEventBus, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0x10 marks the fifth argument as defaulted. In that case the bus is replaced with a
        // new SimpleSubject that the caller holds no reference to.
        this(delaySeconds, scheduledAction, restartOnAttach, lifecycleNotifier, (defaultsMask & 0x10) != 0 ? new SimpleSubject() : restartScheduleEventBus);

    }
}
