/*
 * Logic screen that runs a supplied function with itself and the view DSL on init. It sends the
 * action caller, result binding, action provider and emit to the resolver that
 * ResultHelpers.asResolver builds from the owning ActionUseCase. ActionUseCase.createLogicScreen
 * creates it, so the function reaches result handling through the screen it receives.
 */
package app.actions;

import app.action.Action2;
import app.action.ActionProvider2;
import app.activity.launch.ChainableLauncher;
import app.binding.Consumer;
import app.fragment.FragmentViewDsl;
import kotlin.jvm.functions.Function2;
import app.logic.BaseLogicScreen;

public final class ActionUseCaseFlow extends BaseLogicScreen<ResolverDependencies> implements ComponentBindings<Object>, ActionResultHost {

    public final Function2 actionToExecute;

    public final ActionResultHost resolver;

    public ActionUseCaseFlow(ActionUseCase resolver, Function2 actionToExecute) {
        this.actionToExecute = actionToExecute;
        // Built once here and shared by all forwarding methods.
        this.resolver = ResultHelpers.asResolver(resolver);
    }

    @Override
    public Action2 getActionCaller() {
        return resolver.getActionCaller();
    }

    @Override
    public void onInit(FragmentViewDsl init) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(init, "init");
        // Hands this screen, as the ComponentBindings argument, plus the DSL to the function.
        actionToExecute.invoke(this, init);
    }

    @Override
    public Consumer bindResult(ChainableLauncher launcher, kotlin.jvm.functions.Function0 ifNull) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(launcher, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ifNull, "ifNull");
        return resolver.bindResult(launcher, ifNull);
    }

    @Override
    public ActionProvider2 getActionProvider2() {
        return resolver.getActionProvider2();
    }

    @Override
    public void emit(Object obj) {
        resolver.emit(obj);
    }
}
