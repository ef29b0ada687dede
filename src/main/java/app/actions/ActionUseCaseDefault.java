/*
 * Use case whose default resolver dependencies come from createEnvironment each time they are
 * requested.
 */
package app.actions;

import app.action.Action2;

public abstract class ActionUseCaseDefault<A extends Action2<R>, R> extends BaseSimpleActivity<A, R, ResolverDependencies> {
    @Override
    public ResolverDependencies getDefaultDependencies() {
        return createEnvironment();
    }
}
