package app.lifecycle4;

import app.events4.Listener;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Lifecycle bus listener that turns each event into a call of its own method. Every method does
 * nothing here, so subclasses override only the events they need. SAVE_INSTANCE_STATE has no
 * method and is ignored.
 */
public abstract class LifecycleCallbacks implements Listener<LifecycleEvent> {

    @Override
    public void onEvent(@NotNull LifecycleEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ACTIVITY_CREATED:
                onCreated();
                break;
            case START:
                onStarted();
                break;
            case RESUME:
                onResumed();
                break;
            case PAUSE:
                onPaused();
                break;
            case STOP:
                onStopped();
                break;
            case DESTROY:
                onDestroyed();
                break;
            default:
                break;
        }
    }

    public void onCreated() {
    }

    public void onStarted() {
    }

    public void onResumed() {
    }

    public void onPaused() {
    }

    public void onStopped() {
    }

    public void onDestroyed() {
    }
}
