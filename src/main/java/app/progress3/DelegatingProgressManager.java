/*
 * Forwards every ProgressHandle call to a delegate that can be replaced, and remembers the
 * listeners it added and how many acquires are still open. That bookkeeping lets setDelegate move
 * the listeners and the acquired count from the old delegate to the new one, so callers keep one
 * handle across the swap. isProgressVisible asks only the current delegate.
 */
package app.progress3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class DelegatingProgressManager implements ProgressHandle {
    @NotNull
    public final ArrayList<ProgressHandle.Listener> listeners;
    /**
     * Counts the acquires made through this wrapper that are still open; it never drops below
     * zero, and setDelegate replays it onto the new delegate.
     */
    public int nestingCount;
    @NotNull
    public ProgressHandle delegate;

    public DelegatingProgressManager(@NotNull ProgressHandle realProgressManager) {
        Intrinsics.checkNotNullParameter(realProgressManager, "realProgressManager");
        this.listeners = new ArrayList<>();
        this.delegate = realProgressManager;
    }

    @NotNull
    public final ProgressHandle getDelegate() {
        return this.delegate;
    }

    /**
     * Passing the same instance does nothing. The order matters: listeners leave the old delegate
     * before it is released, and they are added to the new one only after delegate points to it.
     */
    public final void setDelegate(@NotNull ProgressHandle value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (value != this.delegate) {
            Iterator<ProgressHandle.Listener> it = this.listeners.iterator();
            while (it.hasNext()) {
                this.delegate.removeListener(it.next());
            }
            // Each open acquire is moved one at a time. With nestingCount 2 the old delegate gets
            // two releases and the new one gets two acquires, while nestingCount itself stays 2.
            int i = this.nestingCount;
            for (int i2 = 0; i2 < i; i2++) {
                this.delegate.release();
                value.acquire();
            }
            this.delegate = value;
            Iterator<ProgressHandle.Listener> it2 = this.listeners.iterator();
            while (it2.hasNext()) {
                this.delegate.addListener(it2.next());
            }
        }
    }

    @Override // app.progress3.ProgressHandle
    public void acquire() {
        this.nestingCount++;
        this.delegate.acquire();
    }

    @Override // app.progress3.ProgressHandle
    public void release() {
        // A release with no matching acquire leaves the count at zero but is still forwarded to
        // the delegate.
        if (this.nestingCount > 0) {
            this.nestingCount--;
        }
        this.delegate.release();
    }

    @Override // app.progress3.ProgressHandle
    public boolean addListener(@NotNull ProgressHandle.Listener progressChangeListener) {
        Intrinsics.checkNotNullParameter(progressChangeListener, "progressChangeListener");
        // The list keeps duplicates, so a listener added twice is stored twice and setDelegate
        // re-adds it twice; removeListener drops only the first occurrence.
        this.listeners.add(progressChangeListener);
        return this.delegate.addListener(progressChangeListener);
    }

    @Override // app.progress3.ProgressHandle
    public boolean removeListener(@NotNull ProgressHandle.Listener progressChangeListener) {
        Intrinsics.checkNotNullParameter(progressChangeListener, "progressChangeListener");
        this.listeners.remove(progressChangeListener);
        return this.delegate.removeListener(progressChangeListener);
    }

    @Override // app.progress3.ProgressHandle
    public boolean isProgressVisible() {
        return this.delegate.isProgressVisible();
    }
}
