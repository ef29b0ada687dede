/*
 * Resolver logic whose dependencies are error-handling action dependencies bound to this object,
 * and whose executable comes from createFlow. createDependencies and getLogicDependencies each
 * build a new dependencies object on every call instead of sharing one.
 */
package app.actions;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ActivityResultResolver<RESULT> extends BaseResolverLogic {

	@Override
	@NotNull
	public RichResolverDependencies createDependencies() {
		return new ErrorHandlingAction.ActionDependencies(this);
	}

	@Override
	@NotNull
	public ScreenLogic createExecutable(@NotNull Function2 actionToExecute) {
		return createFlow(actionToExecute);
	}

	@Override
	public Object getLogicDependencies() {
		return new ErrorHandlingAction.ActionDependencies(this);
	}
}
