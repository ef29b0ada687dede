/*
 * Registers FragmentLifecycleCallbacks on a FragmentManager that forward a single lifecycle event
 * to a caller's action: onFragmentCreated, onFragmentDetached or onFragmentResumed. The recursive
 * flag goes straight to registerFragmentLifecycleCallbacks, so true also reports fragments of
 * child managers. No method returns its callback, so none can be unregistered through this code,
 * and each call adds another listener. The typed variants throw after their null checks when
 * called directly.
 */
package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentManagerExtensions {

    public static final void forEachFragmentAttached(@NotNull FragmentManager manager, boolean recursive,
            @NotNull Function1<? super Fragment, Unit> action) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Fires on onFragmentCreated for fragments created from now on; earlier ones are not
        // reported, and calling this twice makes action run twice per fragment.
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NotNull FragmentManager fm, @NotNull Fragment f, @Nullable Bundle bundle) {
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                action.invoke(f);
            }
        }, recursive);
    }

    /**
     * Same pattern, reporting through onFragmentDetached. It also stays registered as long as the manager
     * lives.
     */
    public static final void forEachFragmentDetached(@NotNull FragmentManager manager, boolean recursive,
            @NotNull Function1<? super Fragment, Unit> action) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDetached(@NotNull FragmentManager fm, @NotNull Fragment f) {
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                action.invoke(f);
            }
        }, recursive);
    }

    // Reified inline function: this body only works when inlined with a concrete type.
    public static final <F> void forEachFragmentTyped(FragmentManager manager, boolean recursive,
            Function1<? super F, Unit> action) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Called as a plain method this ignores recursive and action and always throws.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    // Reified inline function: this body only works when inlined with a concrete type.
    public static final <F> void forEachFragmentTypedAlt(FragmentManager manager, boolean recursive,
            Function1<? super F, Unit> action) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Same as forEachFragmentTyped when called directly: it always throws after the null
        // checks.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Same pattern through onFragmentResumed. Nothing here deduplicates, so action runs on every
     * occurrence, possibly several times per fragment.
     */
    public static final void forEachFragmentResumed(@NotNull FragmentManager manager, boolean recursive,
            @NotNull Function1<? super Fragment, Unit> action) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // With recursive true, fragments resumed in nested child managers reach action as well.
        manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(@NotNull FragmentManager fm, @NotNull Fragment f) {
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                action.invoke(f);
            }
        }, recursive);
    }
}
