/*
 * Gives a view its own start and stop lifecycle, derived from a parent notifier and from whether
 * the view is attached to a window. The constructor wires up an AttachListener and a
 * ParentListener that share this object's fields. parentStarted records the parent's last reported
 * state, and started records what observers were last told. Together they ensure start and stop
 * are each delivered once per transition.
 */
package app.lifecycle3;

import app.lifecycle4.LifecycleAware;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewAttachNotifier implements LifecycleAware {
    @NotNull
    public final View view;
    @NotNull
    public final ArrayList<LifecycleAware.LifecycleObserver> listeners;
    public boolean started;
    public boolean parentStarted;

    public ViewAttachNotifier(@NotNull final View view, @NotNull final LifecycleAware parentNotifier) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parentNotifier, "parentNotifier");
        this.view = view;
        this.listeners = new ArrayList<LifecycleAware.LifecycleObserver>();
        final ParentListener parentListener = new ParentListener(this);
        view.addOnAttachStateChangeListener(new AttachListener(parentNotifier, parentListener, this));
        // If the view is already attached, no attach callback will follow, so the parent
        // subscription is made here; otherwise AttachListener makes it on attach.
        if (this.checkViewAttached()) {
            parentNotifier.addLifecycleObserver(parentListener);
        }
    }

    public final boolean checkViewAttached() {
        return this.view.isAttachedToWindow();
    }

    public final void dispatchStart() {
        if (!this.started) {
            this.started = true;
            // Observers must not add or remove observers from inside this callback, since the list
            // iterator would then throw ConcurrentModificationException.
            final Iterator<LifecycleAware.LifecycleObserver> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onHide();
            }
        }
    }

    public final void dispatchStop() {
        if (this.started) {
            this.started = false;
            final Iterator<LifecycleAware.LifecycleObserver> iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onShow();
            }
        }
    }

    @Override
    public void removeLifecycleObserver(@NotNull final LifecycleAware.LifecycleObserver lifecycleObserver) {
        Intrinsics.checkNotNullParameter(lifecycleObserver, "listener");
        // Removes only the first matching entry, so an observer that was added twice stays
        // registered once.
        this.listeners.remove(lifecycleObserver);
    }

    @Override
    public void addLifecycleObserver(@NotNull final LifecycleAware.LifecycleObserver lifecycleObserver) {
        Intrinsics.checkNotNullParameter(lifecycleObserver, "listener");
        this.listeners.add(lifecycleObserver);
        if (this.parentStarted && this.checkViewAttached()) {
            // An observer added late is told about the start at once if the parent is started and
            // the view is attached. This checks parentStarted, not started.
            lifecycleObserver.onHide();
        }
    }
}
