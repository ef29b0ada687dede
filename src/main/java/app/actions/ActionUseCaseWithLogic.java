/*
 * Error-handling counterpart of ActionUseCase that builds its logic through createLogicBuilder.
 * The wrapped step gets a consumer from getExecutionFunction for the action caller and registers
 * it on the view DSL. createExecutable turns that step into screen logic, and createFlow offers an
 * ActionFlowAdapter that sends result calls back to this use case.
 */
package app.actions;

import app.action.Action2;
import app.fragment.FragmentViewDsl;
import kotlin.jvm.functions.Function2;
import app.logic.AbstractFormScreen;
import app.binding.Consumer;

public abstract class ActionUseCaseWithLogic<Caller extends Action2<Result>, Result, Logic, Dependencies extends RichResolverDependencies> extends ErrorHandlingAction<Caller, Result, Dependencies> {
    public abstract Function2<Logic, Caller, Consumer<? super Caller>> getExecutionFunction();

    public abstract Dependencies createDependencies();

    public abstract ScreenLogic<Dependencies> createExecutable(Function2<? super Logic, ? super FragmentViewDsl, kotlin.Unit> action);

    @Override
    public ScreenLogic<Dependencies> createLogicBuilder() {
        return createExecutable(new Function2<Logic, FragmentViewDsl, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Logic logic, FragmentViewDsl dsl) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dsl, "it");
                Function2 executionFunction = getExecutionFunction();
                Caller caller = getActionCaller();
                // A null action caller fails here, before the execution function is invoked.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(caller, "getActionCaller(...)");
                // The returned consumer is registered on the DSL as an observer of the action
                // caller.
                dsl.addObservedValue((Consumer) executionFunction.invoke(logic, caller), ActionUseCaseWithLogic.this.getActionCaller());
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    public final AbstractFormScreen<RichResolverDependencies> createFlow(Function2<? super Screen<Result>, ? super FragmentViewDsl, kotlin.Unit> actionToExecute) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionToExecute, "actionToExecute");
        // The adapter gets this use case as its resolver source, so result binding and emit on the
        // adapter reach this object through ResultHelpers.asResolver.
        return new ActionFlowAdapter(this, actionToExecute);
    }
}
