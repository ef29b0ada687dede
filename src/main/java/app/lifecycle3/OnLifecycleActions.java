/*
 * Queues actions while inactive and runs them once active. As a lifecycle observer, onHide
 * activates it and runs the queue in insertion order, while onShow deactivates it without touching
 * the queue. When clearPending is set, a new action replaces whatever is queued instead of joining
 * it. dispatchAction wraps a Kotlin function as an Action and sends it down the same path.
 */
package app.lifecycle3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.binding.Action;
import app.binding.Consumer;
import app.lifecycle4.LifecycleAware;
import app.util.CollectionUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class OnLifecycleActions implements Consumer<Action>, LifecycleAware.LifecycleObserver {
    @NotNull
    public final ArrayList<Action> pendingActions = new ArrayList<>();
    public boolean active;
    /**
     * When true, the queue holds at most one action, the newest.
     */
    public boolean clearPending;

    public static void runAction( Function0 action) {
        invokeAction(action);
    }

    public static final void invokeAction( Function0 $tmp0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke();
    }

    public final void dispatchAction(@NotNull final Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Goes through accept, so the function runs now if active and is queued otherwise.
        this.accept((() ->
            invokeAction(action)
        ));
    }

    @Override
    public void onShow() {
        // Writes the field directly instead of calling setActive, because deactivating has nothing
        // to flush.
        this.active = false;
    }

    @Override
    public void onHide() {
        this.setActive(true);
    }

    @Override
    public void accept(@NotNull Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (this.active) {
            action.run();
        } else {
            // with clearPending only the latest action is kept
            if (this.clearPending) {
                this.pendingActions.clear();
            }

            this.pendingActions.add(action);
        }

    }

    public final void flushPending() {
        if (!this.pendingActions.isEmpty()) {
            // Loops over the list drainToList returns, not over pendingActions, so an action that
            // deactivates this object does not disturb the loop. Example: with queue [a, b], if a
            // triggers onShow, accept puts b back into pendingActions instead of running it.
            Iterable pending = CollectionUtilsKt.drainToList(this.pendingActions);
            Iterator iterator = pending.iterator();

            while(iterator.hasNext()) {
                this.accept((Action)iterator.next());
            }
        }

    }

    public final void setClearPending(boolean clearPending) {
        this.clearPending = clearPending;
    }

    public final boolean isClearPending() {
        return this.clearPending;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final void setActive(boolean active) {
        this.active = active;
        if (active) {
            this.flushPending();
        }

    }

    public final void removeAction(@NotNull Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Removes the first equal entry that is still queued; actions that have already run are
        // unaffected.
        this.pendingActions.remove(action);
    }

    public OnLifecycleActions() {
    }

    public OnLifecycleActions(@NotNull LifecycleAware safeLifecycleNotifier) {
        this();
        Intrinsics.checkNotNullParameter(safeLifecycleNotifier, "safeLifecycleNotifier");
        // Registers itself as an observer and stays inactive until the first onHide.
        safeLifecycleNotifier.addLifecycleObserver(this);
    }
}
