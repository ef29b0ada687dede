package app.actions;

import app.caller.ActionCaller;

import org.jetbrains.annotations.NotNull;

/**
 * Logic dependencies come from createEnvironment, called again on each request.
 */
public abstract class ActionBase<A extends ActionCaller<R>, R> extends
        ErrorHandlingAction<A, R, RichResolverDependencies> {
    @Override
    @NotNull
    public RichResolverDependencies getLogicDependencies() {
        return createEnvironment();
    }
}
