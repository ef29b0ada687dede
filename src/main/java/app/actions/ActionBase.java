/*
 * Base for actions whose logic dependencies are RichResolverDependencies, obtained by calling
 * createEnvironment each time they are requested.
 */
package app.actions;

import app.action.Action2;

import org.jetbrains.annotations.NotNull;

public abstract class ActionBase<A extends Action2<R>, R> extends
        ErrorHandlingAction<A, R, RichResolverDependencies> {
    @Override
    @NotNull
    public RichResolverDependencies getLogicDependencies() {
        return createEnvironment();
    }
}
