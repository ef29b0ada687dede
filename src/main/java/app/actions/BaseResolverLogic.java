/*
 * Base logic for resolvers that takes its error strategy and default result from the object
 * returned by getCaller. It uses one shared function to turn a caller into an observer for a given
 * logic.
 */
package app.actions;

import eu.pelravex.android.finance.toolkit.ActionCommunicationErrorStrategy;
import eu.pelravex.android.finance.toolkit.BaseLogicWithOldOperationsActionCaller;

import app.binding.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public abstract class BaseResolverLogic<Caller extends BaseLogicWithOldOperationsActionCaller<Logic, Result>, Result, Logic, Dependencies extends RichResolverDependencies> extends ActionUseCaseWithLogic<Caller, Result, Logic, Dependencies> {

	@NotNull
	@Override
	public Function2<Logic, Caller, Consumer<? super Caller>> getExecutionFunction() {
		return CallerFactory.INSTANCE;
	}

	@NotNull
	@Override
	public ActionCommunicationErrorStrategy getErrorStrategy() {
		return getCaller().getCommunicationErrorStrategy();
	}

	/**
	 * The cast is unchecked. The caller's default result must already be a Result, or a later use
	 * will throw ClassCastException.
	 */
	@Override
	public Result createDefaultResult() {
		//noinspection unchecked
		return (Result)getCaller().getDefaultResult();
	}

	/**
	 * A stateless two-argument function. invoke casts its second argument to the caller type and
	 * asks it for an observer of the first argument, so a non-caller argument throws
	 * ClassCastException.
	 */
	public final static class CallerFactory extends Lambda implements Function2 {
		public final static CallerFactory INSTANCE;

		public CallerFactory() {
			super(2);
		}

		@Override
		public Object invoke(Object logic, Object caller) {
			return create(logic, (BaseLogicWithOldOperationsActionCaller) caller);
		}

		@NotNull
		public final Consumer create(Object logic, @NotNull BaseLogicWithOldOperationsActionCaller it) {
			return it.toObserver(logic);
		}

		static {
			INSTANCE = new CallerFactory();
		}
	}
}
