package com.dorrebex.android.toolkit.lifecycle;

import app.lifecycle4.DestroyRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * DestroyRegistry fed by an androidx lifecycle: on ON_DESTROY every registered listener is called
 * once and the list is cleared, so the notifier can be observed again for a later lifecycle (a new
 * fragment view, for example).
 */
public final class ArchLifecycleDestroyNotifier implements DestroyRegistry, LifecycleEventObserver {

    @NotNull
    public final List<DestroyListener> listeners = new ArrayList<>();

    @Override
    public void addDestroyListener(DestroyListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeDestroyListener(DestroyListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // A copy, so listeners may unregister themselves while being called.
            List<DestroyListener> toNotify = new ArrayList<>(listeners);
            listeners.clear();
            for (DestroyListener listener : toNotify) {
                listener.onDestroy();
            }
        }
    }
}
