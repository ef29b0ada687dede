/*
 * Wraps a Function1 action as a one-argument function over Fragment whose body, called directly,
 * never returns. handle null-checks the fragment and then throws through throwUndefinedForReified,
 * so invoke never reaches its own throw and action is never called.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// Lambda body of a reified inline function; only usable when inlined with a concrete type.
public final class FragmentActionNoThrow extends Lambda implements Function1 {
    public final Function1 action;

    public FragmentActionNoThrow(Function1 action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object fragment) {
        handle((Fragment) fragment);
        throw null;
    }

    public final void handle(@NotNull Fragment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
