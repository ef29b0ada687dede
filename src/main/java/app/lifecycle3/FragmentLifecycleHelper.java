/*
 * Ties destroy notifiers to a Fragment's view lifecycle or to any LifecycleOwner. For fragments,
 * createViewLifecycleHolder makes one ArchLifecycleDestroyNotifier and a forever observer on the
 * view-lifecycle-owner LiveData, and that observer attaches the notifier to the Lifecycle of each
 * owner the LiveData publishes. The notifier and observer are returned as a pair so both can be
 * detached later. chainDestroyNotifier hands that detaching step, removeViewObserver, to a
 * shorter-lived registry's destroy listener.
 */
package app.lifecycle3;

import app.lifecycle4.DestroyRegistry;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.dorrebex.android.toolkit.lifecycle.ArchLifecycleDestroyNotifier;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FragmentLifecycleHelper {
    @NotNull
    public static final DestroyRegistry chainDestroyNotifier(@NotNull final Fragment $receiver, @NotNull DestroyRegistry shorterDestroyNotifier) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        Intrinsics.checkNotNullParameter(shorterDestroyNotifier, "shorterDestroyNotifier");
        Pair<ArchLifecycleDestroyNotifier, Observer<LifecycleOwner>> viewLifecycleHolder = createViewLifecycleHolder($receiver);
        final ArchLifecycleDestroyNotifier archLifecycleDestroyNotifier = viewLifecycleHolder.getFirst();
        final Observer<LifecycleOwner> observer = viewLifecycleHolder.getSecond();
        shorterDestroyNotifier.addDestroyListener(() -> removeViewObserver($receiver, observer, archLifecycleDestroyNotifier));
        return archLifecycleDestroyNotifier;
    }

    @NotNull
    public static final DestroyRegistry getDestroyNotifier(@NotNull Fragment $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        // Only the notifier is kept here; the observer from the pair is not passed to
        // removeViewObserver.
        return createViewLifecycleHolder($receiver).getFirst();
    }

    @NotNull
    public static final DestroyRegistry createNotifierForOwner(@NotNull LifecycleOwner $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "<this>");
        return createNotifierAndObserve($receiver);
    }

    public static final void removeViewObserver(Fragment $receiver, Observer<LifecycleOwner> observer, ArchLifecycleDestroyNotifier archLifecycleDestroyNotifier) {
        $receiver.getViewLifecycleOwnerLiveData().removeObserver(observer);
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so the
        // detach from the view Lifecycle is skipped then; the LiveData observer is removed either
        // way.
        if ($receiver.getView() != null) {
            $receiver.getViewLifecycleOwner().getLifecycle().removeObserver(archLifecycleDestroyNotifier);
        }
    }

    public static final void observeLifecycle(ArchLifecycleDestroyNotifier lifecycleEventObserver, LifecycleOwner owner) {
        // A null owner attaches nothing.
        Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleEventObserver);
        }
    }

    public static final Pair<ArchLifecycleDestroyNotifier, Observer<LifecycleOwner>> createViewLifecycleHolder(Fragment $receiver) {
        final ArchLifecycleDestroyNotifier archLifecycleDestroyNotifier = new ArchLifecycleDestroyNotifier();
        // attaches the notifier to every view lifecycle owner the fragment publishes
        Observer<LifecycleOwner> observer = owner -> observeLifecycle(archLifecycleDestroyNotifier, owner);
        $receiver.getViewLifecycleOwnerLiveData().observeForever(observer);
        return new Pair<>(archLifecycleDestroyNotifier, observer);
    }

    /**
     * Variant for any owner: one notifier observes the owner's Lifecycle directly, with no
     * LiveData observer to track.
     */
    public static final ArchLifecycleDestroyNotifier createNotifierAndObserve(LifecycleOwner $receiver) {
        ArchLifecycleDestroyNotifier it = new ArchLifecycleDestroyNotifier();
        $receiver.getLifecycle().addObserver(it);
        return it;
    }
}
