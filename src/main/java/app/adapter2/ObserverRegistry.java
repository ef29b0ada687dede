/*
 * Listener bookkeeping for parts. Listeners live in a HashSet, so adding the same one twice keeps
 * a single entry and the order of notification is not defined. notifyChanged sends a full change,
 * and diffChanged hands the same diff receiver to each listener in turn.
 */
package app.adapter2;

import java.util.HashSet;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public abstract class ObserverRegistry implements PartAdapter {
    @NotNull
    public HashSet<PartListenerRegistry.Listener> observers = new HashSet<>(2);

    @Override
    public void removeListener(@NotNull PartListenerRegistry.Listener callback) {
        this.observers.remove(callback);
    }

    @Override
    public void addListener(@NotNull PartListenerRegistry.Listener callback) {
        this.observers.add(callback);
    }

    public final void notifyChanged() {
        Iterator<PartListenerRegistry.Listener> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next().onChanged();
        }
    }

    public final void diffChanged(@NotNull PartListenerRegistry.DiffReceiver diffResult) {
        Iterator<PartListenerRegistry.Listener> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next().onDiffReady(diffResult);
        }
    }
}
