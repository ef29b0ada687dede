package app.actions;

import app.action.core.Action2;
import app.fragment.FragmentViewDsl;
import app.functions.BiConsumer;
import app.logic.AbstractFormScreen;
import app.binding.Consumer;

/**
 * Counterpart of ActionUseCase for RichResolverDependencies, built on ErrorHandlingAction and
 * producing a ScreenLogic.
 */
public abstract class ActionUseCaseWithLogic<Caller extends Action2<Result>, Result, Logic, Dependencies extends RichResolverDependencies> extends ErrorHandlingAction<Caller, Result, Dependencies> {
    public abstract BiConsumer<Logic, Caller, Consumer<? super Caller>> getExecutionFunction();

    public abstract Dependencies createDependencies();

    public abstract ScreenLogic<Dependencies> createExecutable(BiConsumer<? super Logic, ? super FragmentViewDsl, a.px.x1> action);

    @Override
    public ScreenLogic<Dependencies> createLogicBuilder() {
        // The wrapping function runs when the executable initialises its view, not when
        // createLogicBuilder returns.
        return createExecutable(new BiConsumer<Logic, FragmentViewDsl, a.px.x1>() {
            @Override
            public a.px.x1 accept(Logic logic, FragmentViewDsl dsl) {
                a.py.m0.p(dsl, "it");
                // The raw BiConsumer allows casting the result to Consumer; a non-Consumer result
                // throws ClassCastException.
                BiConsumer executionFunction = getExecutionFunction();
                Caller caller = getActionCaller();
                a.py.m0.o(caller, "getActionCaller(...)");
                // Both getActionCaller() calls must yield the same caller for the observer to
                // match it.
                dsl.addObservedValue((Consumer) executionFunction.accept(logic, caller), ActionUseCaseWithLogic.this.getActionCaller());
                return a.px.x1.a;
            }
        });
    }

    /**
     * Every flow is an ActionFlowAdapter forwarding to this use case through
     * ResultHelpers.asResolver.
     */
    public final AbstractFormScreen<RichResolverDependencies> createFlow(BiConsumer<? super Screen<Result>, ? super FragmentViewDsl, a.px.x1> actionToExecute) {
        a.py.m0.p(actionToExecute, "actionToExecute");
        return new ActionFlowAdapter(this, actionToExecute);
    }
}
