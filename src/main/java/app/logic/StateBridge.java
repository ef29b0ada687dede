/*
 * Gathers static helpers on one interface. Each takes a StateBridge as its first argument and
 * mostly passes it, with the other arguments unchanged, to the default-implementation holder of
 * another interface: flow shaping, amount and decimal formatting, dialogs, fragment, activity, URI
 * and intent launchers, lifecycle listeners, callback wrappers and delays. A smaller group calls
 * abstract members of the bridge itself instead: the *DialogLauncher getters, getActionProvider,
 * createUriLauncher, createActivityLauncher and attachState. What those return therefore depends
 * on the class implementing StateBridge. The nested class has no fields, so any state lives in the
 * bridge or in the flows passed in. emitTo, onEach and withAttachedState return the object they
 * were given, so calls can be chained.
 */
package app.logic;

import app.actions.ActionResultHost;
import app.actions.FragmentActionHost;
import app.activity.launch.ActivityHost;
import app.activity.launch.ActivityLauncher;
import app.activity.launch.ExternalIntentHost;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.flow.Promise;
import app.binding.Subscribable;
import app.bitmap.BitmapTransformer;
import app.callbacks.SafeCallbacks;
import app.codec.ContextHost;
import app.codec.DecimalFormatter;
import app.dialog.dsl.DialogLauncher;
import app.dialog.dsl.DialogLaunchersKt;
import app.dialog.dsl.FragmentDialogLauncher;
import app.events4.Observable2;
import app.flow.FlowSource;
import app.flow.LauncherWrapper;
import app.flow.Promise;
import app.flow.LauncherWrapper;
import app.flow3.FlowSharer;
import app.flow3.MutableStateHolder;
import app.flow3.ScopedRunner;
import app.format.AmountFormatter;
import app.lifecycle4.LifecycleAware;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.action.ActionProvider;
import app.menu.MenuActions;
import app.menu.MenuHost;
import app.money.CurrencyHolder;
import app.money.Money2;
import app.lifecycle4.LifecycleAware;
import app.view.bind.ViewBinder;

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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The interface's own T reaches the nested helpers in asConsumer, where its ifNull fallback must
 * produce a value of this T. That ties the fallback to the bridge's result type rather than to the
 * launcher's parameter type.
 */
public interface StateBridge<T> extends FlowHost, ActionResultHost<T> {

    /**
     * Default implementations of the {@link StateBridge} members; most of them delegate to the
     * default implementations of the parent interfaces.
     */
    static final class ExtensionsKt {

        /**
         * The bridge's own type argument plays no part here. T is the element type of items and
         * FILTER is the value type of flow. filter is a suspending predicate in Kotlin's compiled
         * form: it takes an item, a filter value and a Continuation, and returns Object so it can
         * either give a Boolean or suspend. started and context are handed on untouched to
         * FlowHost's default.
         */
        @NotNull
        public static <T_I1, T, FILTER> StateFlow<List<T>> filterStateFlow(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull StateFlow<? extends List<? extends T>> items, @NotNull Flow<? extends FILTER> flow,
                @NotNull SharingStarted started, @NotNull CoroutineContext context,
                @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            return FlowHost.DefaultImpls.filterStateFlow(stateBridge, items, flow, started, context, filter);
        }

        /**
         * Returns a Kotlin ReadWriteProperty whose owner type is Object, so it can back a property
         * declared with Kotlin's by syntax on any class, starting from value.
         */
        @NotNull
        public static <T_I1, T> kotlin.properties.ReadWriteProperty<Object, T> asDelegate(@NotNull StateBridge<T_I1> stateBridge, T value) {
            return SafeCallbacks.DefaultImpls.asDelegate(stateBridge, value);
        }

        /**
         * This overload passes only the amount. The overload further down also passes an explicit
         * scale. Both go to DecimalFormatter's defaults with the bridge as receiver.
         */
        @NotNull
        public static <T> String formatDecimal(@NotNull StateBridge<T> stateBridge, @NotNull BigDecimal amount) {
            return DecimalFormatter.DefaultImpls.formatDecimal(stateBridge, amount);
        }

        /**
         * Calls the bridge's own confirmDialogLauncher, so an implementation that overrides it
         * changes what is returned here. typedConfirmDialog just below takes a different route,
         * through DialogLaunchersKt, and lets the caller fix the parameter type P instead of
         * Object. errorDialog, infoDialog, warningDialog, successDialog and messageDialog follow
         * the same untyped/typed split; progressDialog has only the untyped form.
         */
        @NotNull
        public static <T> DialogLauncher<Object> confirmDialog(@NotNull StateBridge<T> stateBridge) {
            return stateBridge.confirmDialogLauncher();
        }

        @NotNull
        public static <T> String formatWithCurrency(@NotNull StateBridge<T> stateBridge, @NotNull BigDecimal amount,
                @Nullable String currency) {
            return AmountFormatter.DefaultImpls.formatWithCurrency(stateBridge, amount, currency);
        }

        @NotNull
        public static <T, P> DialogLauncher<P> typedConfirmDialog(@NotNull StateBridge<T> stateBridge) {
            return DialogLaunchersKt.confirmDialog(stateBridge);
        }

        /**
         * Unlike formatWithCurrency, currency must be non-null and the caller also fixes the
         * RoundingMode. The call goes to FlowHost's defaults rather than AmountFormatter's, as
         * formatRounded does.
         */
        @NotNull
        public static <T> String formatCurrency(@NotNull StateBridge<T> stateBridge, @NotNull BigDecimal amount,
                @NotNull String currency, @NotNull RoundingMode roundingMode) {
            return FlowHost.DefaultImpls.formatCurrency(stateBridge, amount, currency, roundingMode);
        }

        @NotNull
        public static <T> a.z0.i asImage(@NotNull StateBridge<T> stateBridge, @NotNull Bitmap bitmap) {
            return BitmapTransformer.DefaultImpls.asImage(stateBridge, bitmap);
        }

        @NotNull
        public static <T> String formatPlain(@NotNull StateBridge<T> stateBridge, @NotNull BigDecimal amount) {
            return AmountFormatter.DefaultImpls.formatPlain(stateBridge, amount);
        }

        /**
         * Despite its name, this forwards to FlowSource's toSharedFlow. The two asStateFlow
         * overloads below go to toStateFlow and, when a starting value is given, to stateFlowWith.
         */
        @NotNull
        public static <T, RESULT> Flow<RESULT> asFlow(@NotNull StateBridge<T> stateBridge,
                @NotNull Subscribable<RESULT> source) {
            return FlowSource.DefaultImpls.toSharedFlow(stateBridge, source);
        }

        @NotNull
        public static <T> String formatRounded(@NotNull StateBridge<T> stateBridge, @NotNull BigDecimal amount,
                @NotNull RoundingMode roundingMode) {
            return FlowHost.DefaultImpls.formatRounded(stateBridge, amount, roundingMode);
        }

        @NotNull
        public static <T, RESULT> StateFlow<RESULT> asStateFlow(@NotNull StateBridge<T> stateBridge,
                @NotNull Subscribable<RESULT> source) {
            return FlowSource.DefaultImpls.toStateFlow(stateBridge, source);
        }

        @NotNull
        public static <T> String formatSigned(@NotNull StateBridge<T> stateBridge, @NotNull BigDecimal amount) {
            return AmountFormatter.DefaultImpls.formatSigned(stateBridge, amount);
        }

        @NotNull
        public static <T, RESULT> StateFlow<RESULT> asStateFlow(@NotNull StateBridge<T> stateBridge,
                @NotNull Subscribable<RESULT> source, RESULT initial) {
            return FlowSource.DefaultImpls.stateFlowWith(stateBridge, source, initial);
        }

        @NotNull
        public static <T> String formatBalance(@NotNull StateBridge<T> stateBridge, @NotNull Money2 money) {
            return AmountFormatter.DefaultImpls.formatBalance(stateBridge, money);
        }

        /**
         * Takes a Flow of lists and a SharingStarted policy but no starting value.
         * stateWithInitial below is the variant where the caller supplies the first value of the
         * resulting StateFlow.
         */
        @NotNull
        public static <T_I1, T> StateFlow<List<T>> stateInList(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Flow<? extends List<? extends T>> flow, @NotNull SharingStarted started) {
            return FlowHost.DefaultImpls.stateInList(stateBridge, flow, started);
        }

        @NotNull
        public static <T> String formatSignedWithCurrency(@NotNull StateBridge<T> stateBridge,
                @NotNull BigDecimal amount, @Nullable String currency) {
            return AmountFormatter.DefaultImpls.formatSignedWithCurrency(stateBridge, amount, currency);
        }

        @NotNull
        public static <T_I1, T> StateFlow<T> stateWithInitial(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Flow<? extends T> flow, T initial, @NotNull SharingStarted started) {
            return FlowHost.DefaultImpls.stateWithInitial(stateBridge, flow, initial, started);
        }

        @NotNull
        public static <T> String formatSignedBalance(@NotNull StateBridge<T> stateBridge, @NotNull Money2 money) {
            return AmountFormatter.DefaultImpls.formatSignedBalance(stateBridge, money);
        }

        /**
         * Registration goes through SafeNotifierDefaults.addListenerSafe. Its counterpart,
         * removeLifecycleListener near the end, routes to removeListenerSafe on the same defaults
         * holder.
         */
        public static <T> void addLifecycleListener(@NotNull StateBridge<T> stateBridge,
                @NotNull LifecycleAware.LifecycleObserver listener) {
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.addListenerSafe(stateBridge, listener);
        }

        @Nullable
        public static <T_I1, T extends CurrencyHolder> String formatField(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull T holder, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            return FlowHost.DefaultImpls.formatField(stateBridge, holder, field);
        }

        @NotNull
        public static <T> DialogLauncher<Object> errorDialog(@NotNull StateBridge<T> stateBridge) {
            return stateBridge.errorDialogLauncher();
        }

        @Nullable
        public static <T> String formatAmount(@NotNull StateBridge<T> stateBridge, @NotNull Money2 amount) {
            return AmountFormatter.DefaultImpls.formatAmount(stateBridge, amount);
        }

        @NotNull
        public static <T, P> DialogLauncher<P> typedErrorDialog(@NotNull StateBridge<T> stateBridge) {
            return DialogLaunchersKt.errorDialog(stateBridge);
        }

        @Nullable
        public static <T_I1, T extends CurrencyHolder> String formatField(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull T holder, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            return FlowHost.DefaultImpls.formatField(stateBridge, holder, field);
        }

        @NotNull
        public static <T> SpannableString colorText(@NotNull StateBridge<T> stateBridge, @NotNull CharSequence text,
                @ColorRes int colorRes) {
            return ContextHost.DefaultImpls.colorText(stateBridge, text, colorRes);
        }

        @NotNull
        public static <T> String formatDecimal(@NotNull StateBridge<T> stateBridge, @NotNull BigDecimal amount,
                int scale) {
            return DecimalFormatter.DefaultImpls.formatDecimal(stateBridge, amount, scale);
        }

        @NotNull
        public static <T> SpannableString colorRange(@NotNull StateBridge<T> stateBridge, @NotNull CharSequence text,
                int start, int end, @ColorRes int colorRes) {
            return ContextHost.DefaultImpls.colorRange(stateBridge, text, start, end, colorRes);
        }

        @NotNull
        public static <T> MenuActions menuActions(@NotNull StateBridge<T> stateBridge) {
            return MenuHost.DefaultImpls.menuActions(stateBridge);
        }

        /**
         * runInScope and runScoped are suspend functions seen from Java. block receives a
         * CoroutineScope and a Continuation, and the trailing continuation is the caller's own.
         * The Object return is either the result or Kotlin's suspension marker. runInScope goes to
         * FlowSharer's defaults, runScoped to ScopedRunner's.
         */
        @Nullable
        public static <T_I1, T> Object runInScope(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return FlowSharer.DefaultImpls.runInScope(stateBridge, block, continuation);
        }

        /**
         * Returns whatever the implementation's getActionProvider gives at call time; nothing is
         * cached in this helper.
         */
        @NotNull
        public static <T> ActionProvider currentActionProvider(@NotNull StateBridge<T> stateBridge) {
            return stateBridge.getActionProvider();
        }

        @Nullable
        public static <T_I1, T> Object runScoped(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return ScopedRunner.DefaultImpls.runScoped(stateBridge, block, continuation);
        }

        @Nullable
        public static <T> LifecycleEvent currentLifecycleEvent(@NotNull StateBridge<T> stateBridge) {
            return LifecycleAware.DefaultImpls.currentLifecycleEvent(stateBridge);
        }

        /**
         * Returns a Promise with the same Param and Result types as the one passed in, so it can
         * replace it in a call chain. guarded further down makes the identical call to
         * withProgress.
         */
        @NotNull
        public static <T, Param, Result> Promise<Param, Result> withProgress(@NotNull StateBridge<T> stateBridge,
                @NotNull Promise<Param, Result> promise) {
            return LauncherWrapper.ProgressExtensions.withProgress(stateBridge, promise);
        }

        @NotNull
        public static <T> Observable2<LifecycleEvent> lifecycleEvents(@NotNull StateBridge<T> stateBridge) {
            return LifecycleAware.DefaultImpls.lifecycleEvents(stateBridge);
        }

        @NotNull
        public static <T> DialogLauncher<Object> messageDialog(@NotNull StateBridge<T> stateBridge,
                @StringRes int titleRes, @StringRes int messageRes) {
            return stateBridge.messageDialogLauncher(titleRes, messageRes);
        }

        /**
         * The three bound overloads pick a wrapper by argument type: a Function0 goes to
         * wrapSafeAction, an Action to wrapDeferred and a Consumer to wrapSafeFlow, all on
         * SafeNotifierDefaults. Each returns the same shape it was given, so the result can stand
         * where the original was used.
         */
        @NotNull
        public static <T> Function0<Unit> bound(@NotNull StateBridge<T> stateBridge, @NotNull Function0<Unit> action) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeAction(stateBridge, action);
        }

        @NotNull
        public static <T, P> DialogLauncher<P> typedMessageDialog(@NotNull StateBridge<T> stateBridge,
                @StringRes int titleRes, @StringRes int messageRes) {
            return DialogLaunchersKt.messageDialog(stateBridge, titleRes, messageRes);
        }

        @NotNull
        public static <T> Action bound(@NotNull StateBridge<T> stateBridge, @NotNull Action action) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapDeferred(stateBridge, action);
        }

        @NotNull
        public static <T_I1, T> Consumer<T> bound(@NotNull StateBridge<T_I1> stateBridge, @NotNull Consumer<T> consumer) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeFlow(stateBridge, consumer);
        }

        @NotNull
        public static <T> DialogLauncher<Object> infoDialog(@NotNull StateBridge<T> stateBridge) {
            return stateBridge.infoDialogLauncher();
        }

        @NotNull
        public static <T, P> DialogLauncher<P> typedInfoDialog(@NotNull StateBridge<T> stateBridge) {
            return DialogLaunchersKt.infoDialog(stateBridge);
        }

        /**
         * transform is a plain, non-suspending Function1 from T to F, unlike the lambdas of
         * combineState and filterStateFlow, which take a Continuation.
         */
        @NotNull
        public static <T_I1, T, F> StateFlow<F> mapState(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull StateFlow<? extends T> state, @NotNull SharingStarted started,
                @NotNull Function1<? super T, ? extends F> transform) {
            return FlowHost.DefaultImpls.mapState(stateBridge, state, started, transform);
        }

        /**
         * This plain-Flow overload takes an extra initialItems list, which the StateFlow overload
         * below does not, since a StateFlow always holds a current list. In both, id maps an item
         * to the key type held by selectedId, and initial maps a whole list to one item.
         */
        @NotNull
        public static <T, ITEM, ID> StateFlow<ITEM> selectedItem(@NotNull StateBridge<T> stateBridge,
                @NotNull MutableStateFlow<ID> selectedId,
                @NotNull Flow<? extends List<? extends ITEM>> itemsFlow,
                @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial,
                @NotNull List<? extends ITEM> initialItems) {
            return FlowHost.DefaultImpls.selectedItem(stateBridge, selectedId, itemsFlow, id, initial, initialItems);
        }

        @NotNull
        public static <T, ITEM, ID> StateFlow<ITEM> selectedItem(@NotNull StateBridge<T> stateBridge,
                @NotNull MutableStateFlow<ID> selectedId,
                @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow,
                @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            return FlowHost.DefaultImpls.selectedItem(stateBridge, selectedId, itemsFlow, id, initial);
        }

        @NotNull
        public static <T_I1, T> MutableStateFlow<T> mutableStateOf(@NotNull StateBridge<T_I1> stateBridge, T value) {
            return MutableStateHolder.DefaultImpls.mutableStateOf(stateBridge, value);
        }

        /**
         * flow is typed Flow<?> and transform takes no argument, so no emitted value can reach
         * transform; every T in the result comes from transform alone.
         */
        @NotNull
        public static <T_I1, T> StateFlow<T> transformFlow(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Flow<?> flow, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            return FlowHost.DefaultImpls.transformFlow(stateBridge, flow, started, transform);
        }

        @NotNull
        public static <T> DialogLauncher<Object> progressDialog(@NotNull StateBridge<T> stateBridge) {
            return stateBridge.progressDialogLauncher();
        }

        @NotNull
        public static <T_I1, T> Flow<T> shareInScope(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Flow<? extends T> flow) {
            return FlowSharer.DefaultImpls.shareInScope(stateBridge, flow);
        }

        /**
         * The Function0 form builds a fragment with no launch parameter, so the launcher is typed
         * Object. The Function1 form below builds one from the launch value T. The KClass form
         * further down takes a lambda that fills a Bundle of arguments, and goes to FlowHost
         * rather than FragmentActionHost.
         */
        @NotNull
        public static <T> ActivityLauncher<Object> fragmentLauncher(@NotNull StateBridge<T> stateBridge,
                @NotNull Function0<? extends Fragment> fragment) {
            return FragmentActionHost.DefaultImpls.fragmentLauncher(stateBridge, fragment);
        }

        /**
         * Takes three no-argument callbacks, one for each outcome named in the parameters. It
         * returns a Promise of the same types, so the call can sit inside a chain.
         */
        @NotNull
        public static <T, P> Promise<P, PermissionResult> onPermissionResult(@NotNull StateBridge<T> stateBridge,
                @NotNull Promise<P, PermissionResult> launcher, @NotNull Function0<Unit> ifGranted,
                @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
            return FlowHost.DefaultImpls.onPermissionResult(stateBridge, launcher, ifGranted, ifDenied,
                    ifPermanentlyRevoked);
        }

        @NotNull
        public static <T_I1, T> ActivityLauncher<T> fragmentLauncher(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Function1<? super T, ? extends Fragment> fragment) {
            return FragmentActionHost.DefaultImpls.fragmentLauncher(stateBridge, fragment);
        }

        /**
         * Registers source with flow through FlowHost, then returns source itself rather than a
         * new object. The argument's own type A is therefore kept and further calls can chain on
         * it. onEach below follows the same pattern with a suspending action.
         */
        @NotNull
        public static <T, A extends Subscribable<RESULT>, RESULT> A emitTo(@NotNull StateBridge<T> stateBridge,
                @NotNull A source, @NotNull FlowCollector<? super RESULT> flow) {
            FlowHost.DefaultImpls.emitTo(stateBridge, source, flow);
            return source;
        }

        @NotNull
        public static <T> ActivityLauncher<Object> fragmentLauncher(@NotNull StateBridge<T> stateBridge,
                @NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments) {
            return FlowHost.DefaultImpls.fragmentLauncher(stateBridge, fragment, arguments);
        }

        /**
         * launcher's parameter type P becomes the Consumer's type, while ifNull must supply a
         * value of the bridge's own T.
         */
        @NotNull
        public static <T, P> Consumer<P> asConsumer(@NotNull StateBridge<T> stateBridge,
                @NotNull ActivityLauncher<P> launcher, @NotNull Function0<? extends T> ifNull) {
            return ActionResultHost.DefaultImpls.asConsumer(stateBridge, launcher, ifNull);
        }

        /**
         * There are five uriLauncher overloads. With no arguments, or with only a title, the
         * bridge's createUriLauncher is called with an identity mapping, so the launch parameter
         * is the Uri itself. With a Function0 or Function1, the caller's lambda produces the Uri
         * and ExternalIntentHost's defaults build the launcher.
         */
        @NotNull
        public static <T> ExternalIntentHost.Launcher<Uri> uriLauncher(@NotNull StateBridge<T> stateBridge) {
            // the launch parameter is the Uri itself
            return stateBridge.createUriLauncher(uri -> uri);
        }

        @NotNull
        public static <T, A extends Subscribable<RESULT>, RESULT> A onEach(@NotNull StateBridge<T> stateBridge,
                @NotNull A source,
                @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            FlowHost.DefaultImpls.onEach(stateBridge, source, action);
            return source;
        }

        @NotNull
        public static <T> ExternalIntentHost.Launcher<Object> uriLauncher(@NotNull StateBridge<T> stateBridge,
                @NotNull Function0<? extends Uri> uri) {
            return ExternalIntentHost.DefaultImpls.uriLauncher(stateBridge, uri);
        }

        /**
         * action receives both the launch parameter P and the result R, so a handler can relate
         * each result to the value that started it.
         */
        @NotNull
        public static <T, P, R> Promise<P, R> onResult(@NotNull StateBridge<T> stateBridge,
                @NotNull Promise<P, R> launcher, @NotNull Function2<? super P, ? super R, Unit> action) {
            return FlowHost.DefaultImpls.onResult(stateBridge, launcher, action);
        }

        @NotNull
        public static <T, P> ExternalIntentHost.Launcher<P> uriLauncher(@NotNull StateBridge<T> stateBridge,
                @NotNull Function1<? super P, ? extends Uri> uri) {
            return ExternalIntentHost.DefaultImpls.uriLauncher(stateBridge, uri);
        }

        /**
         * Each of the six safe overloads hands its argument to SafeCallbacks' defaults and returns
         * the same shape. The function forms accept lambdas returning any Object but give back
         * Unit-returning functions, so the lambda's own result is not exposed to callers.
         */
        @NotNull
        public static <T> Function0<Unit> safe(@NotNull StateBridge<T> stateBridge,
                @NotNull Function0<? extends Object> action) {
            return SafeCallbacks.DefaultImpls.safe(stateBridge, action);
        }

        @NotNull
        public static <T> ExternalIntentHost.Launcher<Uri> uriLauncher(@NotNull StateBridge<T> stateBridge,
                @Nullable String title) {
            // the launch parameter is the Uri itself
            return stateBridge.createUriLauncher(title, uri -> uri);
        }

        @NotNull
        public static <T_I1, T> Function1<T, Unit> safe(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Function1<? super T, ? extends Object> action) {
            return SafeCallbacks.DefaultImpls.safe(stateBridge, action);
        }

        @NotNull
        public static <T, P> ExternalIntentHost.Launcher<P> uriLauncher(@NotNull StateBridge<T> stateBridge,
                @Nullable String title, @NotNull Function1<? super P, ? extends Uri> uri) {
            return ExternalIntentHost.DefaultImpls.uriLauncher(stateBridge, title, uri);
        }

        @NotNull
        public static <T, P1, P2> Function2<P1, P2, Unit> safe(@NotNull StateBridge<T> stateBridge,
                @NotNull Function2<? super P1, ? super P2, ? extends Object> action) {
            return SafeCallbacks.DefaultImpls.safe(stateBridge, action);
        }

        /**
         * Same split as uriLauncher: a Function0 gives a launcher with no launch parameter, typed
         * Object, while the Function1 overload below maps a P to the Intent.
         */
        @NotNull
        public static <T> ExternalIntentHost.Launcher<Object> intentLauncher(@NotNull StateBridge<T> stateBridge,
                @NotNull Function0<? extends Intent> intent) {
            return ExternalIntentHost.DefaultImpls.intentLauncher(stateBridge, intent);
        }

        @NotNull
        public static <T, DATA, VIEW> ViewBinder<DATA, VIEW> safe(@NotNull StateBridge<T> stateBridge,
                @NotNull ViewBinder<DATA, VIEW> binder) {
            return SafeCallbacks.DefaultImpls.safe(stateBridge, binder);
        }

        @NotNull
        public static <T, P> ExternalIntentHost.Launcher<P> intentLauncher(@NotNull StateBridge<T> stateBridge,
                @NotNull Function1<? super P, ? extends Intent> intent) {
            return ExternalIntentHost.DefaultImpls.intentLauncher(stateBridge, intent);
        }

        @NotNull
        public static <T> Action safe(@NotNull StateBridge<T> stateBridge, @NotNull Action action) {
            return SafeCallbacks.DefaultImpls.safe(stateBridge, action);
        }

        /**
         * Without arguments, the bridge's createActivityLauncher builds the launcher. The
         * Function0 overload just below instead takes the Intent from the caller's lambda through
         * ActivityHost's defaults.
         */
        @NotNull
        public static <T> ActivityLauncher<Intent> activityLauncher(@NotNull StateBridge<T> stateBridge) {
            // the launch parameter is the Intent itself
            return stateBridge.createActivityLauncher(intent -> intent);
        }

        @NotNull
        public static <T_I1, T> Consumer<T> safe(@NotNull StateBridge<T_I1> stateBridge, @NotNull Consumer<T> consumer) {
            return SafeCallbacks.DefaultImpls.safe(stateBridge, consumer);
        }

        @NotNull
        public static <T> ActivityLauncher<Object> activityLauncher(@NotNull StateBridge<T> stateBridge,
                @NotNull Function0<? extends Intent> activity) {
            return ActivityHost.DefaultImpls.activityLauncher(stateBridge, activity);
        }

        /**
         * There are three mapOrElse overloads, for Function0, Function1 and Function2. action and
         * otherwise both produce R, and result maps that R to the final FR. The returned function
         * therefore has action's parameters and result's return type, for example a Function1 from
         * T to FR. Which of action and otherwise runs is decided inside FlowHost.
         */
        @NotNull
        public static <T, R, FR> Function0<FR> mapOrElse(@NotNull StateBridge<T> stateBridge,
                @NotNull Function0<? extends R> action, @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function0<? extends R> otherwise) {
            return FlowHost.DefaultImpls.mapOrElse(stateBridge, action, result, otherwise);
        }

        /**
         * Wraps the launcher with progress, keeping the same parameter and result types so
         * it can stand in for the original.
         */
        @NotNull
        public static <T, P, R> Promise<P, R> guarded(@NotNull StateBridge<T> stateBridge,
                @NotNull Promise<P, R> launcher) {
            return LauncherWrapper.ProgressExtensions.withProgress(stateBridge, launcher);
        }

        /**
         * Each orElse pairs a function, ViewBinder, Action or Consumer with a fallback of the same
         * shape. For ViewBinder and Consumer the fallback may accept supertypes (? super), so a
         * more general handler can serve as fallback.
         */
        @NotNull
        public static <T_I1, T, R> Function1<T, R> orElse(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Function1<? super T, ? extends R> action, @NotNull Function1<? super T, ? extends R> otherwise) {
            return FlowHost.DefaultImpls.orElse(stateBridge, action, otherwise);
        }

        /**
         * transform combines the current A with a B from flow and must give back an A, suspending
         * through its Continuation. The result therefore keeps the state's own type rather than
         * introducing a new one.
         */
        @NotNull
        public static <T, A, B> StateFlow<A> combineState(@NotNull StateBridge<T> stateBridge,
                @NotNull StateFlow<? extends A> state, @NotNull Flow<? extends B> flow, @NotNull SharingStarted started,
                @NotNull CoroutineContext context,
                @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            return FlowHost.DefaultImpls.combineState(stateBridge, state, flow, started, context, transform);
        }

        @NotNull
        public static <T_I1, T, R, FR> Function1<T, FR> mapOrElse(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Function1<? super T, ? extends R> action, @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function1<? super T, ? extends R> otherwise) {
            return FlowHost.DefaultImpls.mapOrElse(stateBridge, action, result, otherwise);
        }

        /**
         * The long-valued delayed overloads go to SafeNotifierDefaults: delayBy for a Function0,
         * delayBySource for an Action and delayGenericBy for a Consumer. The overloads that read
         * the delay from a Function0<Long> go to FlowHost instead. Each returns a
         * CancellableAction or CancellableConsumer.
         */
        @NotNull
        public static <T> CancellableAction delayed(@NotNull StateBridge<T> stateBridge, @NotNull Function0<Unit> action,
                long delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBy(stateBridge, action, delayInMs);
        }

        @NotNull
        public static <T, R, P1, P2, FR> Function2<P1, P2, FR> mapOrElse(@NotNull StateBridge<T> stateBridge,
                @NotNull Function2<? super P1, ? super P2, ? extends R> action,
                @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            return FlowHost.DefaultImpls.mapOrElse(stateBridge, action, result, otherwise);
        }

        @NotNull
        public static <T> CancellableAction delayed(@NotNull StateBridge<T> stateBridge, @NotNull Action action,
                long delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBySource(stateBridge, action, delayInMs);
        }

        @NotNull
        public static <T, P1, P2, R> Function2<P1, P2, R> orElse(@NotNull StateBridge<T> stateBridge,
                @NotNull Function2<? super P1, ? super P2, ? extends R> action,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            return FlowHost.DefaultImpls.orElse(stateBridge, action, otherwise);
        }

        @NotNull
        public static <T> CancellableAction delayed(@NotNull StateBridge<T> stateBridge, @NotNull Action action,
                @NotNull Function0<Long> delayInMs) {
            return FlowHost.DefaultImpls.delayed(stateBridge, action, delayInMs);
        }

        @NotNull
        public static <T, DATA, VIEW> ViewBinder<DATA, VIEW> orElse(@NotNull StateBridge<T> stateBridge,
                @NotNull ViewBinder<DATA, VIEW> binder, @NotNull ViewBinder<? super DATA, ? super VIEW> otherwise) {
            return FlowHost.DefaultImpls.orElse(stateBridge, binder, otherwise);
        }

        @NotNull
        public static <T_I1, T> CancellableConsumer<T> delayed(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Consumer<T> consumer, long delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayGenericBy(stateBridge, consumer, delayInMs);
        }

        @NotNull
        public static <T> Action orElse(@NotNull StateBridge<T> stateBridge, @NotNull Action action,
                @NotNull Action otherwise) {
            return FlowHost.DefaultImpls.orElse(stateBridge, action, otherwise);
        }

        @NotNull
        public static <T_I1, T> CancellableConsumer<T> delayed(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull Consumer<T> consumer, @NotNull Function0<Long> delayInMs) {
            return FlowHost.DefaultImpls.delayed(stateBridge, consumer, delayInMs);
        }

        @NotNull
        public static <T_I1, T> Consumer<T> orElse(@NotNull StateBridge<T_I1> stateBridge, @NotNull Consumer<T> consumer,
                @NotNull Consumer<? super T> otherwise) {
            return FlowHost.DefaultImpls.orElse(stateBridge, consumer, otherwise);
        }

        /**
         * Unlike the other dialog helpers, this returns a FragmentDialogLauncher, and the
         * DialogFragment comes from the caller's supplier, not from the bridge.
         */
        @NotNull
        public static <T> FragmentDialogLauncher<Object> fragmentDialog(@NotNull StateBridge<T> stateBridge,
                @NotNull Function0<? extends DialogFragment> dialog) {
            return DialogLaunchersKt.fragmentDialog(stateBridge, dialog);
        }

        @NotNull
        public static <T> DialogLauncher<Object> warningDialog(@NotNull StateBridge<T> stateBridge) {
            return stateBridge.warningDialogLauncher();
        }

        /**
         * Accepts any Number. toPxFloat returns a float and toPx below returns an int, both
         * computed by ContextHost's defaults.
         */
        public static <T> float toPxFloat(@NotNull StateBridge<T> stateBridge, @NotNull Number value) {
            return ContextHost.DefaultImpls.toPxFloat(stateBridge, value);
        }

        @NotNull
        public static <T, P> DialogLauncher<P> typedWarningDialog(@NotNull StateBridge<T> stateBridge) {
            return DialogLaunchersKt.warningDialog(stateBridge);
        }

        public static <T> int toPx(@NotNull StateBridge<T> stateBridge, @NotNull Number value) {
            return ContextHost.DefaultImpls.toPx(stateBridge, value);
        }

        /**
         * Attaches through MutableStateHolder's defaults and returns nothing. withAttachedState at
         * the end uses the bridge's own attachState and hands the flow back instead.
         */
        public static <T_I1, T> void bindState(@NotNull StateBridge<T_I1> stateBridge, @NotNull MutableStateFlow<T> state) {
            MutableStateHolder.DefaultImpls.bindState(stateBridge, state);
        }

        @NotNull
        public static <T> DialogLauncher<Object> successDialog(@NotNull StateBridge<T> stateBridge) {
            return stateBridge.successDialogLauncher();
        }

        public static <T> void removeLifecycleListener(@NotNull StateBridge<T> stateBridge,
                @NotNull LifecycleAware.LifecycleObserver listener) {
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.removeListenerSafe(stateBridge, listener);
        }

        @NotNull
        public static <T, P> DialogLauncher<P> typedSuccessDialog(@NotNull StateBridge<T> stateBridge) {
            return DialogLaunchersKt.successDialog(stateBridge);
        }

        /**
         * attachState runs before the return, so the caller receives a flow that is already
         * attached. It can be created and assigned in one expression, for example in a field
         * initializer.
         */
        @NotNull
        public static <T_I1, T> MutableStateFlow<T> withAttachedState(@NotNull StateBridge<T_I1> stateBridge,
                @NotNull MutableStateFlow<T> state) {
            stateBridge.attachState(state);
            return state;
        }
    }
}
