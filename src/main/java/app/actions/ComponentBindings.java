/*
 * Supplies default bodies for a component interface that merges ReactiveView and ActionResultHost,
 * as one nested class of static methods. Each method takes the component as its first argument and
 * first rejects null non-nullable arguments through Intrinsics. It then forwards to a helper of
 * another interface (formatters, view finders, lifecycle providers, flow and intent builders,
 * dialog DSL) and returns that helper's result. A handful call back into the component itself, so
 * an implementation's override of the called method also changes those wrappers. The class has no
 * fields, so any state lives in the component or in the helpers.
 */
package app.actions;

import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import androidx.core.graphics.drawable.IconCompat;
import app.codec.ContextHost;
import app.codec.DecimalFormatter;
import app.codec.ViewDslBinder;
import app.flow2.ConditionalOps;
import app.flow3.FlowSharer;
import app.flow3.MutableStateHolder;
import app.flow3.ScopedRunner;
import app.dialog5.DialogDsl.DialogBuilder;
import app.dialog5.DialogDsl;
import app.dialog5.DialogDsl.FragmentDialogBuilder;
import app.dispatch.ActionHandle;
import app.action.ActionHost;
import app.action.ActionRegistry;
import app.events.LifecycleNotifier;
import app.flow.FlowSource;
import app.flow.Promise;
import app.flow.LauncherWrapper;
import app.flow.ValueTracking;
import app.format.AmountFormatter;
import app.fragment.FragmentViewDsl;
import app.bitmap.BitmapTransformer;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ActivityLauncher2.ActivityLauncherDefaults.DefaultIntentMapper;
import app.activity.launch.IntentBuilder;
import app.activity.launch.IntentBuilder.DefaultImpls.NamedUriParam;
import app.activity.launch.IntentBuilder.DefaultImpls.UriParam;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.money.Money2;
import app.money.OptionalAmount;
import app.events4.Observable2;
import app.span.TextStyler;
import app.view.bind.FillerCreator;
import app.view.bind.ViewBuilder;
import app.view.bind.ViewFinder;
import app.view.bind.WindowFocusHelper;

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
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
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
 * Joins the view-side helpers of ReactiveView with the result handling of ActionResultHost. T is
 * the host's type parameter, and in the defaults below it types a payload only in fallbackIfNull,
 * where it types the fallback value.
 */
public interface ComponentBindings<T> extends ReactiveView, ActionResultHost<T> {
    // Default implementations of the inherited methods, delegating to the helpers of the parent interfaces.
    final class DefaultImpls {
        /**
         * Goes through the component's own errorDialogOf rather than DialogDsl directly, so an
         * implementation that overrides errorDialogOf also changes what this returns. The payload
         * type is fixed to Object here.
         */
        @NotNull
        public static <T> DialogBuilder<Object> errorDialog(@NotNull ComponentBindings<T> componentBindings) {
            return componentBindings.errorDialogOf();
        }

        /**
         * Both functions are checked before ReactiveView builds the combined function, so a null
         * fails at this layer with an exception naming the parameter and never reaches the helper.
         */
        @NotNull
        public static <T, P1, P2, R> Function2<P1, P2, R> orElseFunction2(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.orElseFunction2(componentBindings, $receiver, otherwise);
        }

        /**
         * Unlike errorDialog, this lets the caller choose the payload type P. It is the method
         * errorDialog dispatches to, so replacing it changes both entry points.
         */
        @NotNull
        public static <T, P> DialogBuilder<P> errorDialogOf(@NotNull ComponentBindings<T> componentBindings) {
            return DialogDsl.errorDialogOf(componentBindings);
        }

        /**
         * The fallback may accept wider data and view types than the primary filler (the ? super
         * bounds). The returned filler keeps the primary's exact DATA and VIEW types.
         */
        @NotNull
        public static <T, DATA, VIEW> FillerCreator<DATA, VIEW> orElseFiller(@NotNull ComponentBindings<T> componentBindings,
                @NotNull FillerCreator<DATA, VIEW> $receiver,
                @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.orElseFiller(componentBindings, $receiver, otherwise);
        }

        /**
         * The filter is a suspending predicate: it gets one list item and a FILTER value and
         * yields a Boolean through its Continuation. started and context pass to ReactiveView
         * unchanged, and the result exposes a plain List<T> instead of the covariant input list
         * type.
         */
        @NotNull
        public static <H, T, FILTER> StateFlow<List<T>> filterWith(@NotNull ComponentBindings<H> componentBindings,
                @NotNull StateFlow<? extends List<? extends T>> $receiver, @NotNull Flow<? extends FILTER> flow,
                @NotNull SharingStarted started, @NotNull CoroutineContext context,
                @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(filter, "filter");
            return ReactiveView.DefaultImpls.filterWith(componentBindings, $receiver, flow, started, context, filter);
        }

        /**
         * Same pairing as orElseFunction2, but for Action values. Both the primary and the
         * fallback must be non-null.
         */
        @NotNull
        public static <T> Action orElseAction(@NotNull ComponentBindings<T> componentBindings, @NotNull Action $receiver,
                @NotNull Action otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.orElseAction(componentBindings, $receiver, otherwise);
        }

        /**
         * Formats through DecimalFormatter. formatAmount and the other amount variants use
         * AmountFormatter, and formatRounded and formatCurrency use ReactiveView, so the method
         * name alone does not tell which formatter produces the text.
         */
        @NotNull
        public static <T> String formatDecimal(@NotNull ComponentBindings<T> componentBindings, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return DecimalFormatter.DefaultImpls.formatDecimal(componentBindings, $receiver);
        }

        /**
         * The fallback consumer may take a supertype of T, so a Consumer<Object> can back a
         * Consumer<String>. The result keeps the primary consumer's T.
         */
        @NotNull
        public static <H, T> Consumer<T> orElseConsumer(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Consumer<T> $receiver, @NotNull Consumer<? super T> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.orElseConsumer(componentBindings, $receiver, otherwise);
        }

        /**
         * currency is nullable and not checked, so null reaches AmountFormatter as is. Only the
         * amount itself is required.
         */
        @NotNull
        public static <T> String formatDecimalWithPattern(@NotNull ComponentBindings<T> componentBindings,
                @NotNull BigDecimal $receiver, @Nullable String currency) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatDecimalWithPattern(componentBindings, $receiver, currency);
        }

        /**
         * Same shape as errorDialog. It dispatches to the component's successDialogOf, so an
         * override of that method shows up here too, with the payload fixed to Object.
         */
        @NotNull
        public static <T> DialogBuilder<Object> successDialog(@NotNull ComponentBindings<T> componentBindings) {
            return componentBindings.successDialogOf();
        }

        /**
         * Unlike formatDecimalWithPattern, here currency is required and the caller chooses the
         * rounding mode. All three arguments are checked before ReactiveView formats the value.
         */
        @NotNull
        public static <T> String formatCurrency(@NotNull ComponentBindings<T> componentBindings, @NotNull BigDecimal $receiver,
                @NotNull String currency, @NotNull RoundingMode roundingMode) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
            return ReactiveView.DefaultImpls.formatCurrency(componentBindings, $receiver, currency, roundingMode);
        }

        /**
         * Lets the caller pick the payload type P and builds the dialog through
         * DialogDsl.successDialogOf with the component as context.
         */
        @NotNull
        public static <T, P> DialogBuilder<P> successDialogOf(@NotNull ComponentBindings<T> componentBindings) {
            return DialogDsl.successDialogOf(componentBindings);
        }

        /**
         * Single-argument amount formatting through AmountFormatter. Unlike formatCurrency, no
         * currency or rounding mode is passed, so whatever the helper uses by default applies.
         */
        @NotNull
        public static <T> String formatAmount(@NotNull ComponentBindings<T> componentBindings, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatAmount(componentBindings, $receiver);
        }

        /**
         * Returns nothing, so the MutableStateHolder helper's handling of the flow is the only
         * effect. Use attachStateFlow when the flow itself is needed back in the same expression.
         */
        public static <H, T> void collectState(@NotNull ComponentBindings<H> componentBindings,
                @NotNull MutableStateFlow<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            MutableStateHolder.DefaultImpls.collectState(componentBindings, $receiver);
        }

        /**
         * The rounding mode comes from the caller. For example, RoundingMode.DOWN and
         * RoundingMode.HALF_UP reach ReactiveView unchanged, and any scale or pattern used is
         * decided by the helper.
         */
        @NotNull
        public static <T> String formatRounded(@NotNull ComponentBindings<T> componentBindings, @NotNull BigDecimal $receiver,
                @NotNull RoundingMode roundingMode) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
            return ReactiveView.DefaultImpls.formatRounded(componentBindings, $receiver, roundingMode);
        }

        /**
         * Registers through SafeLifecycleNotifierProvider.registerListener. registerEventListener
         * further down takes the same Listener type but calls a different helper method, so check
         * that helper before swapping one for the other.
         */
        public static <T> void registerListener(@NotNull ComponentBindings<T> componentBindings,
                @NotNull LifecycleNotifier.Listener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.DefaultImpls.registerListener(componentBindings, listener);
        }

        /**
         * Percent formatting through AmountFormatter. The BigDecimal is passed unscaled, so any
         * multiplication or rounding happens in the helper.
         */
        @NotNull
        public static <T> String formatPercent(@NotNull ComponentBindings<T> componentBindings, @NotNull BigDecimal $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatPercent(componentBindings, $receiver);
        }

        /**
         * Binds a FragmentViewDsl through ViewDslBinder with the component as context. The method
         * is void, so nothing from the binding comes back to the caller.
         */
        public static <T> void attachView(@NotNull ComponentBindings<T> componentBindings, @NotNull FragmentViewDsl $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            ViewDslBinder.DefaultImpls.attachView(componentBindings, $receiver);
        }

        /**
         * Takes a Money2 rather than a BigDecimal, so the helper can use whatever the Money2 value
         * carries beyond the bare number.
         */
        @NotNull
        public static <T> String formatGrouped(@NotNull ComponentBindings<T> componentBindings, @NotNull Money2 $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatGrouped(componentBindings, $receiver);
        }

        /**
         * There is no null check because id is a primitive int. T is chosen by the caller's
         * expected type and is not checked at this layer.
         */
        @NotNull
        public static <H, T extends View> T requireViewById(@NotNull ComponentBindings<H> componentBindings, @IdRes int id) {
            return ViewFinder.DefaultImpls.requireViewById(componentBindings, id);
        }

        /**
         * As in formatDecimalWithPattern, currency may be null and is forwarded unchecked. Only
         * the amount is guarded.
         */
        @NotNull
        public static <T> String formatDecimalLocale(@NotNull ComponentBindings<T> componentBindings,
                @NotNull BigDecimal $receiver, @Nullable String currency) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatDecimalLocale(componentBindings, $receiver, currency);
        }

        /**
         * Finds a view through a function from View to T instead of a resource id. This is the
         * non-null counterpart of findViewOrNullBy further down.
         */
        @NotNull
        public static <H, T extends View> T findViewByFunction(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.DefaultImpls.findViewByFunction(componentBindings, view);
        }

        @NotNull
        public static <T> String formatText(@NotNull ComponentBindings<T> componentBindings, @NotNull Money2 $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatText(componentBindings, $receiver);
        }

        /**
         * The action receives a Boolean from the helper. Both the view and the action are
         * required.
         */
        public static <T> void bindVisibilityAction(@NotNull ComponentBindings<T> componentBindings, @NotNull View $receiver,
                @NotNull Function1<? super Boolean, Unit> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ReactiveView.DefaultImpls.bindVisibilityAction(componentBindings, $receiver, action);
        }

        @Nullable
        public static <H, T extends OptionalAmount> String extractDecimal(@NotNull ComponentBindings<H> componentBindings,
                @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(field, "field");
            return ReactiveView.DefaultImpls.extractDecimal(componentBindings, $receiver, field);
        }

        /**
         * Calls the component's bindState, which an implementation may override, and then returns
         * the same flow instance. This lets a flow be created and bound in one expression, for
         * example state = attachStateFlow(cb, MutableStateFlow(0)).
         */
        @NotNull
        public static <H, T> MutableStateFlow<T> attachStateFlow(@NotNull ComponentBindings<H> componentBindings,
                @NotNull MutableStateFlow<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            componentBindings.bindState($receiver);
            return $receiver;
        }

        @Nullable
        public static <T> String formatMoneyValue(@NotNull ComponentBindings<T> componentBindings, @NotNull Money2 $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return AmountFormatter.DefaultImpls.formatMoneyValue(componentBindings, $receiver);
        }

        /**
         * initialValue is generic and may legitimately be null, so it is passed without a check.
         * The returned ReadWriteProperty comes from ConditionalOps.
         */
        @NotNull
        public static <H, T> ReadWriteProperty<Object, T> onceValue(@NotNull ComponentBindings<H> componentBindings,
                T initialValue) {
            return ConditionalOps.DefaultImpls.onceValue(componentBindings, initialValue);
        }

        /**
         * Same contract as extractDecimal, but the receiver is bounded by Money2 instead of
         * OptionalAmount. It still returns a nullable String.
         */
        @Nullable
        public static <H, T extends Money2> String extractDecimalField(@NotNull ComponentBindings<H> componentBindings,
                @NotNull T $receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(field, "field");
            return ReactiveView.DefaultImpls.extractDecimalField(componentBindings, $receiver, field);
        }

        /**
         * Void, unlike listenAnimator, which hands its animator back for chaining. The listener
         * configures an AnimationCallbacks object.
         */
        public static <T> void listenAnimation(@NotNull ComponentBindings<T> componentBindings, @NotNull Animation $receiver,
                @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ReactiveView.DefaultImpls.listenAnimation(componentBindings, $receiver, listener);
        }

        /**
         * scale is passed to DecimalFormatter without a range check. A value such as 2 or -1
         * reaches the helper unchanged, and its handling of negative scales decides the output.
         */
        @NotNull
        public static <T> String formatWithScale(@NotNull ComponentBindings<T> componentBindings, @NotNull BigDecimal $receiver,
                int scale) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return DecimalFormatter.DefaultImpls.formatWithScale(componentBindings, $receiver, scale);
        }

        /**
         * Ignores whatever the helper returns and hands back the same ViewPropertyAnimator, so
         * calls can be chained, for example listenAnimator(cb, view.animate(), l).alpha(0f).
         */
        @NotNull
        public static <T> ViewPropertyAnimator listenAnimator(@NotNull ComponentBindings<T> componentBindings,
                @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ReactiveView.DefaultImpls.listenAnimator(componentBindings, $receiver, listener);
            return $receiver;
        }

        /**
         * Every call forwards to ActionHost.createActionHandle. Whether a fresh handle is created
         * each time is decided by that helper, not here.
         */
        @NotNull
        public static <T> ActionHandle createActionHandle(@NotNull ComponentBindings<T> componentBindings) {
            return ActionHost.DefaultImpls.createActionHandle(componentBindings);
        }

        /**
         * Attaches to the given TextView through WindowFocusHelper. Nothing is returned, so the
         * attachment cannot be removed through this method.
         */
        public static <T> void bindTextWatcher(@NotNull ComponentBindings<T> componentBindings, @NotNull TextView $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            WindowFocusHelper.DefaultImpls.bindTextWatcher(componentBindings, $receiver);
        }

        /**
         * Returns the component's own getActionProvider result, so an implementation's provider is
         * what callers receive as the ActionRegistry.
         */
        @NotNull
        public static <T> ActionRegistry actionRegistry(@NotNull ComponentBindings<T> componentBindings) {
            return componentBindings.getActionProvider();
        }

        /**
         * onKeyboardShown is a no-argument callback. Both it and the TextView are required before
         * ReactiveView wires them together.
         */
        public static <T> void setKeyboardShownAction(@NotNull ComponentBindings<T> componentBindings,
                @NotNull TextView $receiver, @NotNull Function0<Unit> onKeyboardShown) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(onKeyboardShown, "onKeyboardShown");
            ReactiveView.DefaultImpls.setKeyboardShownAction(componentBindings, $receiver, onKeyboardShown);
        }

        /**
         * Reads the current event through DelegatingLifecycleSource and may return null, for
         * example before any event is available, so callers must not assume a value.
         */
        @Nullable
        public static <T> LifecycleEvent currentLifecycleEvent(@NotNull ComponentBindings<T> componentBindings) {
            return DelegatingLifecycleSource.DefaultImpls.currentLifecycleEvent(componentBindings);
        }

        /**
         * Dispatches to the component's infoDialogOf with the payload fixed to Object, mirroring
         * errorDialog and successDialog.
         */
        @NotNull
        public static <T> DialogBuilder<Object> infoDialog(@NotNull ComponentBindings<T> componentBindings) {
            return componentBindings.infoDialogOf();
        }

        /**
         * Returns the event stream from DelegatingLifecycleSource, as opposed to the single
         * snapshot returned by currentLifecycleEvent.
         */
        @NotNull
        public static <T> Observable2<LifecycleEvent> lifecycleEvents(@NotNull ComponentBindings<T> componentBindings) {
            return DelegatingLifecycleSource.DefaultImpls.lifecycleEvents(componentBindings);
        }

        /**
         * Generic form of infoDialog, built by DialogDsl.infoDialogOf with the component as
         * context.
         */
        @NotNull
        public static <T, P> DialogBuilder<P> infoDialogOf(@NotNull ComponentBindings<T> componentBindings) {
            return DialogDsl.infoDialogOf(componentBindings);
        }

        /**
         * Wraps a plain Function0. wrapAction and wrapConsumer do the same for Action and
         * Consumer, and all three call SafeLifecycleNotifierProvider.
         */
        @NotNull
        public static <T> Function0<Unit> wrapActionWithLifecycle(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function0<Unit> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.wrapActionWithLifecycle(componentBindings, $receiver);
        }

        /**
         * Delegates to BitmapTransformer.toImage and returns an IconCompat built from the bitmap.
         * The bitmap is only null-checked here.
         */
        @NotNull
        public static <T> IconCompat toBitmapImage(@NotNull ComponentBindings<T> componentBindings, @NotNull Bitmap $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return BitmapTransformer.DefaultImpls.toImage(componentBindings, $receiver);
        }

        /**
         * Action counterpart of wrapActionWithLifecycle, using the same lifecycle-aware provider.
         */
        @NotNull
        public static <T> Action wrapAction(@NotNull ComponentBindings<T> componentBindings, @NotNull Action $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.wrapAction(componentBindings, $receiver);
        }

        /**
         * Turns a FillerCreator into a Consumer<T>. mapViewByIdTo does the same but narrows the
         * target view with a resource id.
         */
        @NotNull
        public static <H, T> Consumer<T> mapViewsTo(@NotNull ComponentBindings<H> componentBindings,
                @NotNull FillerCreator<? super T, ? super View> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ViewFinder.DefaultImpls.mapViewsTo(componentBindings, $receiver);
        }

        /**
         * Consumer counterpart of wrapAction. The result keeps the input's element type T.
         */
        @NotNull
        public static <H, T> Consumer<T> wrapConsumer(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Consumer<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.wrapConsumer(componentBindings, $receiver);
        }

        /**
         * V narrows the filler's view type. The id is a plain int and is not validated here.
         */
        @NotNull
        public static <H, T, V extends View> Consumer<T> mapViewByIdTo(@NotNull ComponentBindings<H> componentBindings,
                @NotNull FillerCreator<T, ? super V> $receiver, @IdRes int id) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ViewFinder.DefaultImpls.mapViewByIdTo(componentBindings, $receiver, id);
        }

        /**
         * Calls ViewFinder.findViewById and may return null, whereas requireViewById is declared
         * non-null for the same id.
         */
        @Nullable
        public static <T> View findViewByIdOrNull(@NotNull ComponentBindings<T> componentBindings, @IdRes int id) {
            return ViewFinder.DefaultImpls.findViewById(componentBindings, id);
        }

        /**
         * Calls FlowSource.toSharedFlow. The result is a plain Flow, with no current value, unlike
         * createResultState.
         */
        @NotNull
        public static <T, RESULT> Flow<RESULT> createResultFlow(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Subscribable<RESULT> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.toSharedFlow(componentBindings, $receiver);
        }

        /**
         * Nullable counterpart of findViewByFunction, locating the view with the same kind of
         * View-to-T function.
         */
        @Nullable
        public static <H, T extends View> T findViewOrNullBy(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinder.DefaultImpls.findViewOrNullBy(componentBindings, view);
        }

        /**
         * Calls FlowSource.toStateFlow without an initial value, so the starting value is chosen
         * by that helper. createResultStateWith lets the caller supply it.
         */
        @NotNull
        public static <T, RESULT> StateFlow<RESULT> createResultState(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Subscribable<RESULT> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.toStateFlow(componentBindings, $receiver);
        }

        /**
         * Returns the nullable androidx.core.view.c produced by WindowFocusHelper for the view.
         * The view is the only argument checked.
         */
        @Nullable
        public static <T> androidx.core.view.c getViewDelegate(@NotNull ComponentBindings<T> componentBindings,
                @NotNull View $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return WindowFocusHelper.DefaultImpls.getViewDelegate(componentBindings, $receiver);
        }

        /**
         * initial is generic and not null-checked, so a null initial value is forwarded as is to
         * FlowSource.stateFlowWith.
         */
        @NotNull
        public static <T, RESULT> StateFlow<RESULT> createResultStateWith(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Subscribable<RESULT> $receiver, RESULT initial) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSource.DefaultImpls.stateFlowWith(componentBindings, $receiver, initial);
        }

        /**
         * Creates the flow through MutableStateHolder. It does not call bindState, so use
         * attachStateFlow if the flow must also be bound to the component.
         */
        @NotNull
        public static <H, T> MutableStateFlow<T> createMutableState(@NotNull ComponentBindings<H> componentBindings,
                T initialValue) {
            return MutableStateHolder.DefaultImpls.createMutableState(componentBindings, initialValue);
        }

        /**
         * Dispatches to the component's questionDialogOf with the payload fixed to Object.
         */
        @NotNull
        public static <T> DialogBuilder<Object> questionDialog(@NotNull ComponentBindings<T> componentBindings) {
            return componentBindings.questionDialogOf();
        }

        /**
         * No initial value is taken. The list state is derived from the flow and the sharing
         * policy, and its starting value is set by ReactiveView.
         */
        @NotNull
        public static <H, T> StateFlow<List<T>> toListState(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Flow<? extends List<? extends T>> $receiver, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return ReactiveView.DefaultImpls.toListState(componentBindings, $receiver, started);
        }

        /**
         * Dispatches to the component's confirmationDialogOf, whatever implementation it has, with
         * the payload fixed to Object.
         */
        @NotNull
        public static <T> DialogBuilder<Object> confirmationDialog(@NotNull ComponentBindings<T> componentBindings) {
            return componentBindings.confirmationDialogOf();
        }

        /**
         * Generic form of questionDialog, built through DialogDsl.questionDialogOf.
         */
        @NotNull
        public static <T, P> DialogBuilder<P> questionDialogOf(@NotNull ComponentBindings<T> componentBindings) {
            return DialogDsl.questionDialogOf(componentBindings);
        }

        /**
         * initial is not checked because it may be null for a nullable T. Only the flow and the
         * sharing policy are required.
         */
        @NotNull
        public static <H, T> StateFlow<T> toState(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Flow<? extends T> $receiver, T initial, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return ReactiveView.DefaultImpls.toState(componentBindings, $receiver, initial, started);
        }

        /**
         * The receiver is a no-argument function returning any Object, paired with a FillerCreator
         * that yields the view-side action.
         */
        @NotNull
        public static <H, T> Consumer<T> createViewAction(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Function0<? extends Object> $receiver,
                @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ReactiveView.DefaultImpls.createViewAction(componentBindings, $receiver, viewActionCreator);
        }

        /**
         * config configures a ViewBuilder<T>. ViewFinder turns that configuration into a
         * Consumer<T>.
         */
        @NotNull
        public static <H, T> Consumer<T> createViewConfig(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Function1<? super ViewBuilder<T>, Unit> config) {
            Intrinsics.checkNotNullParameter(config, "config");
            return ViewFinder.DefaultImpls.createViewConfig(componentBindings, config);
        }

        /**
         * Uses SafeLifecycleNotifierProvider.registerEventListener, a separate helper method from
         * the one behind registerListener.
         */
        public static <T> void registerEventListener(@NotNull ComponentBindings<T> componentBindings,
                @NotNull LifecycleNotifier.Listener listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeLifecycleNotifierProvider.DefaultImpls.registerEventListener(componentBindings, listener);
        }

        /**
         * Like createViewAction, but the receiver is a Consumer of T rather than a no-argument
         * function.
         */
        @NotNull
        public static <H, T> Consumer<T> createViewStateAction(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Consumer<? super T> $receiver,
                @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ReactiveView.DefaultImpls.createViewStateAction(componentBindings, $receiver, viewActionCreator);
        }

        /**
         * transform is an ordinary Function1, unlike combineFlows and filterWith, whose transforms
         * suspend.
         */
        @NotNull
        public static <H, T, F> StateFlow<F> transformStateFlow(@NotNull ComponentBindings<H> componentBindings,
                @NotNull StateFlow<? extends T> $receiver, @NotNull SharingStarted started,
                @NotNull Function1<? super T, ? extends F> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ReactiveView.DefaultImpls.transformStateFlow(componentBindings, $receiver, started, transform);
        }

        /**
         * Dispatches to the component's warningDialogOf with the payload fixed to Object.
         */
        @NotNull
        public static <T> DialogBuilder<Object> warningDialog(@NotNull ComponentBindings<T> componentBindings) {
            return componentBindings.warningDialogOf();
        }

        /**
         * Takes a no-argument fragment supplier and yields a route with an Object payload.
         * fragmentRouteOf and fragmentRouteByClass are the typed and class-based variants.
         */
        @NotNull
        public static <T> ChainableLauncher<Object> fragmentRoute(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function0<? extends Fragment> fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentRoutes.DefaultImpls.fragmentRoute(componentBindings, fragment);
        }

        /**
         * Combines a mutable selected id, an items flow, an id extractor and an initial-item
         * picker. initialItems is a separate list argument, and every argument is null-checked
         * before ReactiveView runs.
         */
        @NotNull
        public static <T, ITEM, ID> StateFlow<ITEM> selectedItem(@NotNull ComponentBindings<T> componentBindings,
                @NotNull MutableStateFlow<ID> $receiver,
                @NotNull Flow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial,
                @NotNull List<? extends ITEM> initialItems) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            Intrinsics.checkNotNullParameter(initialItems, "initialItems");
            return ReactiveView.DefaultImpls.selectedItem(componentBindings, $receiver, itemsFlow, id, initial, initialItems);
        }

        /**
         * Generic form of warningDialog, built through DialogDsl.warningDialogOf.
         */
        @NotNull
        public static <T, P> DialogBuilder<P> warningDialogOf(@NotNull ComponentBindings<T> componentBindings) {
            return DialogDsl.warningDialogOf(componentBindings);
        }

        /**
         * The fragment factory receives the launch payload of type T, so the route's payload type
         * follows the factory's parameter.
         */
        @NotNull
        public static <H, T> ChainableLauncher<T> fragmentRouteOf(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Function1<? super T, ? extends Fragment> fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return FragmentRoutes.DefaultImpls.fragmentRouteOf(componentBindings, fragment);
        }

        /**
         * Like selectedItem but without initialItems. Its items source is a StateFlow, which
         * always holds a current value.
         */
        @NotNull
        public static <T, ITEM, ID> StateFlow<ITEM> selectedItemFromState(@NotNull ComponentBindings<T> componentBindings,
                @NotNull MutableStateFlow<ID> $receiver,
                @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            return ReactiveView.DefaultImpls.selectedItemFromState(componentBindings, $receiver, itemsFlow, id, initial);
        }

        /**
         * colorRes is a resource int and is not validated here. A wrong id only shows up inside
         * ContextHost.
         */
        @NotNull
        public static <T> SpannableString styleTextColor(@NotNull ComponentBindings<T> componentBindings,
                @NotNull CharSequence $receiver, @ColorRes int colorRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.DefaultImpls.styleTextColor(componentBindings, $receiver, colorRes);
        }

        /**
         * Builds the route from a fragment class and a Bundle-filling callback. Unlike
         * fragmentRoute and fragmentRouteOf, it goes through ReactiveView rather than
         * FragmentRoutes.
         */
        @NotNull
        public static <T> ChainableLauncher<Object> fragmentRouteByClass(@NotNull ComponentBindings<T> componentBindings,
                @NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            Intrinsics.checkNotNullParameter(arguments, "arguments");
            return ReactiveView.DefaultImpls.fragmentRouteByClass(componentBindings, fragment, arguments);
        }

        /**
         * transform takes no arguments, so it cannot see the emitted values. The receiver's
         * emissions, typed Flow<?>, can only act as triggers for recomputing the state.
         */
        @NotNull
        public static <H, T> StateFlow<T> mapToState(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Flow<?> $receiver, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ReactiveView.DefaultImpls.mapToState(componentBindings, $receiver, started, transform);
        }

        /**
         * start and end index into the text and are passed unchecked. A span with start 3 and end
         * 1 reaches ContextHost exactly as given.
         */
        @NotNull
        public static <T> SpannableString styleTextSpan(@NotNull ComponentBindings<T> componentBindings,
                @NotNull CharSequence $receiver, int start, int end, @ColorRes int colorRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.DefaultImpls.styleTextSpan(componentBindings, $receiver, start, end, colorRes);
        }

        /**
         * Calls the component's uriRouteFrom with the UriParam singleton, so an implementation's
         * uriRouteFrom decides how the Uri route is built.
         */
        @NotNull
        public static <T> IntentBuilder.Route<Uri> observeUriResult(@NotNull ComponentBindings<T> componentBindings) {
            return componentBindings.uriRouteFrom(UriParam.INSTANCE);
        }

        /**
         * Returns the helper's animator, whereas listenAnimator ignores the helper's result and
         * returns its own receiver.
         */
        @NotNull
        public static <T> ViewPropertyAnimator onAnimatorEvent(@NotNull ComponentBindings<T> componentBindings,
                @NotNull ViewPropertyAnimator $receiver, @NotNull Function1<? super Animator, Unit> listener) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            return ReactiveView.DefaultImpls.onAnimatorEvent(componentBindings, $receiver, listener);
        }

        /**
         * The Continuation argument and Object return are the suspend calling convention seen from
         * Java. The result is either the block's value or the coroutine suspension marker.
         */
        @Nullable
        public static <H, T> Object executeSuspend(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return FlowSharer.DefaultImpls.executeSuspend(componentBindings, block, continuation);
        }

        /**
         * The Uri comes from a no-argument supplier, so the route carries an Object payload.
         * createUriFlow takes a payload-aware function instead.
         */
        @NotNull
        public static <T> IntentBuilder.Route<Object> createUriSource(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function0<? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.DefaultImpls.createUriSource(componentBindings, uri);
        }

        /**
         * Shares the flow through FlowSharer. The result keeps the element type T of the input.
         */
        @NotNull
        public static <H, T> Flow<T> shareFlow(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Flow<? extends T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return FlowSharer.DefaultImpls.shareFlow(componentBindings, $receiver);
        }

        /**
         * Same calling shape as executeSuspend but routed to ScopedRunner instead of FlowSharer,
         * so the two can run the block under different scopes.
         */
        @Nullable
        public static <H, T> Object executeSuspendWithState(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return ScopedRunner.DefaultImpls.executeSuspendWithState(componentBindings, block, continuation);
        }

        /**
         * The Uri is computed from the payload P, so the route is typed by P instead of Object.
         */
        @NotNull
        public static <T, P> IntentBuilder.Route<P> createUriFlow(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.DefaultImpls.createUriFlow(componentBindings, uri);
        }

        /**
         * Exactly one callback is expected for each permission outcome, and all three must be
         * non-null even when an outcome is not of interest.
         */
        @NotNull
        public static <T, P> Pipe<P, PermissionResult> requestPermissions(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Pipe<P, PermissionResult> $receiver, @NotNull Function0<Unit> ifGranted,
                @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
            Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");
            Intrinsics.checkNotNullParameter(ifPermanentlyRevoked, "ifPermanentlyRevoked");
            return ReactiveView.DefaultImpls.requestPermissions(componentBindings, $receiver, ifGranted, ifDenied,
                    ifPermanentlyRevoked);
        }

        /**
         * Routes through LauncherWrapper.ProgressExtensions.withProgress. The returned Promise
         * keeps the input's Param and Result types.
         */
        @NotNull
        public static <T, Param, Result> Promise<Param, Result> bindOperation(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Promise<Param, Result> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return LauncherWrapper.ProgressExtensions.withProgress(componentBindings, $receiver);
        }

        /**
         * name may be null. It is passed with the NamedUriParam singleton to the component's
         * namedUriRouteFrom.
         */
        @NotNull
        public static <T> IntentBuilder.Route<Uri> observeUriFromString(@NotNull ComponentBindings<T> componentBindings,
                @Nullable String name) {
            return componentBindings.namedUriRouteFrom(name, NamedUriParam.INSTANCE);
        }

        /**
         * Returns the same receiver with its precise type A, so it chains like the original.
         * Whatever ReactiveView returns for the collection is dropped.
         */
        @NotNull
        public static <T, A extends Subscribable<RESULT>, RESULT> A collectAndReturn(@NotNull ComponentBindings<T> componentBindings,
                @NotNull A $receiver, @NotNull FlowCollector<? super RESULT> flow) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            ReactiveView.DefaultImpls.collectAndReturn(componentBindings, $receiver, flow);
            return $receiver;
        }

        /**
         * Applies a style resource through TextStyler. styleRes is an unvalidated int like the
         * color ids above.
         */
        @NotNull
        public static <T> SpannableString styleTextStyle(@NotNull ComponentBindings<T> componentBindings,
                @NotNull CharSequence $receiver, @StyleRes int styleRes) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return TextStyler.DefaultImpls.styleTextStyle(componentBindings, $receiver, styleRes);
        }

        /**
         * name is nullable and forwarded as is. Only the Uri function is required.
         */
        @NotNull
        public static <T, P> IntentBuilder.Route<P> createUriFlowWithName(@NotNull ComponentBindings<T> componentBindings,
                @Nullable String name, @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.DefaultImpls.createUriFlowWithName(componentBindings, name, uri);
        }

        /**
         * ifNull produces a value of the host's type T, so the fallback must match the component's
         * result type and not the launcher's payload P.
         */
        @NotNull
        public static <T, P> Consumer<P> fallbackIfNull(@NotNull ComponentBindings<T> componentBindings,
                @NotNull ChainableLauncher<P> $receiver, @NotNull Function0<? extends T> ifNull) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(ifNull, "ifNull");
            return ActionResultHost.DefaultImpls.fallbackIfNull(componentBindings, $receiver, ifNull);
        }

        /**
         * The two string resource ids pass unchanged to the component's textDialogOf, so an
         * override there applies here.
         */
        @NotNull
        public static <T> DialogBuilder<Object> textDialog(@NotNull ComponentBindings<T> componentBindings,
                @StringRes int titleRes, @StringRes int messageRes) {
            return componentBindings.textDialogOf(titleRes, messageRes);
        }

        /**
         * Like createUriSource, but the supplier yields an Intent. The route carries an Object
         * payload.
         */
        @NotNull
        public static <T> IntentBuilder.Route<Object> createIntentSource(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function0<? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentBuilder.DefaultImpls.createIntentSource(componentBindings, intent);
        }

        /**
         * Like collectAndReturn, but the handler is a suspending function of each result instead
         * of a FlowCollector. The receiver is still returned unchanged.
         */
        @NotNull
        public static <T, A extends Subscribable<RESULT>, RESULT> A collectAndReturnAction(
                @NotNull ComponentBindings<T> componentBindings, @NotNull A $receiver,
                @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ReactiveView.DefaultImpls.collectAndReturnAction(componentBindings, $receiver, action);
            return $receiver;
        }

        /**
         * Builds the titled dialog through DialogDsl.textDialogOf. Title and message are resource
         * ids and are not checked here.
         */
        @NotNull
        public static <T, P> DialogBuilder<P> textDialogOf(@NotNull ComponentBindings<T> componentBindings,
                @StringRes int titleRes, @StringRes int messageRes) {
            return DialogDsl.textDialogOf(componentBindings, titleRes, messageRes);
        }

        /**
         * The Intent is built from the payload P, so the route's payload type follows the
         * function's parameter.
         */
        @NotNull
        public static <T, P> IntentBuilder.Route<P> createIntentFlow(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function1<? super P, ? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentBuilder.DefaultImpls.createIntentFlow(componentBindings, intent);
        }

        /**
         * The action receives both the input P and the result R of each pipe run. The returned
         * pipe keeps both types.
         */
        @NotNull
        public static <T, P, R> Pipe<P, R> onPipeResult(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Pipe<P, R> $receiver, @NotNull Function2<? super P, ? super R, Unit> action) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            return ReactiveView.DefaultImpls.onPipeResult(componentBindings, $receiver, action);
        }

        /**
         * Calls the component's activityLauncherFrom with the DefaultIntentMapper singleton, which
         * yields a launcher taking a ready Intent.
         */
        @NotNull
        public static <T> ChainableLauncher<Intent> activityLauncher(@NotNull ComponentBindings<T> componentBindings) {
            return componentBindings.activityLauncherFrom(DefaultIntentMapper.INSTANCE);
        }

        /**
         * Unlike requireViewById, T has no View bound here, so the action's parameter type is not
         * constrained at compile time.
         */
        public static <H, T> void withViewById(@NotNull ComponentBindings<H> componentBindings, @IdRes int id,
                @NotNull Function1<? super T, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.DefaultImpls.withViewById(componentBindings, id, action);
        }

        /**
         * Delegates to ActivityLauncher2.ActivityLauncherDefaults.fromIntentSupplier. The Intent
         * comes from a no-argument supplier, so the payload is Object.
         */
        @NotNull
        public static <T> ChainableLauncher<Object> createActivityLauncher(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function0<? extends Intent> activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return ActivityLauncher2.ActivityLauncherDefaults.fromIntentSupplier(componentBindings, activity);
        }

        /**
         * The action receives a View from ViewFinder.withRootViewAction. Nothing is returned.
         */
        public static <T> void withRootViewAction(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function1<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinder.DefaultImpls.withRootViewAction(componentBindings, action);
        }

        /**
         * Calls ValueTracking.ValueTrackingExtensions.trackExecution. The returned pipe keeps the
         * input's P and R types.
         */
        @NotNull
        public static <T, P, R> Pipe<P, R> bindPipe(@NotNull ComponentBindings<T> componentBindings, @NotNull Pipe<P, R> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ValueTracking.ValueTrackingExtensions.trackExecution(componentBindings, $receiver);
        }

        /**
         * The receiver may return any Object, but the result is typed Function0<Unit>, so its
         * value is never visible to callers.
         */
        @NotNull
        public static <T> Function0<Unit> onceThunk(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function0<? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceThunk(componentBindings, $receiver);
        }

        /**
         * transform suspends and folds a B into the current A, so the resulting state stays typed
         * by A. context and started pass straight through.
         */
        @NotNull
        public static <T, A, B> StateFlow<A> combineFlows(@NotNull ComponentBindings<T> componentBindings,
                @NotNull StateFlow<? extends A> $receiver,
                @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context,
                @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return ReactiveView.DefaultImpls.combineFlows(componentBindings, $receiver, flow, started, context, transform);
        }

        /**
         * The result is typed Function1<T, Unit>, so whatever the receiver returns is hidden from
         * the caller.
         */
        @NotNull
        public static <H, T> Function1<T, Unit> onceFunction(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Function1<? super T, ? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceFunction(componentBindings, $receiver);
        }

        /**
         * A fixed delay in a long. Negative values are not rejected here, and the returned
         * CancellableAction comes from SafeLifecycleNotifierProvider.
         */
        @NotNull
        public static <T> CancellableAction delayThunk(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function0<Unit> $receiver, long delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.delayThunk(componentBindings, $receiver, delayInMs);
        }

        /**
         * Two-argument form of onceFunction. The receiver's return value is likewise hidden behind
         * Unit.
         */
        @NotNull
        public static <T, P1, P2> Function2<P1, P2, Unit> onceFunction2(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function2<? super P1, ? super P2, ? extends Object> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceFunction2(componentBindings, $receiver);
        }

        /**
         * Action form of delayThunk, with the same fixed long delay and lifecycle-aware provider.
         */
        @NotNull
        public static <T> CancellableAction delayAction(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Action $receiver, long delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.delayAction(componentBindings, $receiver, delayInMs);
        }

        /**
         * The returned filler keeps the same DATA and VIEW types as its input. ConditionalOps
         * supplies the wrapping.
         */
        @NotNull
        public static <T, DATA, VIEW> FillerCreator<DATA, VIEW> onceFiller(@NotNull ComponentBindings<T> componentBindings,
                @NotNull FillerCreator<DATA, VIEW> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceFiller(componentBindings, $receiver);
        }

        /**
         * The delay comes from a supplier instead of a constant, and the call goes to ReactiveView
         * rather than SafeLifecycleNotifierProvider, unlike delayAction.
         */
        @NotNull
        public static <T> CancellableAction delayActionBy(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Action $receiver, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ReactiveView.DefaultImpls.delayActionBy(componentBindings, $receiver, delayInMs);
        }

        /**
         * Action form of the once wrappers, built by ConditionalOps.onceAction.
         */
        @NotNull
        public static <T> Action onceAction(@NotNull ComponentBindings<T> componentBindings, @NotNull Action $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceAction(componentBindings, $receiver);
        }

        /**
         * Consumer form of delayAction. The result is a CancellableConsumer keeping the input's T.
         */
        @NotNull
        public static <H, T> CancellableConsumer<T> delayConsumer(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Consumer<T> $receiver, long delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return SafeLifecycleNotifierProvider.DefaultImpls.delayConsumer(componentBindings, $receiver, delayInMs);
        }

        /**
         * Consumer form of the once wrappers. The result keeps the input's element type.
         */
        @NotNull
        public static <H, T> Consumer<T> onceConsumer(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Consumer<T> $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ConditionalOps.DefaultImpls.onceConsumer(componentBindings, $receiver);
        }

        /**
         * Supplier-based delay for consumers, routed to ReactiveView like delayActionBy.
         */
        @NotNull
        public static <H, T> CancellableConsumer<T> delayConsumerBy(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Consumer<T> $receiver, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ReactiveView.DefaultImpls.delayConsumerBy(componentBindings, $receiver, delayInMs);
        }

        /**
         * result converts R to FR, and otherwise produces R, the same type as the primary thunk,
         * so the returned Function0 is typed by FR alone.
         */
        @NotNull
        public static <T, R, FR> Function0<FR> mapOrElseThunk(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function0<? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function0<? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.mapOrElseThunk(componentBindings, $receiver, result, otherwise);
        }

        /**
         * Delegates to DialogDsl.fromDialog with a DialogFragment supplier and returns a
         * FragmentDialogBuilder instead of a DialogBuilder.
         */
        @NotNull
        public static <T> FragmentDialogBuilder<Object> createDialogFlow(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function0<? extends androidx.fragment.app.DialogFragment> dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            return DialogDsl.fromDialog(componentBindings, dialog);
        }

        /**
         * Single-argument counterpart of orElseFunction2. Both functions take the same T and yield
         * R.
         */
        @NotNull
        public static <H, T, R> Function1<T, R> mapOrElseFunction(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Function1<? super T, ? extends R> $receiver,
                @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.mapOrElseFunction(componentBindings, $receiver, otherwise);
        }

        /**
         * Float form of toPixels. Any Number box, such as Integer or Double, is accepted and
         * converted by ContextHost.
         */
        public static <T> float toPixelsFloat(@NotNull ComponentBindings<T> componentBindings, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.DefaultImpls.toPixelsFloat(componentBindings, $receiver);
        }

        /**
         * Like mapOrElseFunction, but result maps the R from either branch type to FR.
         */
        @NotNull
        public static <H, T, R, FR> Function1<T, FR> mapOrElseLambda(@NotNull ComponentBindings<H> componentBindings,
                @NotNull Function1<? super T, ? extends R> $receiver,
                @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.mapOrElseLambda(componentBindings, $receiver, result, otherwise);
        }

        /**
         * Integer form of toPixelsFloat. How fractions are turned into an int is decided by
         * ContextHost.
         */
        public static <T> int toPixels(@NotNull ComponentBindings<T> componentBindings, @NotNull Number $receiver) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            return ContextHost.DefaultImpls.toPixels(componentBindings, $receiver);
        }

        /**
         * Two-argument form of mapOrElseLambda. Primary and fallback share the P1, P2 to R shape,
         * and result maps R to FR.
         */
        @NotNull
        public static <T, R, P1, P2, FR> Function2<P1, P2, FR> mapOrElseBiFunction(@NotNull ComponentBindings<T> componentBindings,
                @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
                @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return ReactiveView.DefaultImpls.mapOrElseBiFunction(componentBindings, $receiver, result, otherwise);
        }
    }
}
