/*
 * Gives any class that implements ReactiveView a flat set of static helpers in Defaults. Each
 * helper takes that implementer as host and forwards it, with the other arguments, to a helper in
 * another module: dialog builders, number and money formatting, view lookup, flow and state-flow
 * building, lifecycle-bound listeners and delays, run-once wrappers, fallback selectors, and
 * activity, fragment and URI launchers. Nothing is stored here; whatever a call registers or
 * schedules is kept by the host or the callee. Most helpers null-check their non-null object
 * arguments first, so a bad call fails before any delegate runs, but no helper checks the host
 * argument itself. A few return their receiver unchanged so that calls can be chained.
 */
package app.logic;

import app.action.ActionHost;
import app.action.ActionProvider;
import app.action.ActionRegistry;
import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.async.BackgroundRunner;
import app.flow3.MutableStateHolder;
import app.flow3.ScopedRunner;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import androidx.core.graphics.drawable.IconCompat;
import app.codec.ActivityHost;
import app.codec.ContextHost;
import app.codec.DecimalFormatter;
import app.dialog5.DialogDsl;
import app.events4.Observable2;
import app.format.AmountFormatter;
import app.fragments2.Receiver;
import app.bitmap.BitmapTransformer;
import app.ui.base.LabelProvider;
import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentBuilder;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.money.Money2;
import app.money.CurrencyHolder;
import app.money.OptionalAmount;
import app.actions.FragmentActionHost;
import app.notify.Notifier;
import app.flow2.ConditionalOps;
import app.flow.FlowSource;
import app.requests.PipeTracker;
import app.requests.UseCase;
import app.requests.UseCaseHost;
import app.span.TextStyler;
import app.ui.base.InitSource;
import app.ui.base.ViewExtensions2;
import app.views.ViewActionCreator;
import app.view.bind.ViewBuilder;
import app.view.bind.ViewFinder;
import app.view.bind.WindowFocusHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import eu.pelravex.android.lifecycle.LifecycleEvent;
import eu.pelravex.android.permissions.PermissionResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Joins ViewExtensions2, FlowHost, Receiver and InitSource over LabelProvider into one host type,
 * so a single implementer can be handed to the helpers of each of those modules by the methods in
 * Defaults.
 */
public interface ReactiveView extends ViewExtensions2, FlowHost, Receiver, InitSource<LabelProvider> {
    /**
     * Holds no fields. Each method here stands in for a default body: it gets the implementing
     * object as host and passes it on explicitly, so the helpers share no state of their own.
     */
    final class Defaults {
        /**
         * Returns whatever the host's withMessageDialog gives. The call dispatches through the
         * host, so an implementer that overrides withMessageDialog also changes what this returns.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> stateStore(@NotNull ReactiveView host) {
            return host.withMessageDialog();
        }

        /**
         * Chooses between receiver and otherwise through selectViewOrElse, and the selection rule
         * lives in that helper. otherwise may accept wider data and view types than receiver,
         * which lets a general fallback serve a narrower creator.
         */
        @NotNull
        public static <DATA, VIEW> ViewActionCreator<DATA, VIEW> selectOrFallback(@NotNull ReactiveView host, @NotNull ViewActionCreator<DATA, VIEW> receiver, @NotNull ViewActionCreator<? super DATA, ? super VIEW> otherwise) {
            // Both checks run before delegation, and a null here throws from the Kotlin runtime
            // with the parameter's name in the message. The same pattern guards every non-null
            // object argument further down.
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ViewExtensions2.ViewExtensionsDefaults.selectViewOrElse(host, receiver, otherwise);
        }

        /**
         * Unlike the Object-typed builders that call back into the host, this one goes straight to
         * DialogDslKt.errorDialog, so overriding a host method does not affect it. The caller
         * picks P.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> typedStore(@NotNull ReactiveView host) {
            return DialogDsl.DialogDslKt.errorDialog(host);
        }

        /**
         * Same null-checked fallback choice as selectOrFallback, but for Action values, through
         * selectBindingOrElse.
         */
        @NotNull
        public static Action bindingOrFallback(@NotNull ReactiveView host, @NotNull Action receiver, @NotNull Action otherwise) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ViewExtensions2.ViewExtensionsDefaults.selectBindingOrElse(host, receiver, otherwise);
        }

        /**
         * Builds a StateFlow of lists from the receiver list flow and a second flow. filter has
         * the shape of a suspending check over (item, value from flow) that yields a Boolean.
         * started, context and filter all go unchanged to filterStateIn, which decides how they
         * are used.
         */
        @NotNull
        public static <T, FILTER> StateFlow<List<T>> filterListFlow(@NotNull ReactiveView host, @NotNull StateFlow<? extends List<? extends T>> receiver, @NotNull Flow<? extends FILTER> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(filter, "filter");
            return ViewExtensions2.ViewExtensionsDefaults.filterStateIn(host, receiver, flow, started, context, filter);
        }

        /**
         * Consumer version of the fallback choice, through selectStreamOrElse. otherwise may
         * accept any supertype of T.
         */
        @NotNull
        public static <T> Consumer<T> valueOrFallback(@NotNull ReactiveView host, @NotNull Consumer<T> receiver, @NotNull Consumer<? super T> otherwise) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ViewExtensions2.ViewExtensionsDefaults.selectStreamOrElse(host, receiver, otherwise);
        }

        /**
         * Formats through DecimalFormatter's default format. The format helpers that follow differ
         * only in which formatter they call and which extra input they forward: currency text,
         * suffix text, rounding mode or digit count.
         */
        @NotNull
        public static String formatMoney(@NotNull ReactiveView host, @NotNull BigDecimal receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return DecimalFormatter.DecimalFormatterDefaults.format(host, receiver);
        }

        /**
         * Returns host.titledDialog(), dispatched through the host like stateStore.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> secondaryStore(@NotNull ReactiveView host) {
            return host.titledDialog();
        }

        /**
         * str is nullable and not checked, so a null reaches formatWithCurrency unchanged.
         */
        @NotNull
        public static String formatMoneyWith(@NotNull ReactiveView host, @NotNull BigDecimal receiver, @Nullable String str) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatWithCurrency(host, receiver, str);
        }

        /**
         * Builds through DialogDslKt.questionDialog on the host, not through an overridable host
         * method.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> tertiaryStore(@NotNull ReactiveView host) {
            return DialogDsl.DialogDslKt.questionDialog(host);
        }

        /**
         * currency and roundingMode must both be non-null. The mode is the standard java.math one:
         * rounding 2.5 to no decimals gives 3 with HALF_UP and 2 with HALF_EVEN. The scale it
         * applies to is chosen inside formatCurrencyRounded.
         */
        @NotNull
        public static String formatCurrency(@NotNull ReactiveView host, @NotNull BigDecimal receiver, @NotNull String currency, @NotNull RoundingMode roundingMode) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
            return FlowHost.DefaultImpls.formatCurrencyRounded(host, receiver, currency, roundingMode);
        }

        /**
         * Hands the mutable flow to MutableStateHolder's bindTo and returns nothing. keepStream
         * instead goes through host.registerState and returns the flow.
         */
        public static <T> void registerStream(@NotNull ReactiveView host, @NotNull MutableStateFlow<T> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            MutableStateHolder.DefaultImpls.bindTo(host, receiver);
        }

        /**
         * Plain amount formatting through formatAmountPlain, with no currency or rounding input.
         */
        @NotNull
        public static String formatPlain(@NotNull ReactiveView host, @NotNull BigDecimal receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatAmountPlain(host, receiver);
        }

        /**
         * Adds the listener through addListenerSafe. Removal goes through unsubscribeListener with
         * the same host and the same listener instance.
         */
        public static void subscribeListener(@NotNull ReactiveView host, @NotNull Notifier.Listener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.addListenerSafe(host, listener);
        }

        /**
         * Like formatCurrency but without a currency code; the rounding mode goes to FlowHost's
         * formatWithRounding.
         */
        @NotNull
        public static String formatRounded(@NotNull ReactiveView host, @NotNull BigDecimal receiver, @NotNull RoundingMode roundingMode) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
            return FlowHost.DefaultImpls.formatWithRounding(host, receiver, roundingMode);
        }

        /**
         * Passes the LabelProvider receiver to ActivityHost's focusFirstEditTextOnLayout helper
         * and adds nothing of its own.
         */
        public static void bindLifecycle(@NotNull ReactiveView host, @NotNull LabelProvider receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            ActivityHost.ActivityHostExt.focusFirstEditTextOnLayout(host, receiver);
        }

        /**
         * Formats through formatSymbolic; only the receiver is forwarded.
         */
        @NotNull
        public static String formatCompact(@NotNull ReactiveView host, @NotNull BigDecimal receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatSymbolic(host, receiver);
        }

        /**
         * Lookup by id that is declared non-null. T is inferred at the call site. Use
         * findViewOrNull when the id may be absent from the current layout.
         */
        @NotNull
        public static <T extends View> T findViewById(@NotNull ReactiveView host, @IdRes int resId) {
            return ViewFinder.ViewFinderDefaults.findViewFor(host, resId);
        }

        /**
         * Takes a Money2 rather than a BigDecimal and formats it through formatMoney2.
         */
        @NotNull
        public static String formatSymbol(@NotNull ReactiveView host, @NotNull Money2 receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatMoney2(host, receiver);
        }

        /**
         * view maps a View to the wanted T and is handed to findViewWith. The result is declared
         * non-null, unlike findViewOrNullBy.
         */
        @NotNull
        public static <T extends View> T findViewBy(@NotNull ReactiveView host, @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.ViewFinderDefaults.findViewWith(host, view);
        }

        /**
         * Suffix formatting through formatSuffix. str may be null and is forwarded unchecked.
         */
        @NotNull
        public static String formatWithSuffix(@NotNull ReactiveView host, @NotNull BigDecimal receiver, @Nullable String str) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatSuffix(host, receiver, str);
        }

        /**
         * Registers action through setOnVisibilityChanged. The action receives a Boolean per
         * change as that helper reports it.
         */
        public static void onViewVisibility(@NotNull ReactiveView host, @NotNull View receiver, @NotNull Function1<? super Boolean, Unit> action) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ViewExtensions2.ViewExtensionsDefaults.setOnVisibilityChanged(host, receiver, action);
        }

        /**
         * Money2 counterpart of formatPlain, through formatMoneyPlain.
         */
        @NotNull
        public static String formatUnit(@NotNull ReactiveView host, @NotNull Money2 receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatMoneyPlain(host, receiver);
        }

        /**
         * Registers the flow and returns the same instance, so a flow can be created, registered
         * and assigned in one expression.
         */
        @NotNull
        public static <T> MutableStateFlow<T> keepStream(@NotNull ReactiveView host, @NotNull MutableStateFlow<T> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            // This is a call through the host, so the implementer's registerState decides what
            // registering means. Registration happens before the flow is returned.
            host.registerState(receiver);
            return receiver;
        }

        /**
         * field selects which BigDecimal of the CurrencyHolder item to use. The result is nullable
         * because findAmount may yield null; the sibling extractMoneyFromItem uses
         * findOptionalAmount instead.
         */
        @Nullable
        public static <T extends CurrencyHolder> String extractMoney(@NotNull ReactiveView host, @NotNull T receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(field, "field");
            return FlowHost.DefaultImpls.findAmount(host, receiver, field);
        }

        /**
         * Returns a read-write property delegate built by ConditionalOps.Once.asDelegate. value is
         * not checked, so a null initial value is allowed whenever T permits it.
         */
        @NotNull
        public static <T> kotlin.properties.ReadWriteProperty<Object, T> wrapValue(@NotNull ReactiveView host, T value) {
            return ConditionalOps.Once.asDelegate(host, value);
        }

        /**
         * Formats an OptionalAmount, and the result may be null, as formatOptional returns it.
         */
        @Nullable
        public static String formatNullable(@NotNull ReactiveView host, @NotNull OptionalAmount receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return AmountFormatter.AmountFormatterDefaults.formatOptional(host, receiver);
        }

        /**
         * listener is a function applied to an AnimationCallbacks object; setAnimationListener
         * attaches it to the receiver animation.
         */
        public static void onAnimation(@NotNull ReactiveView host, @NotNull Animation receiver, @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ViewExtensions2.ViewExtensionsDefaults.setAnimationListener(host, receiver, listener);
        }

        /**
         * Same inputs as extractMoney, but the amount is found through findOptionalAmount.
         */
        @Nullable
        public static <T extends CurrencyHolder> String extractMoneyFromItem(@NotNull ReactiveView host, @NotNull T receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(field, "field");
            return FlowHost.DefaultImpls.findOptionalAmount(host, receiver, field);
        }

        /**
         * Attaches the listener and then returns the same animator, so calls can be chained.
         * onAnimatorEnd instead returns whatever its helper returns.
         */
        @NotNull
        public static ViewPropertyAnimator onAnimatorUpdate(@NotNull ReactiveView host, @NotNull ViewPropertyAnimator receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ViewExtensions2.ViewExtensionsDefaults.setAnimatorListener(host, receiver, listener);
            return receiver;
        }

        /**
         * i is passed unchecked to formatWithDigits as the digit count, so any range rule is
         * enforced there, not here.
         */
        @NotNull
        public static String formatScaled(@NotNull ReactiveView host, @NotNull BigDecimal receiver, int i) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return DecimalFormatter.DecimalFormatterDefaults.formatWithDigits(host, receiver, i);
        }

        /**
         * Forwards the TextView to WindowFocusHelper's focusThenRun and adds nothing of its own.
         */
        public static void applyKeyboardPadding(@NotNull ReactiveView host, @NotNull TextView receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            WindowFocusHelper.FocusHelper.focusThenRun(host, receiver);
        }

        /**
         * Returns the ActionProvider given by ActionHost's actionHolder helper for this host.
         */
        @NotNull
        public static ActionProvider getStateHolder(@NotNull ReactiveView host) {
            return ActionHost.ActionHostDefaults.actionHolder(host);
        }

        /**
         * onKeyboardShown is registered on the TextView through setOnKeyboardShown; when it fires
         * is decided by that helper.
         */
        public static void showKeyboardCallback(@NotNull ReactiveView host, @NotNull TextView receiver, @NotNull Function0<Unit> onKeyboardShown) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(onKeyboardShown, "onKeyboardShown");
            ViewExtensions2.ViewExtensionsDefaults.setOnKeyboardShown(host, receiver, onKeyboardShown);
        }

        /**
         * Returns host.getActionProvider(), an ActionRegistry, through the host so that overrides
         * apply.
         */
        @NotNull
        public static ActionRegistry actionProvider(@NotNull ReactiveView host) {
            return host.getActionProvider();
        }

        /**
         * Returns host.dialogBuilder(), dispatched through the host.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> pendingStore(@NotNull ReactiveView host) {
            return host.dialogBuilder();
        }

        /**
         * May return null; the current event comes from DelegatingLifecycleSource's currentEvent
         * and is passed back as is.
         */
        @Nullable
        public static LifecycleEvent lifecycleEventOrNull(@NotNull ReactiveView host) {
            return DelegatingLifecycleSource.LifecycleDelegates.currentEvent(host);
        }

        /**
         * Returns a dialog builder made by DialogDslKt.successDialog on the host. No flow is
         * created here.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> createStateFlow(@NotNull ReactiveView host) {
            return DialogDsl.DialogDslKt.successDialog(host);
        }

        /**
         * Returns the lifecycle event stream that lifecycleBus supplies for this host.
         */
        @NotNull
        public static Observable2<LifecycleEvent> lifecycleEvents(@NotNull ReactiveView host) {
            return DelegatingLifecycleSource.LifecycleDelegates.lifecycleBus(host);
        }

        /**
         * Turns the bitmap into an IconCompat through BitmapTransformer's bitmapToRequest.
         */
        @NotNull
        public static IconCompat bitmapPalette(@NotNull ReactiveView host, @NotNull Bitmap receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return BitmapTransformer.Defaults.bitmapToRequest(host, receiver);
        }

        /**
         * Returns a new Function0 wrapping receiver through wrapSafeAction; the caller should
         * invoke the returned function, not the original.
         */
        @NotNull
        public static Function0<Unit> wrapAction(@NotNull ReactiveView host, @NotNull Function0<Unit> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeAction(host, receiver);
        }

        /**
         * Builds a Consumer from a creator over View through viewStreamFor; viewIdStream is the
         * version tied to one view id.
         */
        @NotNull
        public static <T> Consumer<T> viewStreams(@NotNull ReactiveView host, @NotNull ViewActionCreator<? super T, ? super View> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ViewFinder.ViewFinderDefaults.viewStreamFor(host, receiver);
        }

        /**
         * Wraps the Action through wrapDeferred and returns the wrapper.
         */
        @NotNull
        public static Action ignoreLifecycle(@NotNull ReactiveView host, @NotNull Action receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapDeferred(host, receiver);
        }

        /**
         * Like viewStreams, but the creator targets the view with resId, whose type V is chosen by
         * the caller.
         */
        @NotNull
        public static <T, V extends View> Consumer<T> viewIdStream(@NotNull ReactiveView host, @NotNull ViewActionCreator<T, ? super V> receiver, @IdRes int resId) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ViewFinder.ViewFinderDefaults.viewIdStreamFor(host, receiver, resId);
        }

        /**
         * Wraps the Consumer through wrapSafeFlow and returns the wrapper; the original receiver
         * is left as is.
         */
        @NotNull
        public static <T> Consumer<T> retainState(@NotNull ReactiveView host, @NotNull Consumer<T> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeFlow(host, receiver);
        }

        /**
         * Turns a Subscribable into a Flow through FlowSource's toSharedFlow.
         */
        @NotNull
        public static <RESULT> Flow<RESULT> toFlow(@NotNull ReactiveView host, @NotNull Subscribable<RESULT> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return FlowSource.DefaultImpls.toSharedFlow(host, receiver);
        }

        /**
         * Nullable lookup by id, for ids that may not be present.
         */
        @Nullable
        public static View findViewOrNull(@NotNull ReactiveView host, @IdRes int resId) {
            return ViewFinder.ViewFinderDefaults.findViewOrNullById(host, resId);
        }

        /**
         * Subscribable to StateFlow without an explicit initial value; toStateWithDefault is the
         * version that supplies one.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> toStateFlow(@NotNull ReactiveView host, @NotNull Subscribable<RESULT> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return FlowSource.DefaultImpls.toStateFlow(host, receiver);
        }

        /**
         * Nullable version of findViewBy, through findViewOrNullWith.
         */
        @Nullable
        public static <T extends View> T findViewOrNullBy(@NotNull ReactiveView host, @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.ViewFinderDefaults.findViewOrNullWith(host, view);
        }

        /**
         * result is forwarded unchecked to stateFlowWith, so null is allowed whenever RESULT
         * permits it.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> toStateWithDefault(@NotNull ReactiveView host, @NotNull Subscribable<RESULT> receiver, RESULT result) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return FlowSource.DefaultImpls.stateFlowWith(host, receiver, result);
        }

        /**
         * Returns the nullable result of createController for the view.
         */
        @Nullable
        public static androidx.core.view.c getInsetsCompat(@NotNull ReactiveView host, @NotNull View receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return WindowFocusHelper.FocusHelper.createController(host, receiver);
        }

        /**
         * Converts a list flow to a StateFlow through stateInWith, using the given started policy.
         */
        @NotNull
        public static <T> StateFlow<List<T>> listFlowStarted(@NotNull ReactiveView host, @NotNull Flow<? extends List<? extends T>> receiver, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return ViewExtensions2.ViewExtensionsDefaults.stateInWith(host, receiver, started);
        }

        /**
         * Creates a MutableStateFlow from t through stateOf; this does not register it, so pair it
         * with keepStream if it must be registered.
         */
        @NotNull
        public static <T> MutableStateFlow<T> streamOf(@NotNull ReactiveView host, T t) {
            return MutableStateHolder.DefaultImpls.stateOf(host, t);
        }

        /**
         * Returns host.messageDialog(), dispatched through the host.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> handlerStore(@NotNull ReactiveView host) {
            return host.messageDialog();
        }

        /**
         * Converts a flow to a StateFlow through stateInWithInitial; t is forwarded unchecked.
         */
        @NotNull
        public static <T> StateFlow<T> flowWithDefault(@NotNull ReactiveView host, @NotNull Flow<? extends T> receiver, T t, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return ViewExtensions2.ViewExtensionsDefaults.stateInWithInitial(host, receiver, t, started);
        }

        /**
         * Returns host.iconDialog(); despite the other helpers, this one yields a dialog builder,
         * not a flow.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> secondaryFlow(@NotNull ReactiveView host) {
            return host.iconDialog();
        }

        /**
         * Builds through DialogDslKt.infoDialog, bypassing host methods.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> requestStore(@NotNull ReactiveView host) {
            return DialogDsl.DialogDslKt.infoDialog(host);
        }

        /**
         * Counterpart to subscribeListener, through removeListenerSafe.
         */
        public static void unsubscribeListener(@NotNull ReactiveView host, @NotNull Notifier.Listener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.removeListenerSafe(host, listener);
        }

        /**
         * receiver is a supplier of any value. It and the creator go to bindViewAction, which
         * returns the resulting Consumer.
         */
        @NotNull
        public static <T> Consumer<T> viewActionFor(@NotNull ReactiveView host, @NotNull Function0<? extends Object> receiver, @NotNull ViewActionCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ViewExtensions2.ViewExtensionsDefaults.bindViewAction(host, receiver, viewActionCreator);
        }

        /**
         * config is applied to a ViewBuilder of T inside ViewFinder's viewBuilder; the built
         * result is returned as a Consumer.
         */
        @NotNull
        public static <T> Consumer<T> buildViewState(@NotNull ReactiveView host, @NotNull Function1<? super ViewBuilder<T>, Unit> config) {
            Intrinsics.checkNotNullParameter(config, "config");
            return ViewFinder.ViewFinderDefaults.viewBuilder(host, config);
        }

        /**
         * Returns host.genericDialog(), dispatched through the host.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> screenStateStore(@NotNull ReactiveView host) {
            return host.genericDialog();
        }

        /**
         * Combines an existing Consumer with a view action creator through bindViewActionOn.
         */
        @NotNull
        public static <T> Consumer<T> viewActionForState(@NotNull ReactiveView host, @NotNull Consumer<? super T> receiver, @NotNull ViewActionCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ViewExtensions2.ViewExtensionsDefaults.bindViewActionOn(host, receiver, viewActionCreator);
        }

        /**
         * Maps each value of the receiver StateFlow with transform into a new StateFlow through
         * mapStateIn, under the given started policy.
         */
        @NotNull
        public static <T, F> StateFlow<F> transformFlow(@NotNull ReactiveView host, @NotNull StateFlow<? extends T> receiver, @NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ViewExtensions2.ViewExtensionsDefaults.mapStateIn(host, receiver, started, transform);
        }

        /**
         * Builds through DialogDslKt.warningDialog on the host.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> formStateStore(@NotNull ReactiveView host) {
            return DialogDsl.DialogDslKt.warningDialog(host);
        }

        /**
         * fragment supplies the Fragment to show; the launcher takes no typed input, hence Object.
         */
        @NotNull
        public static ChainableLauncher<Object> fragmentLauncher(@NotNull ReactiveView host, @NotNull Function0<? extends Fragment> fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentActionHost.FragmentActionHostDefaults.forFragmentSupplier(host, fragment);
        }

        /**
         * Derives a StateFlow of one item from an id flow and a list flow. id maps each item to
         * its key, initial picks an item from a list, and initialItems is the list used before
         * itemsFlow yields. All six inputs go unchanged to listStateIn.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> itemsById(@NotNull ReactiveView host, @NotNull MutableStateFlow<ID> receiver, @NotNull Flow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial, @NotNull List<? extends ITEM> initialItems) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            Intrinsics.checkNotNullParameter(initialItems, "initialItems");
            return ViewExtensions2.ViewExtensionsDefaults.listStateIn(host, receiver, itemsFlow, id, initial, initialItems);
        }

        /**
         * Colors the whole text with a color resource through colorText.
         */
        @NotNull
        public static SpannableString colorSpan(@NotNull ReactiveView host, @NotNull CharSequence receiver, @ColorRes int resId) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ContextHost.ContextHostExt.colorText(host, receiver, resId);
        }

        /**
         * The fragment factory gets the launch input of type T, so each launch can build a
         * different fragment.
         */
        @NotNull
        public static <T> ChainableLauncher<T> fragmentLauncherFor(@NotNull ReactiveView host, @NotNull Function1<? super T, ? extends Fragment> fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentActionHost.FragmentActionHostDefaults.forFragmentFactory(host, fragment);
        }

        /**
         * Like itemsById, but itemsFlow is a StateFlow and no separate initial list is passed,
         * since a StateFlow always holds a current value.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> itemsByIdWithInitial(@NotNull ReactiveView host, @NotNull MutableStateFlow<ID> receiver, @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            return ViewExtensions2.ViewExtensionsDefaults.keyedListStateIn(host, receiver, itemsFlow, id, initial);
        }

        /**
         * i and i2 are forwarded unchecked to colorRange, so any bounds rule for them is enforced
         * there.
         */
        @NotNull
        public static SpannableString colorSpanRange(@NotNull ReactiveView host, @NotNull CharSequence receiver, int i, int i2, @ColorRes int color) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ContextHost.ContextHostExt.colorRange(host, receiver, i, i2, color);
        }

        /**
         * Launches a fragment by class; arguments is applied to a Bundle inside
         * fragmentLauncherClass.
         */
        @NotNull
        public static ChainableLauncher<Object> fragmentLauncherLazy(@NotNull ReactiveView host, @NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(arguments, "arguments");
            return FlowHost.DefaultImpls.fragmentLauncherClass(host, fragment, arguments);
        }

        /**
         * transform takes no argument, so the flow's values never reach it; each emission can only
         * trigger a fresh transform() result.
         */
        @NotNull
        public static <T> StateFlow<T> transformAny(@NotNull ReactiveView host, @NotNull Flow<?> receiver, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ViewExtensions2.ViewExtensionsDefaults.mapAnyStateIn(host, receiver, started, transform);
        }

        /**
         * Follows the Kotlin coroutine calling convention: the Object result is either the block's
         * value or the marker meaning the call suspended and will resume through continuation.
         */
        @Nullable
        public static <T> Object inCoroutineScope(@NotNull ReactiveView host, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
            return ScopedRunner.DefaultImpls.runScoped(host, block, continuation);
        }

        /**
         * Passes UriIdentity's single instance to host.launchUri, so the launcher's input is the
         * Uri itself.
         */
        @NotNull
        public static IntentBuilder.Launcher<Uri> uriViewer(@NotNull ReactiveView host) {
            return host.launchUri(IntentBuilder.IntentBuilderDefaults.UriIdentity.INSTANCE);
        }

        /**
         * Returns what withAnimatorListener returns, unlike onAnimatorUpdate, which returns its
         * receiver.
         */
        @NotNull
        public static ViewPropertyAnimator onAnimatorEnd(@NotNull ReactiveView host, @NotNull ViewPropertyAnimator receiver, @NotNull Function1<? super Animator, Unit> listener) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            return ViewExtensions2.ViewExtensionsDefaults.withAnimatorListener(host, receiver, listener);
        }

        /**
         * Same calling convention as inCoroutineScope, but the block goes to BackgroundRunner's
         * runOnBackground.
         */
        @Nullable
        public static <T> Object inBackground(@NotNull ReactiveView host, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
            return BackgroundRunner.DefaultImpls.runOnBackground(host, block, continuation);
        }

        /**
         * The Uri comes from a supplier rather than from the launch input.
         */
        @NotNull
        public static IntentBuilder.Launcher<Object> uriLauncher(@NotNull ReactiveView host, @NotNull Function0<? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.IntentBuilderDefaults.forUri(host, uri);
        }

        /**
         * Passes the flow through ScopedRunner's scopedFlow and returns the resulting Flow.
         */
        @NotNull
        public static <T> Flow<T> inScope(@NotNull ReactiveView host, @NotNull Flow<? extends T> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ScopedRunner.DefaultImpls.scopedFlow(host, receiver);
        }

        /**
         * Binds the UseCase to the host through UseCaseHost's bind and returns what bind gives.
         */
        @NotNull
        public static <Param, Result> UseCase<Param, Result> bindUseCase(@NotNull ReactiveView host, @NotNull UseCase<Param, Result> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return UseCaseHost.DefaultImpls.bind(host, receiver);
        }

        /**
         * The Uri is computed from each launch input P.
         */
        @NotNull
        public static <P> IntentBuilder.Launcher<P> uriLauncherFor(@NotNull ReactiveView host, @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.IntentBuilderDefaults.forUriOf(host, uri);
        }

        /**
         * Exactly one of three callbacks is meant for each permission outcome, routed by
         * onPermissionResult; all three must be non-null even when an outcome cannot occur.
         */
        @NotNull
        public static <P> Pipe<P, PermissionResult> handlePermission(@NotNull ReactiveView host, @NotNull Pipe<P, PermissionResult> receiver, @NotNull Function0<Unit> ifGranted, @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
            Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");
            Intrinsics.checkNotNullParameter(ifPermanentlyRevoked, "ifPermanentlyRevoked");
            return ViewExtensions2.ViewExtensionsDefaults.onPermissionResult(host, receiver, ifGranted, ifDenied, ifPermanentlyRevoked);
        }

        /**
         * Applies a style resource to the text through TextStyler's styleText.
         */
        @NotNull
        public static SpannableString styleSpan(@NotNull ReactiveView host, @NotNull CharSequence receiver, @StyleRes int styleRes) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return TextStyler.DefaultImpls.styleText(host, receiver, styleRes);
        }

        /**
         * action may be null and is passed with UriIdentityAlt's instance to
         * host.launchUriWithAction.
         */
        @NotNull
        public static IntentBuilder.Launcher<Uri> uriViewerWithAction(@NotNull ReactiveView host, @Nullable String action) {
            return host.launchUriWithAction(action, IntentBuilder.IntentBuilderDefaults.UriIdentityAlt.INSTANCE);
        }

        /**
         * Routes the Subscribable's results into flow through collectInto and returns the receiver
         * for chaining.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A emitTo(@NotNull ReactiveView host, @NotNull A receiver, @NotNull FlowCollector<? super RESULT> flow) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            ViewExtensions2.ViewExtensionsDefaults.collectInto(host, receiver, flow);
            return receiver;
        }

        /**
         * Returns host.simpleDialog with both string resources, dispatched through the host.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> stringDialog(@NotNull ReactiveView host, @StringRes int titleRes, @StringRes int messageRes) {
            return host.simpleDialog(titleRes, messageRes);
        }

        /**
         * Combines an optional intent action with a Uri computed from each input.
         */
        @NotNull
        public static <P> IntentBuilder.Launcher<P> uriLauncherWithActionFor(@NotNull ReactiveView host, @Nullable String action, @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.IntentBuilderDefaults.forUriWithAction(host, action, uri);
        }

        /**
         * Registers action for each result through onEachResult and returns the receiver. action
         * has the shape of a suspending function over a result.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A onResult(@NotNull ReactiveView host, @NotNull A receiver, @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ViewExtensions2.ViewExtensionsDefaults.onEachResult(host, receiver, action);
            return receiver;
        }

        /**
         * Typed counterpart of stringDialog, through DialogDslKt.textDialog.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> typedStringDialog(@NotNull ReactiveView host, @StringRes int titleRes, @StringRes int messageRes) {
            return DialogDsl.DialogDslKt.textDialog(host, titleRes, messageRes);
        }

        /**
         * The Intent comes from a supplier, and the launcher takes no typed input.
         */
        @NotNull
        public static IntentBuilder.Launcher<Object> intentLauncher(@NotNull ReactiveView host, @NotNull Function0<? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentBuilder.IntentBuilderDefaults.forIntent(host, intent);
        }

        /**
         * action receives both the input and the result; doOnResult returns the pipe handed back.
         */
        @NotNull
        public static <P, R> Pipe<P, R> afterResult(@NotNull ReactiveView host, @NotNull Pipe<P, R> receiver, @NotNull Function2<? super P, ? super R, Unit> action) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            return ViewExtensions2.ViewExtensionsDefaults.doOnResult(host, receiver, action);
        }

        /**
         * The Intent is built from each launch input P.
         */
        @NotNull
        public static <P> IntentBuilder.Launcher<P> intentLauncherFor(@NotNull ReactiveView host, @NotNull Function1<? super P, ? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentBuilder.IntentBuilderDefaults.forIntentOf(host, intent);
        }

        /**
         * T is the view type that action expects for resId; nothing is returned.
         */
        public static <T> void onView(@NotNull ReactiveView host, @IdRes int resId, @NotNull Function1<? super T, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.ViewFinderDefaults.withView(host, resId, action);
        }

        /**
         * Passes ActivityIntentDefault's single instance to host.launchActivityFor, so the
         * launcher's input is the Intent itself.
         */
        @NotNull
        public static ChainableLauncher<Intent> activityLauncher(@NotNull ReactiveView host) {
            return host.launchActivityFor(ActivityLauncher2.ActivityLauncher2Defaults.ActivityIntentDefault.INSTANCE);
        }

        /**
         * Hands the root view to action through withRootView.
         */
        public static void onRootView(@NotNull ReactiveView host, @NotNull Function1<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.ViewFinderDefaults.withRootView(host, action);
        }

        /**
         * The Intent comes from a supplier; compare activityLauncher, where the caller passes the
         * Intent when launching.
         */
        @NotNull
        public static ChainableLauncher<Object> activityLauncherFor(@NotNull ReactiveView host, @NotNull Function0<? extends Intent> activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return ActivityLauncher2.ActivityLauncher2Defaults.forActivity(host, activity);
        }

        /**
         * Wraps a no-argument function so that ConditionalOps.Once controls repeat calls. The
         * Object results of receiver are dropped, since the wrapper returns Unit.
         */
        @NotNull
        public static Function0<Unit> runOnce(@NotNull ReactiveView host, @NotNull Function0<? extends Object> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ConditionalOps.Once.once(host, receiver);
        }

        /**
         * Passes the pipe to PipeTracker's track and returns the pipe it gives back.
         */
        @NotNull
        public static <P, R> Pipe<P, R> trackPipe(@NotNull ReactiveView host, @NotNull Pipe<P, R> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return PipeTracker.DefaultImpls.track(host, receiver);
        }

        /**
         * One-argument version of runOnce; the wrapper returns Unit whatever receiver returns.
         */
        @NotNull
        public static <T> Function1<T, Unit> runOnceFor(@NotNull ReactiveView host, @NotNull Function1<? super T, ? extends Object> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ConditionalOps.Once.onceFor(host, receiver);
        }

        /**
         * Merges the receiver's values with those of flow through transform, whose shape is a
         * suspending function from (A, B) to a new A. The result therefore keeps type A.
         */
        @NotNull
        public static <A, B> StateFlow<A> combineState(@NotNull ReactiveView host, @NotNull StateFlow<? extends A> receiver, @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ViewExtensions2.ViewExtensionsDefaults.combineStateIn(host, receiver, flow, started, context, transform);
        }

        /**
         * Two-argument version of runOnce.
         */
        @NotNull
        public static <P1, P2> Function2<P1, P2, Unit> runOnceForPair(@NotNull ReactiveView host, @NotNull Function2<? super P1, ? super P2, ? extends Object> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ConditionalOps.Once.onceForPair(host, receiver);
        }

        /**
         * delayMs is a fixed number of milliseconds; the returned CancellableAction is the handle
         * for cancelling the delayed run.
         */
        @NotNull
        public static CancellableAction runDelayed(@NotNull ReactiveView host, @NotNull Function0<Unit> receiver, long delayMs) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.postDelayed(host, receiver, delayMs);
        }

        /**
         * Wraps a ViewActionCreator through onceCreator, keeping its DATA and VIEW types.
         */
        @NotNull
        public static <DATA, VIEW> ViewActionCreator<DATA, VIEW> creatorOnce(@NotNull ReactiveView host, @NotNull ViewActionCreator<DATA, VIEW> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ConditionalOps.Once.onceCreator(host, receiver);
        }

        /**
         * Action version of runDelayed, through postActionDelayed.
         */
        @NotNull
        public static CancellableAction actionDelayed(@NotNull ReactiveView host, @NotNull Action receiver, long delayMs) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.postActionDelayed(host, receiver, delayMs);
        }

        /**
         * Action version of runOnce, through onceAction.
         */
        @NotNull
        public static Action actionOnce(@NotNull ReactiveView host, @NotNull Action receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ConditionalOps.Once.onceAction(host, receiver);
        }

        /**
         * The delay is supplied as a function rather than a fixed number and goes to delayAction.
         */
        @NotNull
        public static CancellableAction actionDelayedBy(@NotNull ReactiveView host, @NotNull Action receiver, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ViewExtensions2.ViewExtensionsDefaults.delayAction(host, receiver, delayInMs);
        }

        /**
         * Consumer version of runOnce, through onceConsumer.
         */
        @NotNull
        public static <T> Consumer<T> consumerOnce(@NotNull ReactiveView host, @NotNull Consumer<T> receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ConditionalOps.Once.onceConsumer(host, receiver);
        }

        /**
         * Consumer version of actionDelayed; the returned CancellableConsumer is the cancellation
         * handle.
         */
        @NotNull
        public static <T> CancellableConsumer<T> consumerDelayed(@NotNull ReactiveView host, @NotNull Consumer<T> receiver, long delayMs) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.postConsumerDelayed(host, receiver, delayMs);
        }

        /**
         * Chooses between the receiver and otherwise suppliers, then maps the chosen value through
         * result, all inside selectResultOrElse.
         */
        @NotNull
        public static <R, FR> Function0<FR> supplierOrFallback(@NotNull ReactiveView host, @NotNull Function0<? extends R> receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ViewExtensions2.ViewExtensionsDefaults.selectResultOrElse(host, receiver, result, otherwise);
        }

        /**
         * Consumer version of actionDelayedBy, with the delay supplied as a function.
         */
        @NotNull
        public static <T> CancellableConsumer<T> consumerDelayedBy(@NotNull ReactiveView host, @NotNull Consumer<T> receiver, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ViewExtensions2.ViewExtensionsDefaults.delayConsumer(host, receiver, delayInMs);
        }

        /**
         * Chooses between two functions of the same shape through selectFunctionOrElse.
         */
        @NotNull
        public static <T, R> Function1<T, R> functionOrFallback(@NotNull ReactiveView host, @NotNull Function1<? super T, ? extends R> receiver, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ViewExtensions2.ViewExtensionsDefaults.selectFunctionOrElse(host, receiver, otherwise);
        }

        /**
         * dialog supplies the DialogFragment to show, and the builder type is
         * FragmentDialogBuilder rather than DialogBuilder.
         */
        @NotNull
        public static DialogDsl.FragmentDialogBuilder<Object> dialogFragment(@NotNull ReactiveView host, @NotNull Function0<? extends DialogFragment> dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            return DialogDsl.DialogDslKt.fragmentDialog(host, dialog);
        }

        /**
         * Like functionOrFallback, then the chosen function's output is mapped through result.
         */
        @NotNull
        public static <T, R, FR> Function1<T, FR> functionResultOrFallback(@NotNull ReactiveView host, @NotNull Function1<? super T, ? extends R> receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ViewExtensions2.ViewExtensionsDefaults.mapFunctionOrElse(host, receiver, result, otherwise);
        }

        /**
         * Converts the number with dimensionToPx and returns a float; toPxInt is the int version.
         */
        public static float toPx(@NotNull ReactiveView host, @NotNull Number receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ContextHost.ContextHostExt.dimensionToPx(host, receiver);
        }

        /**
         * Two-argument version of functionResultOrFallback, through mapBiFunctionOrElse.
         */
        @NotNull
        public static <R, P1, P2, FR> Function2<P1, P2, FR> biFunctionResultOrFallback(@NotNull ReactiveView host, @NotNull Function2<? super P1, ? super P2, ? extends R> receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ViewExtensions2.ViewExtensionsDefaults.mapBiFunctionOrElse(host, receiver, result, otherwise);
        }

        /**
         * Int version of toPx, through dimensionToPxInt; how the value is rounded to an int is
         * decided there.
         */
        public static int toPxInt(@NotNull ReactiveView host, @NotNull Number receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            return ContextHost.ContextHostExt.dimensionToPxInt(host, receiver);
        }

        /**
         * Two-argument version of functionOrFallback, through selectBiFunctionOrElse.
         */
        @NotNull
        public static <P1, P2, R> Function2<P1, P2, R> biFunctionOrFallback(@NotNull ReactiveView host, @NotNull Function2<? super P1, ? super P2, ? extends R> receiver, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ViewExtensions2.ViewExtensionsDefaults.selectBiFunctionOrElse(host, receiver, otherwise);
        }
    }
}
