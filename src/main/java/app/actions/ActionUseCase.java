/*
 * Base use case whose screen wraps one fixed step: take the logic object, ask getExecutionFunction
 * for a consumer of the action caller, and register that consumer on the view DSL. Subclasses
 * decide through createExecutable how that step becomes a screen, and createLogicScreen offers a
 * ready ActionUseCaseFlow for that purpose.
 */
package app.actions;

import app.action.Action2;
import app.binding.Consumer;
import app.fragment.FragmentViewDsl;
import kotlin.jvm.functions.Function2;
import app.logic.BaseLogicScreen;

public abstract class ActionUseCase<Caller extends Action2<Result>, Result, Logic, Dependencies extends ResolverDependencies> extends BaseSimpleActivity<Caller, Result, Dependencies> {
    public final BaseLogicScreen<ResolverDependencies> createLogicScreen(Function2<? super ComponentBindings<Result>, ? super FragmentViewDsl, kotlin.Unit> actionToExecute) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionToExecute, "actionToExecute");
        // The flow receives this use case as its resolver source, so result handling on the flow
        // comes back to this object.
        return new ActionUseCaseFlow(this, actionToExecute);
    }

    public abstract Function2<Logic, Caller, Consumer<? super Caller>> getExecutionFunction();

    public abstract Dependencies createDependencies();

    public abstract Screen2<Dependencies> createExecutable(Function2<? super Logic, ? super FragmentViewDsl, kotlin.Unit> action);

    @Override
    public Screen2<Dependencies> buildScreen() {
        return createExecutable(new Function2<Logic, FragmentViewDsl, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(Logic logic, FragmentViewDsl dsl) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dsl, "it");
                Function2 executionFunction = getExecutionFunction();
                Caller caller = getActionCaller();
                // A null action caller fails this check before the execution function runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(caller, "getActionCaller(...)");
                // The consumer produced for this caller is registered on the DSL as an observer of
                // the action caller.
                dsl.addObservedValue((Consumer) executionFunction.invoke(logic, caller), ActionUseCase.this.getActionCaller());
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
