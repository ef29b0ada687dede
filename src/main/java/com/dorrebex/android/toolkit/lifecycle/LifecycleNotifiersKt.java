/*
 * Static helpers that connect a fragment or activity to a LifecycleNotifier, which acts as a Sink
 * of LifecycleEvent values and is handed out as a LifecycleSource. The new...Notifier functions
 * create a fresh notifier and pass it to the matching bind...Notifier function. That function
 * attaches observers to the host's Lifecycle and, for fragments, to the parent FragmentManager.
 * The ...NotifierOf functions reuse the host itself when it already is a LifecycleSource. The rest
 * wrap a source as a LifecycleAware or LifecycleOwner, or keep an observer on the parent's or
 * activity's lifecycle for as long as the fragment lives.
 */
package com.dorrebex.android.toolkit.lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.lifecycle3.FragmentEventDispatcher;
import app.lifecycle3.LifecycleNotifier;
import app.lifecycle3.LifecycleObserverHolder;
import app.lifecycle3.LifecycleSource;
import app.lifecycle4.LifecycleAware;
import app.events4.Sink;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import eu.pelravex.android.lifecycle.LifecycleEvent;

import org.jetbrains.annotations.NotNull;

public final class LifecycleNotifiersKt {
    @NotNull
    public static final LifecycleNotifier newFragmentNotifier(@NotNull Fragment $this$newFragmentNotifier$0) {
        Intrinsics.checkNotNullParameter($this$newFragmentNotifier$0, "<this>");
        final LifecycleNotifier lifecycleNotifier = new LifecycleNotifier();
        bindFragmentNotifier($this$newFragmentNotifier$0, lifecycleNotifier);
        return lifecycleNotifier;
    }

    @NotNull
    public static final LifecycleNotifier newActivityNotifier(@NotNull FragmentActivity $this$newActivityNotifier$0) {
        Intrinsics.checkNotNullParameter($this$newActivityNotifier$0, "<this>");
        final LifecycleNotifier lifecycleNotifier = new LifecycleNotifier();
        bindActivityNotifier($this$newActivityNotifier$0, lifecycleNotifier);
        return lifecycleNotifier;
    }

    /**
     * Kotlin default-argument bridge where bit 0 of i means lifecycleSource was omitted: i = 1
     * builds a new notifier from the fragment, while i = 0 keeps the source that was passed.
     */
    public static LifecycleAware toSafeLifecycleNotifier$default(Fragment fragment, LifecycleSource lifecycleSource, int i, Object obj) {
        if ((i & 1) != 0) {
            lifecycleSource = newFragmentNotifier(fragment);
        }
        return toSafeLifecycleNotifier(fragment, lifecycleSource);
    }

    @NotNull
    public static final LifecycleAware toSafeLifecycleNotifier(@NotNull Fragment $this$toSafeLifecycleNotifier, @NotNull LifecycleSource lifecycleNotifier) {
        Intrinsics.checkNotNullParameter($this$toSafeLifecycleNotifier, "<this>");
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
        return new SimpleSafeLifecycleNotifier(lifecycleNotifier);
    }

    @NotNull
    public static final LifecycleSource fragmentNotifierOf(@NotNull Fragment $this$fragmentNotifierOf) {
        Intrinsics.checkNotNullParameter($this$fragmentNotifierOf, "<this>");
        if ($this$fragmentNotifierOf instanceof LifecycleSource) {
            return (LifecycleSource) $this$fragmentNotifierOf;
        }
        return newFragmentNotifier($this$fragmentNotifierOf);
    }

    @NotNull
    public static final LifecycleSource activityNotifierOf(@NotNull FragmentActivity $this$activityNotifierOf) {
        Intrinsics.checkNotNullParameter($this$activityNotifierOf, "<this>");
        if ($this$activityNotifierOf instanceof LifecycleSource) {
            return (LifecycleSource) $this$activityNotifierOf;
        }
        return newActivityNotifier($this$activityNotifierOf);
    }

    @NotNull
    public static final LifecycleOwner toSafeNotifier(@NotNull LifecycleSource $this$toSafeNotifier) {
        Intrinsics.checkNotNullParameter($this$toSafeNotifier, "<this>");
        LifecycleOwner fragmentOwner = $this$toSafeNotifier instanceof LifecycleOwner ? (LifecycleOwner) $this$toSafeNotifier : null;
        if (fragmentOwner == null) {
            return new LifecycleObserverHolder($this$toSafeNotifier);
        }
        return fragmentOwner;
    }

    /**
     * getParentFragmentManager throws IllegalStateException before the fragment is associated with
     * a FragmentManager, so call this only after the fragment is added. The false flag makes the
     * registration non-recursive, so fragments nested below that manager's own fragments do not
     * reach the dispatcher.
     */
    public static final void bindFragmentNotifier(@NotNull Fragment $this$bindFragmentNotifier, @NotNull Sink<? super LifecycleEvent> simpleLifecycleNotifier) {
        Intrinsics.checkNotNullParameter($this$bindFragmentNotifier, "<this>");
        Intrinsics.checkNotNullParameter(simpleLifecycleNotifier, "simpleLifecycleNotifier");
        $this$bindFragmentNotifier.getParentFragmentManager().registerFragmentLifecycleCallbacks(new FragmentEventDispatcher($this$bindFragmentNotifier, simpleLifecycleNotifier), false);
        $this$bindFragmentNotifier.getLifecycle().addObserver(new ArchLifecycleNotifier(simpleLifecycleNotifier));
    }

    public static final void bindActivityNotifier(@NotNull FragmentActivity $this$bindActivityNotifier, @NotNull Sink<? super LifecycleEvent> simpleLifecycleNotifier) {
        Intrinsics.checkNotNullParameter($this$bindActivityNotifier, "<this>");
        Intrinsics.checkNotNullParameter(simpleLifecycleNotifier, "simpleLifecycleNotifier");
        $this$bindActivityNotifier.getLifecycle().addObserver(new ActivityLifecycleNotifier(simpleLifecycleNotifier, $this$bindActivityNotifier));
    }

    public static final void observeParentsCreated(@NotNull Fragment $this$observeParentsCreated, @NotNull Function0<Unit> onAllParentsCreatedObserver) {
        Intrinsics.checkNotNullParameter($this$observeParentsCreated, "<this>");
        Intrinsics.checkNotNullParameter(onAllParentsCreatedObserver, "onAllParentsCreatedObserver");
        // Adapts a plain callback into OnCreatedObserver so it can use the same parent-tracking
        // path.
        observeAllParentsCreated($this$observeParentsCreated, new OnCreatedObserver(onAllParentsCreatedObserver));
    }

    // Observes the parent fragment's lifecycle (or the activity's when there is no parent)
    // and removes the observer again once this fragment is destroyed.
    public static final void observeAllParentsCreated(@NotNull Fragment $this$observeAllParentsCreated, @NotNull LifecycleObserver onAllParentsCreatedObserver) {
        LifecycleObserver allParentsCreatedObserver;
        Intrinsics.checkNotNullParameter($this$observeAllParentsCreated, "<this>");
        Intrinsics.checkNotNullParameter(onAllParentsCreatedObserver, "onAllParentsCreatedObserver");
        Fragment parentFragment = $this$observeAllParentsCreated.getParentFragment();
        // requireActivity throws IllegalStateException when a top-level fragment is not attached
        // to an activity.
        Lifecycle creatorLifecycle = parentFragment == null ? $this$observeAllParentsCreated.requireActivity().getLifecycle() : parentFragment.getLifecycle();
        if (parentFragment == null) {
            allParentsCreatedObserver = onAllParentsCreatedObserver;
        } else {
            allParentsCreatedObserver = new ParentOnCreateObserver(parentFragment, onAllParentsCreatedObserver);
        }
        creatorLifecycle.addObserver(allParentsCreatedObserver);
        // The very instance that was added is handed to the unregister observer, because
        // removeObserver must receive the observer that was registered; a newly added observer is
        // brought up to the creator lifecycle's current state, so a parent that is already created
        // still reaches it.
        $this$observeAllParentsCreated.getLifecycle().addObserver(new UnregisterOnDestroyLifecycleObserver(creatorLifecycle, allParentsCreatedObserver));
    }
}
