/*
 * Adapts an ActionUseCaseWithLogic into a form screen whose init step runs a supplied two-argument
 * function with this adapter and the view DSL. The action caller, result binding, action provider
 * and emit calls all go to the resolver that ResultHelpers.asResolver builds from the use case, so
 * the adapter holds no result state of its own.
 */
package app.actions;

import app.action.Action2;
import app.action.ActionProvider2;
import app.activity.launch.ChainableLauncher;
import app.binding.Consumer;
import app.fragment.FragmentViewDsl;
import kotlin.jvm.functions.Function2;
import app.logic.AbstractFormScreen;

public final class ActionFlowAdapter extends AbstractFormScreen<RichResolverDependencies> implements Screen, ActionResultHost {
    public final Function2 actionToExecute;
    public final ActionResultHost resolver;

    public ActionFlowAdapter(ActionUseCaseWithLogic resolver, Function2 actionToExecute) {
        this.actionToExecute = actionToExecute;
        // Built once in the constructor and reused by every forwarding method below.
        this.resolver = ResultHelpers.asResolver(resolver);
    }

    @Override
    public Action2 getActionCaller() {
        return this.resolver.getActionCaller();
    }

    @Override
    public void onInit(FragmentViewDsl init) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(init, "init");
        // Passes this adapter as the first argument, so the function reaches the forwarded result
        // methods through it.
        this.actionToExecute.invoke(this, init);
    }

    @Override
    public Consumer bindResult(ChainableLauncher launcher, kotlin.jvm.functions.Function0 ifNull) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launcher, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ifNull, "ifNull");
        return this.resolver.bindResult(launcher, ifNull);
    }

    @Override
    public ActionProvider2 getActionProvider2() {
        return this.resolver.getActionProvider2();
    }

    @Override
    public void emit(Object obj) {
        this.resolver.emit(obj);
    }
}
