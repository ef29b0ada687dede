package app.lifecycle3;

import app.lifecycle2.FragmentOwner;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the owner's FragmentOwner, which is never null.
 */
public interface LifecycleObserverProvider {
    @NotNull
    FragmentOwner getLifecycleObserver();
}
