/*
 * Completes ActionUseCaseWithLogic by using createFlow's ActionFlowAdapter as the executable. Both
 * dependency getters take their value from createEnvironment, and the default goes through
 * createDependencies.
 */
package app.actions;

import kotlin.jvm.functions.Function2;
import app.action.Action2;

public abstract class ActionUseCaseWithResult<Caller extends Action2<Result>, Result> extends ActionUseCaseWithLogic {
    @Override
    public ScreenLogic createExecutable(Function2 actionToExecute) {
        return createFlow(actionToExecute);
    }

    @Override
    public RichResolverDependencies createDependencies() {
        return createEnvironment();
    }

	@Override
	public Object getDefaultDependencies() {
		return createDependencies();
	}
}
