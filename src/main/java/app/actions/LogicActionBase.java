/*
 * Action use case for BaseLogicActionCaller callers. Its execution function is the shared
 * CallerFactory, which turns each logic and caller pair into the caller's observer.
 */
package app.actions;

import app.binding.Consumer;

import eu.pelravex.android.finance.toolkit.BaseLogicActionCaller;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public abstract class LogicActionBase<Caller extends
        BaseLogicActionCaller<Logic, Result>, Result, Logic, Dependencies extends
        ResolverDependencies>
        extends ActionUseCase<Caller, Result, Logic, Dependencies> {
    @Override
    @NotNull
    public Function2<Logic, Caller, Consumer<? super Caller>> getExecutionFunction() {
        return CallerFactory.INSTANCE;
    }
}
