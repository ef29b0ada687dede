/*
 * Base screen for the view-DSL variant: it wires ResolverDependencies into a LogicDelegate, keeps
 * a list of listeners run when the view is initialised, and fulfils Screen2 mostly by forwarding.
 * setDependencies hands the dependencies to the superclass first, then initialises the delegate
 * with them, getCheck() and this screen. Listeners added through bindLogicListener accumulate in
 * initActions and are invoked in insertion order from onInit, with this screen as the
 * ReactiveView. String changes go to the dependencies' state holder, and formatting and launching
 * go to Screen2's default implementations.
 */
package app.logic;

import app.action.dispatch.ActionEmitter;
import app.action.ActionHost;
import app.action.ActionRegistry;
import app.action.Action2;
import com.dorrebex.android.actions.impl.ExtendedActionProvider;
import app.actions.ActionBinder2;
import app.actions.ActionResultBinding;
import app.logic.ReactiveView;
import app.actions.ResolverDependencies;
import app.actions.Screen2;
import app.activity.launch.ChainableLauncher;
import app.dialog5.FragmentDialogFactory;
import app.money.CurrencySource;
import app.money.Money2;
import app.money.CurrencyHolder;
import app.money.OptionalAmount;
import app.fragment.FragmentViewDsl;
import app.format.NumberFormatter;
import app.fragments2.Receiver;
import app.operation3.OperationFactory;
import app.operation3.ServiceOperationFactory;
import retrofit2.Call;
import app.ui.base.BaseScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseLogicScreen<LOGIC_DEPENDENCIES extends ResolverDependencies> extends
		BaseScreen<FragmentViewDsl, LOGIC_DEPENDENCIES> implements Screen2<LOGIC_DEPENDENCIES> {

	/**
	 * Created with the screen and never reassigned, so repeated setDependencies calls
	 * re-initialise this same delegate rather than replacing it.
	 */
	@NotNull
	public final LogicDelegate delegate = new LogicDelegate();

	@Override
	public void setDependencies(@NotNull LOGIC_DEPENDENCIES logicDependencies) {
		Intrinsics.checkNotNullParameter(logicDependencies, "logicDependencies");
		// The superclass call runs before the delegate is initialised, so whatever it records is
		// in place before init receives the same object.
		super.setDependencies(logicDependencies);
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
		// The action class fixes which Action2 type the extractor must return. The delegate builds
		// and owns the resulting binding.
		return delegate.createActionState(actionType, extractor);
	}

	@Override
	@NotNull
	public ServiceOperationFactory<Call<?>> getServiceOperationFactory() {
		return delegate.getLazyRegistry();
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
		// Returns whatever getActionProvider returns, so registry and provider are a single
		// object.
		return getActionProvider();
	}

	@Override
	@NotNull
	public ActionEmitter getActionEmitter() {
		// Comes from ActionHost's default implementation with this screen as host, on every call
		// rather than being stored.
		return ActionHost.DefaultImpls.asEmitter(this);
	}

	@Override
	public void bindLogicListener(@NotNull Function2<? super ReactiveView, ? super FragmentViewDsl, Unit> action) {
		Intrinsics.checkNotNullParameter(action, "action");
		// Listeners are only stored here, never run at once. Each one runs on the next onInit and
		// on every later onInit, since nothing in this class removes them. Adding the same
		// listener twice makes it run twice.
		initActions.add(action);
	}

	// Runs every registered listener against the freshly initialised view.
	@Override
	public void onInit(@NotNull FragmentViewDsl init) {
		Intrinsics.checkNotNullParameter(init, "init");
		// Iterates in insertion order. A listener that calls bindLogicListener during this loop
		// would make the ArrayList iterator throw ConcurrentModificationException, so listeners
		// must not add to initActions.
		Iterator<Function2<? super ReactiveView, ? super FragmentViewDsl, Unit>> iterator = initActions.iterator();
		while (iterator.hasNext()) iterator.next().invoke(this, init);
	}

	@Override
	public void returnResult(int resultCode, @Nullable Intent intent) {
		// Only the result code and the intent arrive here, with no request code. Matching the
		// result to a request is left to the delegate.
		delegate.forwardActivityResult(resultCode, intent);
	}

	@Override
	@NotNull
	public <P> ActionBinder2<P> createActionWithFilter(
			@NotNull Function1<? super P, ? extends Action2<?>> extractor) {
		Intrinsics.checkNotNullParameter(extractor, "extractor");
		// No action class is fixed here. The extractor may map P to any Action2, and the delegate
		// builds the binder from it.
		return delegate.createFieldState(extractor);
	}



	/**
	 * The reference is final, but the list is public and mutable. onInit runs whatever it holds at
	 * that moment, including entries added directly rather than through bindLogicListener.
	 */
	@NotNull
	public final ArrayList<Function2<? super ReactiveView, ? super FragmentViewDsl, Unit>> initActions = new ArrayList<>();

	private Receiver getLogSink() {
		// Looked up from the current dependencies on every call rather than cached. It therefore
		// needs setDependencies to have run and follows any later replacement of the dependencies.
		return getLogicDependencies().getStateHolder();
	}

	@Override
	public void onChanged(@Nullable String value) {
		// A null value is passed through unchanged. How null is treated is up to the state holder.
		getLogSink().onChanged(value);
	}

	@Override
	@Nullable
	public <T> T resolve(@NotNull KClass<T> type) {
		Intrinsics.checkNotNullParameter(type, "type");
		// The delegate performs the lookup. A null result means it could not supply the requested
		// type.
		return delegate.resolve(type);
	}

	@Override
	@NotNull
	public String formatWithSymbol(@NotNull BigDecimal $this$formatWithSymbol, @Nullable String symbol) {
		// Like each formatting and launcher method below, this passes this screen and the value
		// the Kotlin extension was called on to Screen2's default implementation. Symbol, rounding
		// and null handling happen there.
		return Screen2.DefaultImpls.formatWithSymbol(this, $this$formatWithSymbol, symbol);
	}

	@Override
	@NotNull
	public String formatDescription(@NotNull Money2 $this$formatDescription) {
		return Screen2.DefaultImpls.formatDescription(this, $this$formatDescription);
	}

	@Override
	@NotNull
	public ChainableLauncher<Object> fragmentLauncherClass(@NotNull KClass<? extends Fragment> fragmentClass,
			@NotNull Function1<? super Bundle, Unit> bundleAction) {
		return Screen2.DefaultImpls.fragmentLauncherClass(this, fragmentClass, bundleAction);
	}

	@Override
	@NotNull
	public String formatRounded(@NotNull BigDecimal $this$formatRounded, @NotNull String symbol, @NotNull RoundingMode roundalg) {
		// Unlike formatWithSymbol, both the symbol and the rounding mode are required here.
		return Screen2.DefaultImpls.formatRounded(this, $this$formatRounded, symbol, roundalg);
	}

	@Override
	@NotNull
	public ChainableLauncher<Object> fragmentLauncher(@NotNull Function0<? extends Fragment> factory) {
		return Screen2.DefaultImpls.fragmentLauncher(this, factory);
	}

	@Override
	@Nullable
	public <T extends CurrencyHolder> String findAmount(@NotNull T $this$findAmount, @NotNull Function1<? super T, ? extends BigDecimal> amount) {
		// Returns null when the default implementation finds no amount for the holder.
		return Screen2.DefaultImpls.findAmount(this, $this$findAmount, amount);
	}

	@Override
	@NotNull
	public String formatAmountWithCurrency(@NotNull BigDecimal $this$formatAmountWithCurrency, @Nullable String symbol) {
		return Screen2.DefaultImpls.formatAmountWithCurrency(this, $this$formatAmountWithCurrency, symbol);
	}

	@Override
	@NotNull
	public String formatWithRounding(@NotNull BigDecimal $this$formatWithRounding, @NotNull RoundingMode roundalg) {
		return Screen2.DefaultImpls.formatWithRounding(this, $this$formatWithRounding, roundalg);
	}

	@Override
	@NotNull
	public <T> ChainableLauncher<T> fragmentLauncherTyped(@NotNull Function1<? super T, ? extends Fragment> fragmentFactory) {
		// The factory receives a value of type T and returns the fragment to launch, giving a
		// launcher typed on T.
		return Screen2.DefaultImpls.fragmentLauncherTyped(this, fragmentFactory);
	}

	@Override
	@Nullable
	public <T extends CurrencySource> String findOptionalAmount(@NotNull T $this$findOptionalAmount, @NotNull Function1<? super T, ? extends BigDecimal> amount) {
		return Screen2.DefaultImpls.findOptionalAmount(this, $this$findOptionalAmount, amount);
	}

	@Override
	@NotNull
	public String formatItem(@NotNull Money2 $this$formatItem) {
		return Screen2.DefaultImpls.formatItem(this, $this$formatItem);
	}

	@Override
	@NotNull
	public String formatCompact(@NotNull BigDecimal $this$formatCompact) {
		return Screen2.DefaultImpls.formatCompact(this, $this$formatCompact);
	}

	@Override
	@NotNull
	public String formatPlain(@NotNull BigDecimal $this$formatPlain) {
		return Screen2.DefaultImpls.formatPlain(this, $this$formatPlain);
	}

	@Override
	@Nullable
	public String formatNullable(@NotNull OptionalAmount $this$formatNullable) {
		// Returns null when the optional amount yields nothing to format, so callers must handle a
		// missing string.
		return Screen2.DefaultImpls.formatNullable(this, $this$formatNullable);
	}
}
