/*
 * Rich counterpart of SubscribableAction. createLogicBuilder wraps this action in a new
 * SubscriberWrapper, which calls onSubscribe with itself as the Screen, and the dependencies come
 * from createEnvironment.
 */
package app.actions;

import app.action.Action2;
import app.fragment.FragmentViewDsl;

import org.jetbrains.annotations.NotNull;

public abstract class SubscribableRichAction<A extends Action2<R>, R> extends
        ErrorHandlingAction<A, R, RichResolverDependencies> {
    public abstract void onSubscribe(@NotNull Screen<R> screen, @NotNull FragmentViewDsl init);

    @Override
    @NotNull
    public RichScreenSetup<RichResolverDependencies> createLogicBuilder() {
        return new SubscriberWrapper(this);
    }

    @Override
    @NotNull
    public RichResolverDependencies getLogicDependencies() {
        return createEnvironment();
    }
}
