package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Callback of a reified inline function; only usable when inlined with a concrete type.
public final class FragmentLifecycleAdapter extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Holds the caller's action for the inlined copy of onFragmentPreCreated. This body itself never returns
     * normally.
     */
    public final Function1 action;

    public FragmentLifecycleAdapter(Function1 action) {
        super();
        this.action = action;
    }

    @Override
    public void onFragmentPreCreated(@NotNull FragmentManager fm, @NotNull Fragment f, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
