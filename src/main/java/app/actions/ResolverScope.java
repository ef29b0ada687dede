/*
 * Specializes LogicInitializer to FragmentViewDsl views and Screen2 logics over a chosen
 * dependency type. It adds no state beyond what the parent constructor keeps.
 */
package app.actions;

import app.ui.base.LogicInitializer;
import app.fragment.FragmentViewDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ResolverScope<LogicDependencies> extends LogicInitializer<FragmentViewDsl, Screen2<LogicDependencies>, LogicDependencies> {
	public ResolverScope(@NotNull Function1<? super Function0<Unit>, Unit> registerInParentLifecycleHierarchy, LogicDependencies dependencies) {
		super(registerInParentLifecycleHierarchy, dependencies);
		// The null check runs only after super has received the function, because Java requires
		// the super call to come first.
		Intrinsics.checkNotNullParameter(registerInParentLifecycleHierarchy, "registerInParentLifecycleHierarchy");
	}
}
