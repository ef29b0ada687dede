/*
 * Action use case that also holds a Fragment assigned from outside. setFragment must run before
 * getFragment, and initializerOf hands this holder to ResolverFragmentKt.attachResolver together
 * with the initializer.
 */
package app.actions;

import androidx.fragment.app.Fragment;

import app.action.Action2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class FragmentHolderAction<ACTION extends Action2<RESULT>, RESULT> extends
        ActionUseCaseDefault<ACTION, RESULT> implements FragmentHolder {
    /**
     * Null until setFragment is called. Reading it earlier through getFragment throws
     * UninitializedPropertyAccessException.
     */
    public Fragment fragment;

    @Override
    @NotNull
    public Fragment getFragment() {
        Fragment fragment = this.fragment;
        if (fragment == null) {
            // This call always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("resolverFragment");
            throw null;
        }
        return fragment;
    }

    @Override
    @NotNull
    public Function0<Unit> initializerOf(@NotNull Function0<Unit> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        // This action is passed as the holder, so the wrapped initializer can reach the fragment
        // set on it.
        return ResolverFragmentKt.attachResolver(this, initializer);
    }

    @Override
    public void setFragment(@NotNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<set-?>");
        this.fragment = fragment;
    }
}
