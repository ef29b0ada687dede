/*
 * Gives view hosts a shared set of default behaviours as static methods: each takes the host as an
 * explicit first argument and, for extension-style helpers, the value being extended as $receiver.
 * Most methods pass both on unchanged to a matching static helper, for example on BaseView,
 * FragmentDependencies, AmountFormatter, SafeLifecycleNotifierProvider, DialogDsl or
 * ConditionalOps, and return that helper's result. The rest call instance methods on the host,
 * such as createBuilder, buildUri or registerState, so an implementing class that overrides those
 * changes what these defaults return. No method here keeps state of its own; any state lives in
 * the host or in the helpers reached.
 */
package app.logic;

import app.actions.FragmentActionHost;
import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentBuilder;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.bitmap.BitmapTransformer;
import app.codec.ContextHost;
import app.codec.DecimalFormatter;
import app.dialog5.DialogDsl.DialogBuilder;
import app.dialog5.DialogDsl;
import app.dialog5.DialogLauncher;
import app.flow.FlowSource;
import app.flow.LauncherWrapper;
import app.flow.Promise;
import app.flow.ValueTracking;
import app.flow3.FlowSharer;
import app.flow3.MutableStateHolder;
import app.flow3.ScopedRunner;
import app.format.AmountFormatter;
import app.lifecycle4.LifecycleAware;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.action.ActionHost;
import app.action.ActionRegistry;
import app.menu.ActionSource;
import app.money.Money2;
import app.money.CurrencyHolder;
import app.money.OptionalAmount;
import app.money.CurrencySource;
import app.flow2.ConditionalOps;
import app.ui.base.BaseView;
import app.view.bind.FillerCreator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import eu.pelravex.android.lifecycle.LifecycleEvent;
import eu.pelravex.android.permissions.PermissionResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Joins the BaseView and FragmentDependencies contracts; the body shown here declares only the
 * nested DefaultImpls holder, whose methods all expect the implementing instance to be handed in
 * as $this.
 */
public interface FlowHost extends BaseView, FragmentDependencies {

    /** Default implementations, each delegating to the matching helper of a mixed-in interface. */
    final class DefaultImpls {
        /**
         * All six arguments go unchanged to BaseView.DefaultImpls.filterList; filter is a
         * suspending function of one list element and a FILTER value whose continuation expects a
         * Boolean, so it may suspend while it decides.
         */
        @NotNull
        public static <T, FILTER> StateFlow<List<T>> stateInFiltered(@NotNull FlowHost $this, @NotNull StateFlow<? extends List<? extends T>> $receiver, @NotNull Flow<? extends FILTER> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            return BaseView.DefaultImpls.filterList($this, $receiver, flow, started, context, filter);
        }

        /**
         * Builds nothing itself: it returns whatever the host's createBuilder() gives, so
         * overriding createBuilder in an implementing class changes this result as well.
         */
        @NotNull
        public static DialogBuilder<Object> observeSessionState(@NotNull FlowHost $this) {
            return $this.createBuilder();
        }

        /**
         * The BigDecimal is formatted by DecimalFormatter's defaults with the host as context; no
         * scale or rounding mode is chosen here, so those come from that helper.
         */
        @NotNull
        public static String formatAmount(@NotNull FlowHost $this, @NotNull BigDecimal $receiver) {
            return DecimalFormatter.DecimalFormatterDefaults.format($this, $receiver);
        }

        /**
         * Unlike observeSessionState, this goes through the static DialogDsl.successDialog rather
         * than a host method, so a host override cannot redirect it; the caller fixes P.
         */
        @NotNull
        public static <P> DialogBuilder<P> newSharedSource(@NotNull FlowHost $this) {
            return DialogDsl.successDialog($this);
        }

        /**
         * currencySymbol is nullable and passed through as is, so what a null symbol produces is
         * decided by AmountFormatter's formatWithCurrencySymbol.
         */
        @NotNull
        public static String formatAmountWithCurrency(@NotNull FlowHost $this, @NotNull BigDecimal $receiver, @Nullable String currencySymbol) {
            return AmountFormatter.AmountFormatterDefaults.formatWithCurrencySymbol($this, $receiver, currencySymbol);
        }

        /**
         * The bitmap goes with the host to BitmapTransformer's bitmapToRequest, and that helper's
         * result is returned unchanged.
         */
        @NotNull
        public static a.z0.i bitmapToPalette(@NotNull FlowHost $this, @NotNull Bitmap $receiver) {
            return BitmapTransformer.BitmapTransformerKt.bitmapToRequest($this, $receiver);
        }

        /**
         * Despite sitting beside the AmountFormatter helpers, this reaches
         * FragmentDependencies.DefaultImpls.formatCurrency; roundingMode follows java.math
         * semantics, so at two decimal places HALF_UP would turn 2.345 into 2.35 while DOWN would
         * give 2.34.
         */
        @NotNull
        public static String formatRounded(@NotNull FlowHost $this, @NotNull BigDecimal $receiver, @NotNull String currency, @NotNull RoundingMode roundingMode) {
            return FragmentDependencies.DefaultImpls.formatCurrency($this, $receiver, currency, roundingMode);
        }

        /**
         * Exposes a Subscribable as a Flow through FlowSource's toSharedFlow; compare asStateFlow
         * below, which needs the stateful variant.
         */
        @NotNull
        public static <RESULT> Flow<RESULT> asFlow(@NotNull FlowHost $this, @NotNull Subscribable<RESULT> $receiver) {
            return FlowSource.DefaultImpls.toSharedFlow($this, $receiver);
        }

        /**
         * Goes to AmountFormatter's formatPlainAmount, a different helper from formatAmount above,
         * which uses DecimalFormatter.
         */
        @NotNull
        public static String formatPlain(@NotNull FlowHost $this, @NotNull BigDecimal $receiver) {
            return AmountFormatter.AmountFormatterDefaults.formatPlainAmount($this, $receiver);
        }

        /**
         * Turns the Subscribable into a StateFlow with no starting value supplied here, so the
         * initial value is whatever FlowSource's toStateFlow chooses.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> asStateFlow(@NotNull FlowHost $this, @NotNull Subscribable<RESULT> $receiver) {
            return FlowSource.DefaultImpls.toStateFlow($this, $receiver);
        }

        @NotNull
        public static <RESULT> StateFlow<RESULT> asStateFlowDefault(@NotNull FlowHost $this, @NotNull Subscribable<RESULT> $receiver, RESULT defaultValue) {
            return FlowSource.DefaultImpls.stateFlowWith($this, $receiver, defaultValue);
        }

        /**
         * This method, not the one named formatRounded above, is the one that reaches
         * FragmentDependencies.DefaultImpls.formatRounded; it takes no currency argument, only the
         * rounding mode.
         */
        @NotNull
        public static String formatWithRounding(@NotNull FlowHost $this, @NotNull BigDecimal $receiver, @NotNull RoundingMode roundingMode) {
            return FragmentDependencies.DefaultImpls.formatRounded($this, $receiver, roundingMode);
        }

        /**
         * Compact output comes from AmountFormatter's formatCompactAmount; the host supplies the
         * context for it.
         */
        @NotNull
        public static String formatCompact(@NotNull FlowHost $this, @NotNull BigDecimal $receiver) {
            return AmountFormatter.AmountFormatterDefaults.formatCompactAmount($this, $receiver);
        }

        /**
         * Shares a flow of lists as a StateFlow under the given started policy, with no initial
         * list passed from here, unlike stateInWithInitial.
         */
        @NotNull
        public static <T> StateFlow<List<T>> stateInList(@NotNull FlowHost $this, @NotNull Flow<? extends List<? extends T>> $receiver, @NotNull SharingStarted started) {
            return BaseView.DefaultImpls.listStateIn($this, $receiver, started);
        }

        /**
         * Formats a Money2 through formatMoneyItem; formatDescription below takes the same type
         * but uses formatMoneyDescription, so the two are not interchangeable.
         */
        @NotNull
        public static String formatItem(@NotNull FlowHost $this, @NotNull Money2 $receiver) {
            return AmountFormatter.AmountFormatterDefaults.formatMoneyItem($this, $receiver);
        }

        @NotNull
        public static <T> StateFlow<T> stateInWithInitial(@NotNull FlowHost $this, @NotNull Flow<? extends T> $receiver, T initialValue, @NotNull SharingStarted started) {
            return BaseView.DefaultImpls.stateWith($this, $receiver, initialValue, started);
        }

        /**
         * Same parameters as formatAmountWithCurrency but a different helper,
         * formatOptionalCurrency, so swapping the two changes the output path.
         */
        @NotNull
        public static String formatWithSymbol(@NotNull FlowHost $this, @NotNull BigDecimal $receiver, @Nullable String currencySymbol) {
            return AmountFormatter.AmountFormatterDefaults.formatOptionalCurrency($this, $receiver, currencySymbol);
        }

        /**
         * Pairs with removeListener below, which reaches the matching removeListenerSafe helper on
         * SafeLifecycleNotifierProvider.
         */
        public static void addListener(@NotNull FlowHost $this, @NotNull LifecycleAware.LifecycleObserver listener) {
            SafeLifecycleNotifierProvider.DefaultImpls.addListenerSafe($this, listener);
        }

        @NotNull
        public static String formatDescription(@NotNull FlowHost $this, @NotNull Money2 $receiver) {
            return AmountFormatter.AmountFormatterDefaults.formatMoneyDescription($this, $receiver);
        }

        /**
         * Returns the host's createWarning() builder; newDistinctSource reaches
         * DialogDsl.warningDialog directly instead and so skips any host override.
         */
        @NotNull
        public static DialogBuilder<Object> observeLoadState(@NotNull FlowHost $this) {
            return $this.createWarning();
        }

        @Nullable
        public static <T extends CurrencyHolder> String findAmount(@NotNull FlowHost $this, @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            return FragmentDependencies.DefaultImpls.formatField($this, $receiver, field);
        }

        /**
         * Static counterpart of observeLoadState: the builder comes from DialogDsl.warningDialog
         * with the caller's type parameter P.
         */
        @NotNull
        public static <P> DialogBuilder<P> newDistinctSource(@NotNull FlowHost $this) {
            return DialogDsl.warningDialog($this);
        }

        /**
         * May return null, as marked, with the null case decided inside AmountFormatter's
         * formatNullableItem.
         */
        @Nullable
        public static String formatNullable(@NotNull FlowHost $this, @NotNull OptionalAmount $receiver) {
            return AmountFormatter.AmountFormatterDefaults.formatNullableItem($this, $receiver);
        }

        @NotNull
        public static SpannableString colorSpan(@NotNull FlowHost $this, @NotNull CharSequence $receiver, @ColorRes int colorRes) {
            return ContextHost.DefaultImpls.colorText($this, $receiver, colorRes);
        }

        /**
         * Same shape as findAmount, but T is bounded by CurrencySource and the work goes to
         * formatFieldNullable.
         */
        @Nullable
        public static <T extends CurrencySource> String findOptionalAmount(@NotNull FlowHost $this, @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            return FragmentDependencies.DefaultImpls.formatFieldNullable($this, $receiver, field);
        }

        @NotNull
        public static SpannableString rangeColorSpan(@NotNull FlowHost $this, @NotNull CharSequence $receiver, int start, int end, @ColorRes int colorRes) {
            return ContextHost.DefaultImpls.colorRange($this, $receiver, start, end, colorRes);
        }

        /**
         * scale is handed to DecimalFormatter's formatWithDigits as the digit count; it is an int,
         * not a RoundingMode, so rounding is left to that helper.
         */
        @NotNull
        public static String formatScaled(@NotNull FlowHost $this, @NotNull BigDecimal $receiver, int scale) {
            return DecimalFormatter.DecimalFormatterDefaults.formatWithDigits($this, $receiver, scale);
        }

        /**
         * The trailing Continuation and Object return follow the Kotlin suspend calling
         * convention: the returned value is either the block's result or the COROUTINE_SUSPENDED
         * marker, which Java callers must check for.
         */
        @Nullable
        public static <T> Object runInScope(@NotNull FlowHost $this, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
            return FlowSharer.DefaultImpls.runInScope($this, block, continuation);
        }

        /**
         * Returns the ActionSource that ActionHost builds for this host.
         */
        @NotNull
        public static ActionSource createMenuBinder(@NotNull FlowHost $this) {
            return ActionHost.DefaultImpls.actionsOf($this);
        }

        /**
         * Same suspend convention as runInScope, but the block is run through ScopedRunner's
         * runScoped rather than FlowSharer.
         */
        @Nullable
        public static <T> Object runOnMainScope(@NotNull FlowHost $this, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
            return ScopedRunner.DefaultImpls.runScoped($this, block, continuation);
        }

        /**
         * Simply exposes the host's own getActionProvider(), so the registry is whatever the
         * implementing class supplies.
         */
        @NotNull
        public static ActionRegistry resolveActionProvider(@NotNull FlowHost $this) {
            return $this.getActionProvider();
        }

        /**
         * Wraps the Promise with LauncherWrapper's withProgress and returns the wrapper, not the
         * original Promise.
         */
        @NotNull
        public static <Param, Result> Promise<Param, Result> asSingleEvent(@NotNull FlowHost $this, @NotNull Promise<Param, Result> $receiver) {
            return LauncherWrapper.ProgressExtensions.withProgress($this, $receiver);
        }

        /**
         * Nullable result: the host may have no current event, as DelegatingLifecycleSource
         * reports.
         */
        @Nullable
        public static LifecycleEvent currentLifecycleEvent(@NotNull FlowHost $this) {
            return DelegatingLifecycleSource.DefaultImpls.currentEvent($this);
        }

        /**
         * Both ids must be string resources; the builder comes from the host's createWithTexts, so
         * a host override applies here.
         */
        @NotNull
        public static DialogBuilder<Object> stateForStrings(@NotNull FlowHost $this, @StringRes int resTitle, @StringRes int labelId) {
            return $this.createWithTexts(resTitle, labelId);
        }

        /**
         * Returns the lifecycle event stream from DelegatingLifecycleSource for this host.
         */
        @NotNull
        public static a.z4.p<LifecycleEvent> lifecycleEvents(@NotNull FlowHost $this) {
            return DelegatingLifecycleSource.DefaultImpls.lifecycleEvents($this);
        }

        /**
         * Static twin of stateForStrings: the same two string ids go to DialogDsl.titledBuilder,
         * and the caller chooses P.
         */
        @NotNull
        public static <P> DialogBuilder<P> stateForRange(@NotNull FlowHost $this, @StringRes int resTitle, @StringRes int labelId) {
            return DialogDsl.titledBuilder($this, resTitle, labelId);
        }

        /**
         * Returns a new Function0 built by SafeLifecycleNotifierProvider's wrapSafeAction around
         * the given one; callers should invoke the returned wrapper, not the original.
         */
        @NotNull
        public static Function0<Unit> onceAction(@NotNull FlowHost $this, @NotNull Function0<Unit> $receiver) {
            return SafeLifecycleNotifierProvider.DefaultImpls.wrapSafeAction($this, $receiver);
        }

        /**
         * As with onceAction, use the returned Action; it comes from delayBySource.
         */
        @NotNull
        public static Action debounceCommand(@NotNull FlowHost $this, @NotNull Action $receiver) {
            return SafeLifecycleNotifierProvider.DefaultImpls.delayBySource($this, $receiver);
        }

        /**
         * Returns a wrapped Consumer from wrapDeferred; the original consumer is not changed.
         */
        @NotNull
        public static <T> Consumer<T> throttleFlow(@NotNull FlowHost $this, @NotNull Consumer<T> $receiver) {
            return SafeLifecycleNotifierProvider.DefaultImpls.wrapDeferred($this, $receiver);
        }

        /**
         * Returns the host's createGeneric() builder; createSharedState below is its static
         * counterpart.
         */
        @NotNull
        public static DialogBuilder<Object> observeInitState(@NotNull FlowHost $this) {
            return $this.createGeneric();
        }

        /**
         * Builds through DialogDsl.genericDialog with no host method involved.
         */
        @NotNull
        public static <P> DialogBuilder<P> createSharedState(@NotNull FlowHost $this) {
            return DialogDsl.genericDialog($this);
        }

        /**
         * transform maps each value of the source StateFlow to F; sharing follows started.
         */
        @NotNull
        public static <T, F> StateFlow<F> mapStateIn(@NotNull FlowHost $this, @NotNull StateFlow<? extends T> $receiver, @NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform) {
            return BaseView.DefaultImpls.mapStateIn($this, $receiver, started, transform);
        }

        /**
         * itemsFlow is a plain Flow, so initialItems is required here; the variant below takes a
         * StateFlow and drops that argument. id extracts each item's key and initial picks an item
         * from a list.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> stateItemsById(@NotNull FlowHost $this, @NotNull MutableStateFlow<ID> $receiver, @NotNull Flow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial, @NotNull List<? extends ITEM> initialItems) {
            return BaseView.DefaultImpls.itemsState($this, $receiver, itemsFlow, id, initial, initialItems);
        }

        /**
         * Same as stateItemsById except that itemsFlow is a StateFlow and no initialItems list is
         * passed.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> stateItemsByIdDefault(@NotNull FlowHost $this, @NotNull MutableStateFlow<ID> $receiver, @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            return BaseView.DefaultImpls.itemsStateById($this, $receiver, itemsFlow, id, initial);
        }

        @NotNull
        public static <T> MutableStateFlow<T> createMutableState(@NotNull FlowHost $this, T initialValue) {
            return MutableStateHolder.DefaultImpls.stateOf($this, initialValue);
        }

        /**
         * The source's element type is discarded, as Flow<?> shows, and transform takes no
         * argument, so the only T values this signature offers come from transform.
         */
        @NotNull
        public static <T> StateFlow<T> stateInDefault(@NotNull FlowHost $this, @NotNull Flow<?> $receiver, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            return BaseView.DefaultImpls.stateIn($this, $receiver, started, transform);
        }

        /**
         * Returns the host's createDefault() builder.
         */
        @NotNull
        public static DialogBuilder<Object> observeRefreshState(@NotNull FlowHost $this) {
            return $this.createDefault();
        }

        /**
         * Shares the flow through FlowSharer's shareInScope for this host.
         */
        @NotNull
        public static <T> Flow<T> sharedFlowOf(@NotNull FlowHost $this, @NotNull Flow<? extends T> $receiver) {
            return FlowSharer.DefaultImpls.shareInScope($this, $receiver);
        }

        /**
         * fragment is a supplier, not an instance; the typed variant below maps a parameter to a
         * Fragment instead, and fragmentLauncherClass takes a class plus Bundle arguments.
         */
        @NotNull
        public static ChainableLauncher<Object> fragmentLauncher(@NotNull FlowHost $this, @NotNull Function0<? extends Fragment> fragment) {
            return FragmentActionHost.DefaultImpls.forFragmentSupplier($this, fragment);
        }

        /**
         * Three separate callbacks cover the granted, denied and permanently revoked outcomes; all
         * are required, so pass an empty lambda for any outcome that needs nothing.
         */
        @NotNull
        public static <P> Pipe<P, PermissionResult> permissionResults(@NotNull FlowHost $this, @NotNull Pipe<P, PermissionResult> $receiver, @NotNull Function0<Unit> ifGranted, @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
            return BaseView.DefaultImpls.permissionResult($this, $receiver, ifGranted, ifDenied, ifPermanentlyRevoked);
        }

        /**
         * The launcher's type T is the parameter that fragment maps to a Fragment.
         */
        @NotNull
        public static <T> ChainableLauncher<T> fragmentLauncherTyped(@NotNull FlowHost $this, @NotNull Function1<? super T, ? extends Fragment> fragment) {
            return FragmentActionHost.DefaultImpls.forIntentMapper($this, fragment);
        }

        /**
         * Returns the same Subscribable it was given, with its concrete type A kept, so a call can
         * sit inside a chain after collection is wired up.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A collectInto(@NotNull FlowHost $this, @NotNull A $receiver, @NotNull FlowCollector<? super RESULT> flow) {
            BaseView.DefaultImpls.collectInto($this, $receiver, flow);
            return $receiver;
        }

        /**
         * arguments fills a Bundle for the fragment given by its KClass; the work goes to
         * FragmentDependencies' fragmentStateWithArgs.
         */
        @NotNull
        public static ChainableLauncher<Object> fragmentLauncherClass(@NotNull FlowHost $this, @NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments) {
            return FragmentDependencies.DefaultImpls.fragmentStateWithArgs($this, fragment, arguments);
        }

        /**
         * Like collectInto, returns the original receiver; action is a suspending function called
         * with each RESULT.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A collectAction(@NotNull FlowHost $this, @NotNull A $receiver, @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            BaseView.DefaultImpls.actionOn($this, $receiver, action);
            return $receiver;
        }

        /**
         * The launcher's parameter type is fixed to Uri by passing IntentBuilder's UriIdentity
         * instance to the host's buildUriMapping.
         */
        @NotNull
        public static IntentBuilder.Launcher<Uri> uriLauncher(@NotNull FlowHost $this) {
            return $this.buildUriMapping(IntentBuilder.DefaultImpls.UriIdentity.INSTANCE);
        }

        /**
         * action receives both the parameter and the result of the Pipe; the returned Pipe comes
         * from BaseView's resultHandler.
         */
        @NotNull
        public static <P, R> Pipe<P, R> mapResultAction(@NotNull FlowHost $this, @NotNull Pipe<P, R> $receiver, @NotNull Function2<? super P, ? super R, Unit> action) {
            return BaseView.DefaultImpls.resultHandler($this, $receiver, action);
        }

        /**
         * uri is a supplier, so the launcher takes no typed parameter; see uriLauncherWith for the
         * mapping form.
         */
        @NotNull
        public static IntentBuilder.Launcher<Object> uriLauncherFromUri(@NotNull FlowHost $this, @NotNull Function0<? extends Uri> uri) {
            return IntentBuilder.DefaultImpls.fromUriSupplier($this, uri);
        }

        /**
         * Adapts a function whose result type is Object to a Unit-returning one through
         * ConditionalOps.Once; the caller keeps only the returned wrapper.
         */
        @NotNull
        public static Function0<Unit> asUnitAction(@NotNull FlowHost $this, @NotNull Function0<? extends Object> $receiver) {
            return ConditionalOps.Once.onceThunk($this, $receiver);
        }

        /**
         * uri maps each parameter P to a Uri when the launcher is built through fromUriMapper.
         */
        @NotNull
        public static <P> IntentBuilder.Launcher<P> uriLauncherWith(@NotNull FlowHost $this, @NotNull Function1<? super P, ? extends Uri> uri) {
            return IntentBuilder.DefaultImpls.fromUriMapper($this, uri);
        }

        /**
         * One-argument form of asUnitAction, returning a Function1 to Unit.
         */
        @NotNull
        public static <T> Function1<T, Unit> asUnitLambda(@NotNull FlowHost $this, @NotNull Function1<? super T, ? extends Object> $receiver) {
            return ConditionalOps.Once.onceFunction($this, $receiver);
        }

        /**
         * Two-argument form, through ConditionalOps.Once.lift2.
         */
        @NotNull
        public static <P1, P2> Function2<P1, P2, Unit> asUnitPair(@NotNull FlowHost $this, @NotNull Function2<? super P1, ? super P2, ? extends Object> $receiver) {
            return ConditionalOps.Once.lift2($this, $receiver);
        }

        /**
         * schema is nullable and goes with UriIdentityAlt to the host's buildUri, so a host
         * override decides how it is used.
         */
        @NotNull
        public static IntentBuilder.Launcher<Uri> uriLauncherByName(@NotNull FlowHost $this, @Nullable String schema) {
            return $this.buildUri(schema, IntentBuilder.DefaultImpls.UriIdentityAlt.INSTANCE);
        }

        /**
         * Static counterpart of uriLauncherByName with a caller-supplied mapping from P to Uri.
         */
        @NotNull
        public static <P> IntentBuilder.Launcher<P> uriLauncherNamed(@NotNull FlowHost $this, @Nullable String schema, @NotNull Function1<? super P, ? extends Uri> uri) {
            return IntentBuilder.DefaultImpls.fromUriMapperWithType($this, schema, uri);
        }

        /**
         * Wraps the FillerCreator through ConditionalOps.Once.onceView; use the returned creator.
         */
        @NotNull
        public static <DATA, VIEW> FillerCreator<DATA, VIEW> withViewBinding(@NotNull FlowHost $this, @NotNull FillerCreator<DATA, VIEW> $receiver) {
            return ConditionalOps.Once.onceView($this, $receiver);
        }

        /**
         * Returns a wrapped Action from ConditionalOps.Once.onceAction, not the original.
         */
        @NotNull
        public static Action commandUnit(@NotNull FlowHost $this, @NotNull Action $receiver) {
            return ConditionalOps.Once.onceAction($this, $receiver);
        }

        /**
         * intent is a supplier of an Intent; intentLauncherWith maps a parameter instead.
         */
        @NotNull
        public static IntentBuilder.Launcher<Object> intentLauncher(@NotNull FlowHost $this, @NotNull Function0<? extends Intent> intent) {
            return IntentBuilder.DefaultImpls.fromIntentSupplier($this, intent);
        }

        /**
         * intent maps each parameter P to the Intent to launch.
         */
        @NotNull
        public static <P> IntentBuilder.Launcher<P> intentLauncherWith(@NotNull FlowHost $this, @NotNull Function1<? super P, ? extends Intent> intent) {
            return IntentBuilder.DefaultImpls.fromIntentMapper($this, intent);
        }

        /**
         * Returns a wrapped Consumer from ConditionalOps.Once.onceWindow.
         */
        @NotNull
        public static <T> Consumer<T> stateUnit(@NotNull FlowHost $this, @NotNull Consumer<T> $receiver) {
            return ConditionalOps.Once.onceWindow($this, $receiver);
        }

        /**
         * The launcher's parameter type is Intent, fixed by passing ActivityIntentDefault to the
         * host's createActivityLauncher.
         */
        @NotNull
        public static ChainableLauncher<Intent> activityResultLauncher(@NotNull FlowHost $this) {
            return $this.createActivityLauncher(ActivityLauncher2.DefaultImpls.ActivityIntentDefault.INSTANCE);
        }

        /**
         * Pairs a primary supplier with otherwise; result then maps the chosen R to FR, and
         * BaseView's chooseAction decides which one is used.
         */
        @NotNull
        public static <R, FR> Function0<FR> selectOrElse(@NotNull FlowHost $this, @NotNull Function0<? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
            return BaseView.DefaultImpls.chooseAction($this, $receiver, result, otherwise);
        }

        /**
         * activity supplies the Intent; the launcher comes from ActivityLauncher2's
         * activityLauncherFor.
         */
        @NotNull
        public static ChainableLauncher<Object> activityLauncher(@NotNull FlowHost $this, @NotNull Function0<? extends Intent> activity) {
            return ActivityLauncher2.DefaultImpls.activityLauncherFor($this, activity);
        }

        /**
         * One-argument form of the primary-or-otherwise pairing, through chooseFunction.
         */
        @NotNull
        public static <T, R> Function1<T, R> selectLambdaOrElse(@NotNull FlowHost $this, @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super T, ? extends R> otherwise) {
            return BaseView.DefaultImpls.chooseFunction($this, $receiver, otherwise);
        }

        /**
         * Wraps the Pipe with ValueTracking's trackExecution and returns the new Pipe.
         */
        @NotNull
        public static <P, R> Pipe<P, R> asResultFlow(@NotNull FlowHost $this, @NotNull Pipe<P, R> $receiver) {
            return ValueTracking.ValueTrackingExtensions.trackExecution($this, $receiver);
        }

        /**
         * Like selectOrElse but for one-argument functions; result maps the chosen R to FR.
         */
        @NotNull
        public static <T, R, FR> Function1<T, FR> mapFallback(@NotNull FlowHost $this, @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
            return BaseView.DefaultImpls.chooseMapped($this, $receiver, result, otherwise);
        }

        /**
         * transform receives the current A and a B from flow and returns the next A, so the result
         * stays a StateFlow of A run in context.
         */
        @NotNull
        public static <A, B> StateFlow<A> combineFlows(@NotNull FlowHost $this, @NotNull StateFlow<? extends A> $receiver, @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            return BaseView.DefaultImpls.combineStates($this, $receiver, flow, started, context, transform);
        }

        /**
         * Two-argument form of mapFallback, through chooseBiMapped.
         */
        @NotNull
        public static <R, P1, P2, FR> Function2<P1, P2, FR> mapPairResult(@NotNull FlowHost $this, @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            return BaseView.DefaultImpls.chooseBiMapped($this, $receiver, result, otherwise);
        }

        /**
         * delayInMs is in milliseconds; the CancellableAction return type gives the caller a
         * handle that can cancel.
         */
        @NotNull
        public static CancellableAction delayedAction(@NotNull FlowHost $this, @NotNull Function0<Unit> $receiver, long delayInMs) {
            return SafeLifecycleNotifierProvider.DefaultImpls.delayBy($this, $receiver, delayInMs);
        }

        /**
         * Two-argument form of selectLambdaOrElse, through chooseBi.
         */
        @NotNull
        public static <P1, P2, R> Function2<P1, P2, R> fallbackPair(@NotNull FlowHost $this, @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            return BaseView.DefaultImpls.chooseBi($this, $receiver, otherwise);
        }

        /**
         * Same as delayedAction but wraps an Action, through delayCommandBy.
         */
        @NotNull
        public static CancellableAction delayedCommand(@NotNull FlowHost $this, @NotNull Action $receiver, long delayInMs) {
            return SafeLifecycleNotifierProvider.DefaultImpls.delayCommandBy($this, $receiver, delayInMs);
        }

        /**
         * otherwise accepts a wider DATA and VIEW, so a general creator can back a specific one.
         */
        @NotNull
        public static <DATA, VIEW> FillerCreator<DATA, VIEW> fallbackView(@NotNull FlowHost $this, @NotNull FillerCreator<DATA, VIEW> $receiver, @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
            return BaseView.DefaultImpls.chooseAdapter($this, $receiver, otherwise);
        }

        /**
         * The delay comes from a supplier rather than a fixed long, and the helper is BaseView's
         * delayedBy.
         */
        @NotNull
        public static CancellableAction commandWithDelay(@NotNull FlowHost $this, @NotNull Action $receiver, @NotNull Function0<Long> delayInMs) {
            return BaseView.DefaultImpls.delayedBy($this, $receiver, delayInMs);
        }

        /**
         * Action form of the primary-or-otherwise pairing, through chooseCommand.
         */
        @NotNull
        public static Action fallbackCommand(@NotNull FlowHost $this, @NotNull Action $receiver, @NotNull Action otherwise) {
            return BaseView.DefaultImpls.chooseCommand($this, $receiver, otherwise);
        }

        /**
         * Consumer form of delayedAction; the result is a CancellableConsumer.
         */
        @NotNull
        public static <T> CancellableConsumer<T> delayedFlow(@NotNull FlowHost $this, @NotNull Consumer<T> $receiver, long delayInMs) {
            return SafeLifecycleNotifierProvider.DefaultImpls.delayGenericBy($this, $receiver, delayInMs);
        }

        /**
         * otherwise may accept a supertype of T, so a broader consumer can serve as the fallback.
         */
        @NotNull
        public static <T> Consumer<T> fallbackFlow(@NotNull FlowHost $this, @NotNull Consumer<T> $receiver, @NotNull Consumer<? super T> otherwise) {
            return BaseView.DefaultImpls.chooseState($this, $receiver, otherwise);
        }

        /**
         * Consumer form of commandWithDelay, with the delay read from a supplier.
         */
        @NotNull
        public static <T> CancellableConsumer<T> flowWithDelay(@NotNull FlowHost $this, @NotNull Consumer<T> $receiver, @NotNull Function0<Long> delayInMs) {
            return BaseView.DefaultImpls.delayedStateBy($this, $receiver, delayInMs);
        }

        /**
         * Returns the host's createQuestion() builder; createEventFlow below is its static
         * counterpart.
         */
        @NotNull
        public static DialogBuilder<Object> observeErrorState(@NotNull FlowHost $this) {
            return $this.createQuestion();
        }

        /**
         * dialog is a supplier of the DialogFragment to show through DialogDsl.fromDialog.
         */
        @NotNull
        public static DialogLauncher<Object> dialogLauncher(@NotNull FlowHost $this, @NotNull Function0<? extends DialogFragment> dialog) {
            return DialogDsl.fromDialog($this, dialog);
        }

        /**
         * Builds through DialogDsl.questionDialog with no host method involved.
         */
        @NotNull
        public static <P> DialogBuilder<P> createEventFlow(@NotNull FlowHost $this) {
            return DialogDsl.questionDialog($this);
        }

        /**
         * The float and int variants reach separate ContextHost helpers, dpToPx and dpToPxInt; use
         * toIntValue where a whole pixel count is needed.
         */
        public static float toFloatValue(@NotNull FlowHost $this, @NotNull Number $receiver) {
            return ContextHost.DefaultImpls.dpToPx($this, $receiver);
        }

        /**
         * Returns nothing; the receiver is handed to MutableStateHolder's bindTo.
         */
        public static <T> void refreshMutable(@NotNull FlowHost $this, @NotNull MutableStateFlow<T> $receiver) {
            MutableStateHolder.DefaultImpls.bindTo($this, $receiver);
        }

        /**
         * Int counterpart of toFloatValue.
         */
        public static int toIntValue(@NotNull FlowHost $this, @NotNull Number $receiver) {
            return ContextHost.DefaultImpls.dpToPxInt($this, $receiver);
        }

        /**
         * Must be passed the observer used with addListener for it to be removed.
         */
        public static void removeListener(@NotNull FlowHost $this, @NotNull LifecycleAware.LifecycleObserver listener) {
            SafeLifecycleNotifierProvider.DefaultImpls.removeListenerSafe($this, listener);
        }

        /**
         * Returns the host's createPlain() builder; observeDialogState below is its static
         * counterpart.
         */
        @NotNull
        public static DialogBuilder<Object> observeStartState(@NotNull FlowHost $this) {
            return $this.createPlain();
        }

        /**
         * Registers the state with the host before returning the same instance, so it is known to
         * the host from the point it is first used.
         */
        @NotNull
        public static <T> MutableStateFlow<T> persistMutable(@NotNull FlowHost $this, @NotNull MutableStateFlow<T> $receiver) {
            $this.registerState($receiver);
            return $receiver;
        }

        /**
         * Builds through DialogDsl.plainDialog with the caller's type parameter.
         */
        @NotNull
        public static <P> DialogBuilder<P> observeDialogState(@NotNull FlowHost $this) {
            return DialogDsl.plainDialog($this);
        }

        /**
         * Returns a property delegate from ConditionalOps.Once.asDelegate, starting from
         * initialValue.
         */
        @NotNull
        public static <T> kotlin.properties.ReadWriteProperty<Object, T> emitValue(@NotNull FlowHost $this, T initialValue) {
            return ConditionalOps.Once.asDelegate($this, initialValue);
        }
    }
}
