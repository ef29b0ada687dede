/*
 * Base action that keeps its helper fragment and wires initialization through
 * attachActivityResolver. The fragment must be set before getFragment is read.
 */
package app.actions;

import app.action.Action2;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class FragmentResolver<ACTION extends Action2<RESULT>, RESULT> extends ActionBase<ACTION, RESULT> implements FragmentHolder {

	@Override
	@NotNull
	public Fragment getFragment() {
        Fragment fragment = resolverFragment;
        if (fragment != null) {
            return fragment;
        }
        // Throws Kotlin's uninitialized-property exception naming resolverFragment. The throw
        // after it is never reached and only ends the method for Java's return rules.
        Intrinsics.throwUninitializedPropertyAccessException("resolverFragment");
        throw null;
    }

    @Override
    @NotNull
	public Function0<Unit> withInitializer(@NotNull Function0<Unit> initializer) {
		Intrinsics.checkNotNullParameter(initializer, "initializer");
		// Passes this object as both resolver and holder, so attachActivityResolver calls
		// setFragment on it before returning.
		return ActivityResolverKt.attachActivityResolver(this, initializer);
	}

	/**
	 * Null until setFragment; read it through getFragment so an early access fails with a clear
	 * error.
	 */
	public Fragment resolverFragment;

    @Override
    public void setFragment(@NotNull Fragment fragment) {
        resolverFragment = fragment;
    }
}
