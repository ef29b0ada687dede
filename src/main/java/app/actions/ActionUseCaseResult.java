/*
 * Completes ActionUseCase for simple result screens. createExecutable wraps the step with
 * createLogicScreen, and both dependency getters end in createEnvironment. getDefaultDependencies
 * goes through createDependencies, so an override of the latter also changes the default.
 */
package app.actions;

import app.action.Action2;
import kotlin.jvm.functions.Function2;

public abstract class ActionUseCaseResult<Caller extends Action2<Result>, Result> extends ActionUseCase {
    @Override
    public Screen2 createExecutable(Function2 actionToExecute) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionToExecute, "actionToExecute");
        return createLogicScreen(actionToExecute);
    }

    @Override
    public ResolverDependencies createDependencies() {
        return createEnvironment();
    }

	@Override
	public Object getDefaultDependencies() {
		return createDependencies();
	}
}
