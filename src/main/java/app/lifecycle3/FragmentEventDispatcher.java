/*
 * Listens to a fragment manager's callbacks and forwards activity-created and save-instance-state
 * events to a sink, but only for the one fragment it was built for. Callbacks for any other
 * fragment the manager reports are dropped. The callbacks not overridden here keep the base
 * class's empty behaviour.
 */
package app.lifecycle3;

import app.events4.Sink;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentEventDispatcher extends FragmentManager.FragmentLifecycleCallbacks
{
    @NotNull
    public final Fragment fragment;
    @NotNull
    public final Sink<? super LifecycleEvent> notifier;

    public FragmentEventDispatcher(@NotNull final Fragment fragment, @NotNull final Sink<? super LifecycleEvent> notifier) {
        super();
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(notifier, "simpleLifecycleNotifier");
        this.fragment = fragment;
        this.notifier = notifier;
    }

    @Override
    public void onFragmentActivityCreated(@NotNull final FragmentManager fragmentManager, @NotNull final Fragment fragment, @Nullable final Bundle bundle) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        // The saved bundle may be null and is not passed on; only the event reaches the sink.
        this.dispatch(fragment, LifecycleEvent.ACTIVITY_CREATED);
    }

    @Override
    public void onFragmentSaveInstanceState(@NotNull final FragmentManager fragmentManager, @NotNull final Fragment fragment, @NotNull final Bundle bundle) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(bundle, "outState");
        this.dispatch(fragment, LifecycleEvent.SAVE_INSTANCE_STATE);
    }

    /**
     * Compares by identity, not equals, so a different fragment instance is ignored even if it has
     * the same class, such as one recreated after a configuration change.
     */
    public final void dispatch(final Fragment fragment, final LifecycleEvent lifecycleEvent) {
        if (fragment == this.fragment) {
            this.notifier.emit(lifecycleEvent);
        }
    }
}
