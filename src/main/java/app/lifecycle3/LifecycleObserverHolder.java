/*
 * Bridges LifecycleSource events into an AndroidX LifecycleRegistry so the holder can act as a
 * LifecycleOwner. The constructor maps the source's current event. It then subscribes an
 * EventForwarder that feeds each bus event, together with a shared flag, to mapEvent and stores
 * the returned flag. mapEvent picks the matching Lifecycle.Event and passes it to the registry.
 */
package app.lifecycle3;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;

import app.events3.EventBusUtilsKt;
import app.events4.Observable2;
import androidx.lifecycle.LifecycleOwner;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import org.jetbrains.annotations.NotNull;

public final class LifecycleObserverHolder implements LifecycleOwner {
    @NotNull
    public final androidx.lifecycle.LifecycleRegistry lifecycleRegistry;
    /**
     * Static form of mapEvent that takes the holder as its first argument and returns the same
     * flag.
     */
    public static final boolean handleEvent(LifecycleObserverHolder thi, LifecycleEvent liscEvent, boolean writable) {
        return thi.mapEvent(liscEvent, writable);
    }

    public LifecycleObserverHolder(@NotNull LifecycleSource lifecycleNotifier) {
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
        this.lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);
        // The flag starts false; the EventForwarder keeps updating this same BooleanRef on each
        // later bus event.
        kotlin.jvm.internal.Ref.BooleanRef objectRef = new kotlin.jvm.internal.Ref.BooleanRef();
        mapEvent(lifecycleNotifier.getCurrentEvent(), objectRef.element);
        Observable2<LifecycleEvent> lifecycleBus = lifecycleNotifier.getLifecycleBus();
        Intrinsics.checkNotNullExpressionValue(lifecycleBus, "getLifecycleBus(...)");
        EventBusUtilsKt.subscribeWith(lifecycleBus, new EventForwarder(objectRef, this));
    }

    // Translates the event into the lifecycle registry; returns whether ON_CREATE has been sent.
    public final boolean mapEvent(LifecycleEvent liscEvent, boolean writableState) {
        // A null event, as when the source has no current event yet, sends nothing and returns the
        // flag as passed.
        if (liscEvent == null) {
            return writableState;
        }
        Lifecycle.Event event = null;
        switch (liscEvent) {
            // ON_CREATE is sent at most once per flag: the first ACTIVITY_CREATED sets the flag,
            // and later ones send nothing.
            case ACTIVITY_CREATED:
                if (writableState) {
                    writableState = writableState;
                    break;
                } else {
                    event = Lifecycle.Event.ON_CREATE;
                    writableState = true;
                    break;
                }
            case START:
                event = Lifecycle.Event.ON_START;
                break;
            case RESUME:
                event = Lifecycle.Event.ON_RESUME;
                break;
            case PAUSE:
                event = Lifecycle.Event.ON_PAUSE;
                break;
            case STOP:
                event = Lifecycle.Event.ON_STOP;
                break;
            case DESTROY:
                event = Lifecycle.Event.ON_DESTROY;
                break;
            // Saving instance state is reported to the registry as ON_STOP.
            case SAVE_INSTANCE_STATE:
                event = Lifecycle.Event.ON_STOP;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // If DESTROY arrives while the flag is false, ON_STOP is sent first and then ON_DESTROY;
        // with the flag true only ON_DESTROY is sent.
        if (!writableState && event == Lifecycle.Event.ON_DESTROY) {
            this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        if (event != null) {
            this.lifecycleRegistry.handleLifecycleEvent(event);
        }
        return writableState;
    }

    @NotNull
    public androidx.lifecycle.LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }
}
