/*
 * Resolver logic whose dependencies are a new BaseSimpleActivity.ActionContext on every call to
 * either getter. Its executable is built by createSimpleExecutable.
 */
package app.actions;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class ResultActionResolver<RESULT> extends LogicActionBase {

	@Override
	public Object getLogicDependencies() {
		return new BaseSimpleActivity.ActionContext();
	}

	@NotNull
	@Override
	public Screen2 createExecutable(@NotNull Function2 actionToExecute) {
		return createSimpleExecutable(actionToExecute);
	}

	@NotNull
	@Override
	public ResolverDependencies createDependencies() {
		return new BaseSimpleActivity.ActionContext();
	}
}
