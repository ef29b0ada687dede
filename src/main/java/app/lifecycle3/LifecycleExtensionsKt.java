/*
 * Extension helpers that turn lifecycle events into callbacks. Most take a LifecycleSource, adapt
 * a Kotlin Function0 into an Action or a Function1 into a Listener, and subscribe it on the
 * source's lifecycle bus, narrowed by one of the shared static predicates. Timed and start/stop
 * helpers instead go through a LifecycleAware receiver, handing it a HandlerTimer or a
 * StartStopCallbacks observer. Bridging routes another bus through a BufferedEventBus built from a
 * notifier and a destroy registry. Callers get back no subscription handle, except the observer
 * returned by addRunnableListenerHandle and addListenerForHandle.
 */
package app.lifecycle3;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import app.binding.EmptyAction;
import app.events3.EventBusUtilsKt;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.Predicate;
import app.flow2.HandlerTimer;
import app.lifecycle4.DestroyDispatcher;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;

import com.dorrebex.android.toolkit.lifecycle.SimpleSafeLifecycleNotifier;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LifecycleExtensionsKt {
    /**
     * Shared filter instances, created once when the class loads and reused by every subscription
     * below; activityCreatedFilter tests events through isCreatedEvent.
     */
    @JvmField
    @NotNull
    public static final Predicate<LifecycleEvent> activityCreatedFilter = new ActivityCreatedPredicate(0);
    @JvmField
    @NotNull
    public static final Predicate<LifecycleEvent> destroyFilter = new DestroyPredicate(0);
    @JvmField
    @NotNull
    public static final Predicate<LifecycleEvent> pauseFilter = new PausePredicate(0);
    @JvmField
    @NotNull
    public static final Predicate<LifecycleEvent> resumeFilter = new ResumePredicate(0);
    @JvmField
    @NotNull
    public static final Predicate<LifecycleEvent> startFilter = new StartPredicate(0);
    @JvmField
    @NotNull
    public static final Predicate<LifecycleEvent> stopFilter = new StopPredicate(0);

    /**
     * Gives back a destroy registry for any source: the source itself when it already is one,
     * otherwise a new DestroyDispatcher whose onDestroy is called by a lifecycle-bus subscription
     * filtered by destroyFilter.
     */
    @NotNull
    public static final DestroyRegistry destroyNotifierFor(@NotNull LifecycleSource $receiver) {
        Predicate<LifecycleEvent> predicate;
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        // A source that is already a DestroyRegistry is returned as is, and no bus subscription is
        // made for it.
        DestroyRegistry destroyRegistry = $receiver instanceof DestroyRegistry ? (DestroyRegistry) $receiver : null;
        if (destroyRegistry == null) {
            // the source has no destroy registry of its own, so one is driven by its lifecycle bus
            final DestroyDispatcher destroyDispatcher = new DestroyDispatcher();
            destroyRegistry = destroyDispatcher;
            Observable2 lifecycleBus = $receiver.getLifecycleBus();
            predicate = destroyFilter;
            // Local Function1 that captures the dispatcher; it ignores the event value, so any
            // event passing destroyFilter triggers onDestroy.
            final class DestroyOnEvent extends Lambda implements Function1 {
                public DestroyOnEvent() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onEvent((LifecycleEvent) o);
                    return Unit.INSTANCE;
                }

                public final void onEvent(LifecycleEvent event) {
                    destroyDispatcher.onDestroy();
                }
            }
            DestroyOnEvent destroyOnEvent = new DestroyOnEvent();
            // Each call on a non-registry source adds its own subscription and dispatcher, so two
            // calls give two independent registries, both driven by the same DESTROY events.
            lifecycleBus.subscribe(predicate, new LambdaEventListener(destroyOnEvent));
        }
        return destroyRegistry;
    }

    /**
     * Works through the chain isCreated → isStarted → isResumed, giving true when the current
     * event is ACTIVITY_CREATED, START or RESUME; for example, STOP fails all three checks and
     * yields false.
     */
    public static final boolean isCreated(@NotNull LifecycleSource $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        LifecycleEvent e = $receiver.getCurrentEvent();
        return e == LifecycleEvent.ACTIVITY_CREATED || isStarted($receiver);
    }

    public static final boolean isResumed(@NotNull LifecycleSource $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        // Only RESUME counts; a null current event gives false.
        return $receiver.getCurrentEvent() == LifecycleEvent.RESUME;
    }

    public static final boolean isStarted(@NotNull LifecycleSource $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        LifecycleEvent e = $receiver.getCurrentEvent();
        // True for START, or for RESUME through isResumed.
        return e == LifecycleEvent.START || isResumed($receiver);
    }

    /**
     * Wraps the Function0 in an Action and hands it to subscribeCreated, which filters the bus
     * with activityCreatedFilter.
     */
    public static final void runWhenCreated(@NotNull LifecycleSource $receiver, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        subscribeCreated($receiver, () -> action.invoke());
    }

    public static final void subscribeCreated(@NotNull LifecycleSource $receiver, @NotNull Action action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Observable2<LifecycleEvent> lifecycleBus = $receiver.getLifecycleBus();
        // Fails at once with an exception naming getLifecycleBus if the source returns a null bus,
        // rather than passing null on to the subscribe helper.
        Intrinsics.checkNotNullExpressionValue(lifecycleBus, "getLifecycleBus(...)");
        EventBusUtilsKt.subscribeUnitFiltered(lifecycleBus, activityCreatedFilter, action);
    }

    /**
     * Subscribes directly on the bus with destroyFilter and a LambdaEventListener instead of going
     * through EventBusUtilsKt; runWhenDestroyed covers the same event through
     * subscribeUnitFiltered.
     */
    public static final void addOnDestroy(@NotNull LifecycleSource $receiver, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Observable2<LifecycleEvent> lifecycleBus = $receiver.getLifecycleBus();
        Predicate<LifecycleEvent> predicate = destroyFilter;
        final class ActionOnEvent extends Lambda implements Function1 {
            public ActionOnEvent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onEvent((LifecycleEvent) o);
                return Unit.INSTANCE;
            }

            /**
             * The event value is ignored, since the action takes no arguments.
             */
            public final void onEvent(LifecycleEvent event) {
                action.invoke();
            }
        }
        ActionOnEvent actionOnEvent = new ActionOnEvent();
        lifecycleBus.subscribe(predicate, new LambdaEventListener(actionOnEvent));
    }

    public static final void runWhenResumed(@NotNull LifecycleSource $receiver, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        subscribeResumed($receiver, () -> action.invoke());
    }

    public static final void subscribeResumed(@NotNull LifecycleSource $receiver, @NotNull Action action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Observable2<LifecycleEvent> lifecycleBus = $receiver.getLifecycleBus();
        Intrinsics.checkNotNullExpressionValue(lifecycleBus, "getLifecycleBus(...)");
        EventBusUtilsKt.subscribeUnitFiltered(lifecycleBus, resumeFilter, action);
    }

    public static final void runWhenResumedOnce(@NotNull LifecycleSource $receiver, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        subscribeResumedOnce($receiver, () -> action.invoke());
    }

    /**
     * Uses the same resume filter as subscribeResumed, but registers through
     * EventBusUtilsKt.subscribeOnce instead of subscribeUnitFiltered.
     */
    public static final void subscribeResumedOnce(@NotNull LifecycleSource $receiver, @NotNull Action action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Observable2<LifecycleEvent> lifecycleBus = $receiver.getLifecycleBus();
        Intrinsics.checkNotNullExpressionValue(lifecycleBus, "getLifecycleBus(...)");
        EventBusUtilsKt.subscribeOnce(lifecycleBus, resumeFilter, action);
    }

    public static final void runWhenPaused(@NotNull LifecycleSource $receiver, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        subscribePaused($receiver, () -> action.invoke());
    }

    public static final void subscribePaused(@NotNull LifecycleSource $receiver, @NotNull Action action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Observable2<LifecycleEvent> lifecycleBus = $receiver.getLifecycleBus();
        Intrinsics.checkNotNullExpressionValue(lifecycleBus, "getLifecycleBus(...)");
        EventBusUtilsKt.subscribeUnitFiltered(lifecycleBus, pauseFilter, action);
    }

    /**
     * The consumer is turned into an Action by pushValueAction with null as its second argument,
     * then subscribed on pause like any other action.
     */
    public static final void subscribePausedWith(@NotNull LifecycleSource $receiver, @NotNull Consumer<Object> consumer) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(consumer, "action");
        subscribePaused($receiver, ConsumerKt.pushValueAction(consumer, null));
    }

    public static final void runWhenDestroyed(@NotNull LifecycleSource $receiver, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Observable2<LifecycleEvent> lifecycleBus = $receiver.getLifecycleBus();
        Intrinsics.checkNotNullExpressionValue(lifecycleBus, "getLifecycleBus(...)");
        // The Function0 is adapted into an Action inline, without a separate subscribe helper.
        EventBusUtilsKt.subscribeUnitFiltered(lifecycleBus, destroyFilter, () -> action.invoke());
    }

    public static final void runWhenStarted(@NotNull LifecycleSource $receiver, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        Observable2<LifecycleEvent> lifecycleBus = $receiver.getLifecycleBus();
        Intrinsics.checkNotNullExpressionValue(lifecycleBus, "getLifecycleBus(...)");
        // Same pattern as runWhenDestroyed, with startFilter.
        EventBusUtilsKt.subscribeUnitFiltered(lifecycleBus, startFilter, () -> action.invoke());
    }

    /**
     * Delegates to runDelayed with a 0 ms delay, so even this action goes through a HandlerTimer
     * given the receiver, like any delayed one.
     */
    public static final void runNow(@NotNull LifecycleAware $receiver, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        runDelayed($receiver, 0L, action);
    }

    /**
     * Adapts an Action into a Function0 returning Unit so it can reuse runNow.
     */
    public static final void runNowRunnable(@NotNull LifecycleAware $receiver, @NotNull final Action action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        final class RunAction extends Lambda implements Function0 {
            public RunAction() {
                super(0);
            }

            public final void runAction() {
                action.run();
            }

            @Override
            public Object invoke() {
                runAction();
                return Unit.INSTANCE;
            }
        }
        runNow($receiver, new RunAction());
    }

    /**
     * The delay reaches HandlerTimer as a Function0 that returns the captured delayInMs each time
     * it is invoked; for example, runDelayed(owner, 250L, action) supplies 250L. The action is
     * wrapped as an Action, the receiver is passed to the timer, and start is called at once.
     */
    public static final void runDelayed(@NotNull LifecycleAware $receiver, final long delayInMs, @NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        final class DelayProvider extends Lambda implements Function0 {
            public DelayProvider() {
                super(0);
            }

            @NotNull
            public final Long getDelay() {
                return delayInMs;
            }

            @Override
            public Object invoke() {
                return delayInMs;
            }
        }
        new HandlerTimer(new DelayProvider(), () -> action.invoke(), $receiver).start();
    }

    /**
     * Splits the provider into its notifier and destroy registry and hands off to
     * registerSafeListener, adapting the Kotlin listener and filter into Listener and Predicate
     * lambdas. The filter's Boolean result is unboxed, so a filter returning null throws
     * NullPointerException.
     */
    public static final <E> void bridgeBus(@NotNull SafeLifecycleNotifierProvider $receiver, @NotNull Observable2<E> parentBus, @NotNull final Function1<? super E, Unit> listener, @NotNull final Function1<? super E, Boolean> filter) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(parentBus, "parentBus");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(filter, "filter");
        registerSafeListener($receiver.getNotifier(), parentBus, e -> listener.invoke(e), e -> filter.invoke(e), $receiver.getDestroyRegistry());
    }

    // bit 4 of the mask marks an omitted filter, which then lets every event through
    public static void bridgeBus$default(SafeLifecycleNotifierProvider safeLifecycleNotifierProvider, Observable2 observable2, Function1 listener, Function1 function12, int i, Object obj) {
        // For example, a mask of 4 or 6 substitutes AlwaysTrueFilter.INSTANCE, while a mask of 0
        // keeps function12; the listener is passed on as given in every case.
        bridgeBus(safeLifecycleNotifierProvider, observable2, listener, (i & 4) != 0 ? AlwaysTrueFilter.INSTANCE : function12);
    }

    public static final void observeStartStop(@NotNull LifecycleAware $receiver, @NotNull final Function0<Unit> onStarted, @NotNull final Function0<Unit> onStopped) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onStopped, "onStopped");
        // Adapts both Function0 callbacks into Actions and delegates to addStartStopCallbacks.
        addStartStopCallbacks($receiver, () -> onStarted.invoke(), () -> onStopped.invoke());
    }

    public static final void addStartStopCallbacks(@NotNull LifecycleAware $receiver, @NotNull Action onStarted, @NotNull Action onStopped) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics.checkNotNullParameter(onStopped, "onStopped");
        // One StartStopCallbacks observer carries both actions, first onStarted, then onStopped;
        // the receiver holds the registration, and no handle is returned.
        $receiver.addLifecycleObserver(new StartStopCallbacks(onStarted, onStopped));
    }

    public static final void addListener(@NotNull LifecycleAware $receiver, @NotNull final Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        addRunnableListener($receiver, () -> listener.invoke());
    }

    public static final void addRunnableListener(@NotNull LifecycleAware $receiver, @NotNull Action listener) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Only the first, start-side argument is given; the trailing 2 and null follow the Kotlin
        // default-argument calling form, leaving the second callback to StartStopCallbacks' own
        // default.
        $receiver.addLifecycleObserver(new StartStopCallbacks(listener, null, 2, null));
    }

    @NotNull
    public static final LifecycleAware.LifecycleObserver addListenerForHandle(@NotNull LifecycleAware $receiver, @NotNull final Function0<Unit> listener) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Unlike addListener, this routes to the handle variant, where the listener sits on the
        // stop side.
        return addRunnableListenerHandle($receiver, () -> listener.invoke());
    }

    @NotNull
    public static final LifecycleAware.LifecycleObserver addRunnableListenerHandle(@NotNull LifecycleAware $receiver, @NotNull Action listener) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is the second, stop-side argument, with an EmptyAction on the start side,
        // the reverse of addRunnableListener.
        StartStopCallbacks callbacks = new StartStopCallbacks(new EmptyAction(), listener);
        $receiver.addLifecycleObserver(callbacks);
        // The registered observer itself is returned, so the caller keeps a reference to what was
        // added.
        return callbacks;
    }

    public static final <E> void registerSafeListener(@NotNull LifecycleAware safeLifecycleNotifier, @NotNull Observable2<E> eventBusToRegister, @NotNull Listener<? super E> eventListener, @NotNull Predicate<? super E> filter, @NotNull DestroyRegistry lifecycleNotifier) {
        Intrinsics.checkNotNullParameter(safeLifecycleNotifier, "safeLifecycleNotifier");
        Intrinsics.checkNotNullParameter(eventBusToRegister, "eventBusToRegister");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
        // The subscription goes on a BufferedEventBus created from the source bus, the
        // LifecycleAware notifier and the destroy registry, not on eventBusToRegister itself, so
        // delivery to eventListener passes through that wrapper; no reference to the wrapper is
        // kept here.
        BufferedEventBus.Companion.create(eventBusToRegister, safeLifecycleNotifier, lifecycleNotifier).subscribe(filter, eventListener);
    }

    public static final void noopHook() {
    }

    @NotNull
    public static final LifecycleAware createSafeLifecycleNotifier(@NotNull LifecycleSource $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        // Each call builds a new SimpleSafeLifecycleNotifier around the source; nothing is cached.
        return new SimpleSafeLifecycleNotifier($receiver);
    }

    /**
     * Identity comparisons against enum constants; a null event matches no constant and returns
     * false.
     */
    public static final boolean isCreatedEvent(LifecycleEvent $receiver) {
        return $receiver == LifecycleEvent.ACTIVITY_CREATED;
    }

    /**
     * Same identity test, matching DESTROY only; destroyFilter and the destroy helpers depend on
     * this.
     */
    public static final boolean isDestroyEvent(LifecycleEvent $receiver) {
        return $receiver == LifecycleEvent.DESTROY;
    }

    public static final boolean isPauseEvent(LifecycleEvent $receiver) {
        return $receiver == LifecycleEvent.PAUSE;
    }

    public static final boolean isResumeEvent(LifecycleEvent $receiver) {
        return $receiver == LifecycleEvent.RESUME;
    }

    public static final boolean isStartEvent(LifecycleEvent $receiver) {
        return $receiver == LifecycleEvent.START;
    }

    public static final boolean isStopEvent(LifecycleEvent $receiver) {
        return $receiver == LifecycleEvent.STOP;
    }
}
