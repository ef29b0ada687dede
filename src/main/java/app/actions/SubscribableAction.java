/*
 * Base for simple activities whose setup step is a SubscriberAdapter around this action. The
 * adapter calls onSubscribe back with itself as the ComponentBindings.
 */
package app.actions;

import app.action.Action2;
import app.fragment.FragmentViewDsl;

import org.jetbrains.annotations.NotNull;

public abstract class SubscribableAction<A extends Action2<R>, R> extends
        BaseSimpleActivity<A, R, ResolverDependencies> {
    public abstract void onSubscribe(@NotNull ComponentBindings<R> componentBindings,
                                     @NotNull FragmentViewDsl init);

    @Override
    @NotNull
    public ScreenSetup<ResolverDependencies> getSetupAction() {
        // Each call builds a new adapter around this action.
        return new SubscriberAdapter(this);
    }

    @Override
    @NotNull
    public ResolverDependencies getLogicDependencies() {
        return createEnvironment();
    }
}
