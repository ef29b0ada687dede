/*
 * Keeps a view's notifier subscribed to its parent lifecycle only while the view is attached to a
 * window. On detach it also stops the notifier if the parent had been started.
 */
package app.lifecycle3;

import app.lifecycle4.LifecycleAware;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final LifecycleAware parentNotifier;
    public final ParentListener parentListener;
    public final ViewAttachNotifier notifier;

    public AttachListener(final LifecycleAware parentNotifier, final ParentListener parentListener, final ViewAttachNotifier notifier) {
        this.parentNotifier = parentNotifier;
        this.parentListener = parentListener;
        this.notifier = notifier;
    }

    @Override
    public void onViewAttachedToWindow(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // This is paired with the removal on detach, so the parent holds the listener only while
        // the view is attached.
        this.parentNotifier.addLifecycleObserver(this.parentListener);
    }

    @Override
    public void onViewDetachedFromWindow(@NotNull final View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        this.parentNotifier.removeLifecycleObserver(this.parentListener);
        // dispatchStop does nothing by itself unless the notifier is started.
        if (this.notifier.parentStarted) {
            this.notifier.dispatchStop();
        }
    }
}
