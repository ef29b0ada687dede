/*
 * Base fragment that wires a LogicDependencies object into a LogicDelegate and exposes the
 * delegate's parts through the StateComponent and FlowHost interfaces. setDependencies must run
 * before the other members are used, because it stores the dependencies and initialises the
 * delegate, and the getters, action factories and resolve all read from one of those two. The
 * money formatting and fragment launcher methods add no logic of their own. They hand off to
 * FlowHost's default implementations with this fragment as the host. Activity results are passed
 * back into the delegate rather than handled here.
 */
package app.logic;

import app.action.dispatch.ActionEmitter;
import app.action.ActionRegistry;
import app.action.Action2;
import app.action.ActionHost;
import com.dorrebex.android.actions.impl.ExtendedActionProvider;
import app.actions.ActionBinder2;
import app.actions.ActionResultBinding;
import app.activity.launch.ChainableLauncher;
import app.binding.ActionSink;
import app.dialog5.FragmentDialogFactory;
import app.money.CurrencySource;
import app.money.Money2;
import app.money.CurrencyHolder;
import app.money.OptionalAmount;
import app.flow.Promise;
import app.format.NumberFormatter;
import app.operation3.OperationFactory;
import app.operation3.ServiceOperationFactory;
import retrofit2.Call;
import app.progress2.BusyToken;
import app.prefs.KeyValueStorage;
import app.ui.base.BaseScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseLogicFragment<DEPS extends LogicDependencies> extends
		BaseScreen<ActionSink, DEPS> implements StateComponent<ActionSink, DEPS>, FlowHost {

	/**
	 * Created with the fragment and never reassigned, so every delegate-backed method below
	 * reaches the same LogicDelegate, even across repeated setDependencies calls.
	 */
	@NotNull
	public final LogicDelegate delegate = new LogicDelegate();

	@Override
	public void setDependencies(@NotNull DEPS logicDependencies) {
		// Null is rejected here with Kotlin's parameter check, before anything is stored or
		// initialised.
		Intrinsics.checkNotNullParameter(logicDependencies, "logicDependencies");
		setLogicDependencies(logicDependencies);
		// The dependencies are stored before the delegate is initialised, so getBusyToken and
		// getKeyValueStorage can read them back through getLogicDependencies once this returns.
		// The delegate also receives getCheck() and this fragment as its host.
		delegate.init(logicDependencies, getCheck(), this);
	}

	@Override
	@NotNull
	public OperationFactory<Call<? extends Object>> getOperationFactory() {
		return delegate.getLogicStreams();
	}

	@Override
	@NotNull
	public <A extends Action2<Res>, Res, P> ActionResultBinding<A, Res, P> createActionWithExtractor(
			@NotNull KClass<A> actionType,
			@NotNull Function1<? super P, ? extends A> extractor) {
		Intrinsics.checkNotNullParameter(actionType, "actionType");
		Intrinsics.checkNotNullParameter(extractor, "extractor");
		// Pairs the action class with an extractor that maps a parameter P to an action of that
		// class producing Res. The binding itself is built by the delegate.
		return delegate.createActionState(actionType, extractor);
	}

	@Override
	@NotNull
	public ServiceOperationFactory<Call<?>> getServiceOperationFactory() {
		return delegate.getLazyRegistry();
	}

	@Override
	@NotNull
	public BusyToken getBusyToken() {
		// Read from the stored dependencies on each call rather than cached, so it reflects the
		// most recent setDependencies argument.
		return ((LogicDependencies) getLogicDependencies()).getBusyToken();
	}

	@Override
	@NotNull
	public FragmentDialogFactory getDialogFragmentFactory() {
		return delegate.getAnalytics();
	}

	@Override
	@NotNull
	public ExtendedActionProvider getActionProvider() {
		return delegate.getActionProvider();
	}

	@Override
	@NotNull
	public NumberFormatter getNumberFormatter() {
		return delegate.getManager();
	}

	@Override
	@NotNull
	public ActionRegistry getActionRegistry() {
		// Returns whatever getActionProvider returns, so the registry and the provider are one
		// object and anything registered through either is visible through both.
		return getActionProvider();
	}

	@Override
	@NotNull
	public <P> ActionBinder2<P> createActionWithFilter(
			@NotNull Function1<? super P, ? extends Action2<?>> extractor) {
		Intrinsics.checkNotNullParameter(extractor, "extractor");
		// Unlike createActionWithExtractor, no action class is given here. The extractor may
		// return any Action2, and the delegate builds the binder from it alone.
		return delegate.createFieldState(extractor);
	}

	@Override
	@NotNull
	public ActionEmitter getActionEmitter() {
		// Obtained from ActionHost's default implementation with this fragment as the host, on
		// every call rather than stored in a field.
		return ActionHost.DefaultImpls.asEmitter(this);
	}

	@Override
	@Nullable
	public <T> T resolve(@NotNull KClass<T> type) {
		Intrinsics.checkNotNullParameter(type, "type");
		// The lookup by Kotlin class is done by the delegate. The result is nullable, so callers
		// must handle a type the delegate cannot supply.
		return delegate.resolve(type);
	}

	@Override
	@NotNull
	public String formatWithSymbol(@NotNull BigDecimal $this$formatWithSymbol, @Nullable String symbol) {
		// Like each formatting and launcher method below, this passes this fragment and the value
		// the Kotlin extension was called on (the $this$ parameter) to FlowHost's default
		// implementation. Symbol, rounding and null handling all happen there.
		return FlowHost.DefaultImpls.formatWithSymbol(this, $this$formatWithSymbol, symbol);
	}

	@Override
	@NotNull
	public String formatDescription(@NotNull Money2 $this$formatDescription) {
		return FlowHost.DefaultImpls.formatDescription(this, $this$formatDescription);
	}

	@Override
	@NotNull
	public ChainableLauncher<Object> fragmentLauncherClass(@NotNull KClass<? extends Fragment> fragmentClass,
			@NotNull Function1<? super Bundle, Unit> bundleAction) {
		return FlowHost.DefaultImpls.fragmentLauncherClass(this, fragmentClass, bundleAction);
	}

	@Override
	@NotNull
	public String formatRounded(@NotNull BigDecimal $this$formatRounded, @NotNull String symbol, @NotNull RoundingMode roundalg) {
		return FlowHost.DefaultImpls.formatRounded(this, $this$formatRounded, symbol, roundalg);
	}

	@Override
	@NotNull
	public ChainableLauncher<Object> fragmentLauncher(@NotNull Function0<? extends Fragment> factory) {
		return FlowHost.DefaultImpls.fragmentLauncher(this, factory);
	}

	@Override
	@Nullable
	public <T extends CurrencyHolder> String findAmount(@NotNull T $this$findAmount, @NotNull Function1<? super T, ? extends BigDecimal> amount) {
		// Returns null when the default implementation finds no amount to show for the holder.
		// Callers must check before displaying.
		return FlowHost.DefaultImpls.findAmount(this, $this$findAmount, amount);
	}

	@Override
	@NotNull
	public String formatAmountWithCurrency(@NotNull BigDecimal $this$formatAmountWithCurrency, @Nullable String symbol) {
		return FlowHost.DefaultImpls.formatAmountWithCurrency(this, $this$formatAmountWithCurrency, symbol);
	}

	@Override
	@NotNull
	public String formatWithRounding(@NotNull BigDecimal $this$formatWithRounding, @NotNull RoundingMode roundalg) {
		return FlowHost.DefaultImpls.formatWithRounding(this, $this$formatWithRounding, roundalg);
	}

	@Override
	@NotNull
	public <T> ChainableLauncher<T> fragmentLauncherTyped(@NotNull Function1<? super T, ? extends Fragment> fragmentFactory) {
		// The typed variant lets the fragment factory receive a value of type T, where
		// fragmentLauncher takes a no-argument factory.
		return FlowHost.DefaultImpls.fragmentLauncherTyped(this, fragmentFactory);
	}

	@Override
	@Nullable
	public <T extends CurrencySource> String findOptionalAmount(@NotNull T $this$findOptionalAmount, @NotNull Function1<? super T, ? extends BigDecimal> amount) {
		return FlowHost.DefaultImpls.findOptionalAmount(this, $this$findOptionalAmount, amount);
	}

	@Override
	@NotNull
	public String formatItem(@NotNull Money2 $this$formatItem) {
		return FlowHost.DefaultImpls.formatItem(this, $this$formatItem);
	}

	@Override
	@NotNull
	public String formatCompact(@NotNull BigDecimal $this$formatCompact) {
		return FlowHost.DefaultImpls.formatCompact(this, $this$formatCompact);
	}

	@Override
	@NotNull
	public String formatPlain(@NotNull BigDecimal $this$formatPlain) {
		return FlowHost.DefaultImpls.formatPlain(this, $this$formatPlain);
	}

	@Override
	@NotNull
	public <Param, Result> Promise<Param, Result> asSingleEvent(@NotNull Promise<Param, Result> $this$asSingleEvent) {
		// Forwards the promise to FlowHost's default, which returns a Promise with the same Param
		// and Result types.
		return FlowHost.DefaultImpls.asSingleEvent(this, $this$asSingleEvent);
	}

	@Override
	@Nullable
	public String formatNullable(@NotNull OptionalAmount $this$formatNullable) {
		return FlowHost.DefaultImpls.formatNullable(this, $this$formatNullable);
	}

	@Override
	@NotNull
	public KeyValueStorage getKeyValueStorage() {
		// Like getBusyToken, this reads the current dependencies on each call, so it needs
		// setDependencies to have run first.
		return ((LogicDependencies) getLogicDependencies()).getKeyValueStorage();
	}

	@Override
	public void returnResult(int resultCode, @Nullable Intent intent) {
		// Only the result code and the intent are passed in, with no request code, so any routing
		// of the result is left to the delegate.
		delegate.forwardActivityResult(resultCode, intent);
	}
}
