/*
 * Exposes an AndroidX LifecycleOwner that lifecycle-aware components can observe.
 */
package app.lifecycle3;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface LifecycleObserverProvider {
    @NotNull
    LifecycleOwner getLifecycleObserver();
}
