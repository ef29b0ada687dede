/*
 * Runs a one-shot action tied to a lifecycle: run starts it at most once until it is marked
 * finished or interrupted. The constructor hands a resume callback and a pause callback to
 * registerInLifecycle. Pausing while the action is started calls onLifecycleStop and records
 * stoppedOnLifecycle in saved state; the next resume clears that flag and starts the action again.
 * Each event on onActionFinish clears actionStarted, so a finished action is not restarted by a
 * pause followed by a resume. Factory fixes the owner type to LifecycleAware and uses
 * LifecycleRegistrar to connect the callbacks.
 */
package app.lifecycle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.binding.Action;
import app.events3.EventBusUtilsKt;
import app.events4.Listener;
import app.events4.Observable2;
import app.lifecycle4.LifecycleAware;

import org.jetbrains.annotations.NotNull;

public final class LifecycleBoundAction<L> implements Action {

    /**
     * Property metadata passed to the saved-state delegate on each get and set of
     * stoppedOnLifecycle.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(LifecycleBoundAction.class, "stoppedOnLifecycle", "getStoppedOnLifecycle()Z", 0))};
    @NotNull
    public static final Factory Companion = new Factory(null);
    /**
     * Backing delegate for stoppedOnLifecycle; it is created through the saved-state provider
     * rather than held as a plain field.
     */
    public final ReadWriteProperty stoppedOnLifecycleDelegate;
    public final Function0<Unit> onExecute;
    public final Function0<Unit> onLifecycleStop;
    /**
     * Set by the resume and pause callbacks; run itself does not read it.
     */
    public boolean lifecycleActive;
    /**
     * True from run until the next pause or onActionFinish event, and it keeps run from starting
     * the action twice.
     */
    public boolean actionStarted;

    public static final class Factory {

        private Factory() {
        }

        @NotNull
        public final LifecycleBoundAction<LifecycleAware> create(
                @NotNull LifecycleAware safeLifecycleNotifier,
                @NotNull LazyValueFactory savedPropertyDelegateProvider,
                @NotNull Function0<Unit> onExecute,
                @NotNull Function0<Unit> onLifecycleStop,
                @NotNull Observable2<Unit> onActionFinish
        ) {
            Intrinsics.checkNotNullParameter(safeLifecycleNotifier, "safeLifecycleNotifier");
            Intrinsics.checkNotNullParameter(savedPropertyDelegateProvider, "savedPropertyDelegateProvider");
            Intrinsics.checkNotNullParameter(onExecute, "onExecute");
            Intrinsics.checkNotNullParameter(onLifecycleStop, "onLifecycleStop");
            Intrinsics.checkNotNullParameter(onActionFinish, "onActionFinish");
            return new LifecycleBoundAction<LifecycleAware>(
                    safeLifecycleNotifier,
                    LifecycleBoundAction.Factory.LifecycleRegistrar.INSTANCE,
                    savedPropertyDelegateProvider,
                    onExecute,
                    onLifecycleStop,
                    onActionFinish);
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Function3 form of registerCallbacks, a stateless singleton shared by every action the
         * Factory creates.
         */
        public static final class LifecycleRegistrar extends Lambda implements Function3 {
            public static final LifecycleBoundAction.Factory.LifecycleRegistrar INSTANCE = new LifecycleBoundAction.Factory.LifecycleRegistrar();

            public LifecycleRegistrar() {
                super(3);
            }

            @Override
            public Object invoke(Object lifecycle, Object onStart, Object onStop) {
                this.registerCallbacks((LifecycleAware) lifecycle, (Function0) onStart, (Function0) onStop);
                return Unit.INSTANCE;
            }

            public final void registerCallbacks(@NotNull LifecycleAware lifecycle, @NotNull Function0<Unit> onStart, @NotNull Function0<Unit> onStop) {
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                Intrinsics.checkNotNullParameter(onStart, "onStart");
                Intrinsics.checkNotNullParameter(onStop, "onStop");
                // The first callback, which the constructor passes as resume, goes to addListener;
                // the second, which is pause, goes to addListenerForHandle.
                LifecycleExtensionsKt.addListener(lifecycle, onStart);
                LifecycleExtensionsKt.addListenerForHandle(lifecycle, onStop);
            }
        }
    }

    public static final Function0 getOnLifecycleStop(LifecycleBoundAction action) {
        return action.onLifecycleStop;
    }

    public final boolean isActionStarted() {
        return this.actionStarted;
    }

    public final boolean getStoppedOnLifecycle() {
        // Unboxes the Boolean that the delegate returns for this property.
        return ((Boolean)this.stoppedOnLifecycleDelegate.getValue(this, $$delegatedProperties[0])).booleanValue();
    }

    public final boolean isLifecycleActive() {
        return this.lifecycleActive;
    }

    public final void setActionStarted(boolean actionStarted) {
        this.actionStarted = actionStarted;
    }

    public final void setLifecycleActive(boolean lifecycleActive) {
        this.lifecycleActive = lifecycleActive;
    }

    public final void setStoppedOnLifecycle(boolean stopped) {
        this.stoppedOnLifecycleDelegate.setValue(this, $$delegatedProperties[0], stopped);
    }

    @Override
    public void run() {
        // Example: two run calls in a row invoke onExecute once; after an onActionFinish event or
        // a pause, the next run invokes it again.
        if (!this.actionStarted) {
            this.actionStarted = true;
            this.onExecute.invoke();
        }
    }

    public LifecycleBoundAction(
            L lifecycleOwner,
            @NotNull Function3<? super L, ? super Function0<Unit>, ? super Function0<Unit>, Unit> registerInLifecycle,
            @NotNull LazyValueFactory savedPropertyDelegateProvider,
            @NotNull Function0<Unit> onExecute,
            @NotNull Function0<Unit> onLifecycleStop,
            @NotNull Observable2<Unit> onActionFinish
    ) {
        Intrinsics.checkNotNullParameter(registerInLifecycle, "registerInLifecycle");
        Intrinsics.checkNotNullParameter(savedPropertyDelegateProvider, "savedPropertyDelegateProvider");
        Intrinsics.checkNotNullParameter(onExecute, "onExecute");
        Intrinsics.checkNotNullParameter(onLifecycleStop, "onLifecycleStop");
        Intrinsics.checkNotNullParameter(onActionFinish, "onActionFinish");
        this.onExecute = onExecute;
        this.onLifecycleStop = onLifecycleStop;
        // Default false, so an action that was never interrupted is not rerun on the first resume.
        this.stoppedOnLifecycleDelegate = SavedStateExtensionsKt.booleanValue(savedPropertyDelegateProvider, false);


        class ResumeCallback extends Lambda<Unit> implements Function0<Unit> {

            ResumeCallback() {
                super(0);
            }

            @Override
            @NotNull
            public final Unit invoke() {
                resumeLifecycle();
                return Unit.INSTANCE;
            }

            private final void resumeLifecycle() {
                LifecycleBoundAction.this.setLifecycleActive(true);
                // an action interrupted by a stop is resumed on the next start
                if (LifecycleBoundAction.this.getStoppedOnLifecycle()) {
                    LifecycleBoundAction.this.setStoppedOnLifecycle(false);
                    // Pause already cleared actionStarted, so run passes its guard and onExecute
                    // runs again.
                    LifecycleBoundAction.this.run();
                }
            }
        }

        class PauseCallback extends Lambda<Unit> implements Function0<Unit> {

            PauseCallback() {
                super(0);
            }

            @Override
            @NotNull
            public final Unit invoke() {
                pauseLifecycle();
                return Unit.INSTANCE;
            }

            private final void pauseLifecycle() {
                LifecycleBoundAction.this.setLifecycleActive(false);
                // Only an action that is still started is marked interrupted; one already finished
                // through onActionFinish leaves stoppedOnLifecycle false, so resume does not rerun
                // it.
                if (LifecycleBoundAction.this.isActionStarted()) {
                    LifecycleBoundAction.this.setStoppedOnLifecycle(true);
                    // actionStarted is cleared before onLifecycleStop is invoked, so a run call
                    // made from inside that callback would start the action again.
                    LifecycleBoundAction.this.setActionStarted(false);
                    LifecycleBoundAction.getOnLifecycleStop(LifecycleBoundAction.this).invoke();
                }
            }
        }

        // Hands the owner and both callbacks, resume first and pause second, to the registration
        // function; with the Factory this is LifecycleRegistrar.
        registerInLifecycle.invoke(lifecycleOwner, new ResumeCallback(), new PauseCallback());


        // A finish only clears actionStarted and leaves stoppedOnLifecycle as it is.
        EventBusUtilsKt.subscribeListener(onActionFinish, new Listener() {
            @Override
            public void onEvent(Object data) {
                onEvent((Unit)data);
            }

            private final void onEvent(Unit x) {
                LifecycleBoundAction.this.setActionStarted(false);
            }
        });
    }
}
