/*
 * Declares FragmentFactory as a ReactiveView. Its nested ReactiveViewKt class holds static bodies
 * for the interface's default members, and each one takes the implementing instance as $this. Most
 * bodies null-check their reference arguments with Intrinsics.checkNotNullParameter, then pass
 * them on with $this first to a static helper: formatting, view lookup, flows, lifecycle
 * listeners, delays, dialogs or routes. A few call another member on $this instead, such as the
 * builder members, registerState, getActionProvider, activityRouteMapping or the uriBuilder
 * members, so an implementer that overrides those members also changes these defaults. The class
 * keeps no fields of its own, so any state lives behind $this or the helpers.
 */
package app.actions;

import app.codec.DecimalFormatter;
import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.flow3.MutableStateHolder;
import app.view.bind.WindowFocusHelper;
import app.activity.launch.IntentBuilder;
import app.activity.launch.UriIdentity;
import app.activity.launch.UriIdentityAlt;
import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ActivityLauncher2.ActivityLauncherDefaults.DefaultIntentMapper;
import app.activity.launch.ChainableLauncher;
import app.action.ActionHost;
import app.action.ActionProvider;
import app.action.ActionRegistry;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.bitmap.BitmapTransformer;
import app.codec.ActivityHost;
import app.codec.ContextHost;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.dialog5.DialogDsl;
import app.events4.Observable2;
import app.flow.FlowSource;
import app.flow.LauncherWrapper;
import app.flow.Promise;
import app.flow.ValueTracking;
import app.flow3.FlowSharer;
import app.flow3.ScopedRunner;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import app.format.AmountFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.fragment.FragmentViewDsl;
import androidx.core.graphics.drawable.IconCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.lifecycle4.LifecycleAware;
import app.logic.ReactiveView;
import app.money.Money2;
import app.money.CurrencyHolder;
import app.money.CurrencySource;
import app.flow2.ConditionalOps;
import kotlin.properties.ReadWriteProperty;
import app.span.TextStyler;
import kotlin.Unit;
import app.view.bind.FillerCreator;
import app.view.bind.ViewActionBuilder;
import app.view.bind.ViewFinder;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementers supply the members that the static bodies below call back into, for example the
 * dialog builder members, registerState, getActionProvider, activityRouteMapping and
 * uriBuilderMapping.
 */
public interface FragmentFactory extends ReactiveView {

// Default implementations of the interface members; each one delegates to the shared helper it belongs to.
final class ReactiveViewKt {
  /**
   * Returns whatever the simpleBuilder member on $this yields, so the result follows the
   * implementer's override and no helper is involved here.
   */
  @NotNull
public static  DialogDsl.DialogBuilder<Object> observeState(@NotNull FragmentFactory $this) {
    return $this.simpleBuilder();
  }
  /**
   * Both fillers are checked before selectOrFallback receives $this, the receiver and otherwise;
   * how the two are combined is decided inside that helper, not here.
   */
  @NotNull
public static <DATA, VIEW> FillerCreator<DATA, VIEW> withFallbackView(@NotNull FragmentFactory $this, @NotNull FillerCreator<DATA, VIEW> receiver, @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(otherwise,"otherwise");
    return ReactiveView.Defaults.selectOrFallback($this, receiver, otherwise);
  }
  /**
   * Forwards to DialogDslKt.errorDialog with $this. The type parameter P is left for the caller to
   * fix, unlike the Object-typed builders that go through instance members.
   */
  @NotNull
public static <P> DialogDsl.DialogBuilder<P> createParamState(@NotNull FragmentFactory $this) {
    return DialogDsl.DialogDslKt.errorDialog($this);
  }
  /**
   * Same check-then-forward shape as withFallbackView, but for Action values, passed on to
   * bindingOrFallback.
   */
  @NotNull
public static Action withFallbackAction(@NotNull FragmentFactory $this, @NotNull Action receiver, @NotNull Action otherwise) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(otherwise,"otherwise");
    return ReactiveView.Defaults.bindingOrFallback($this, receiver, otherwise);
  }
  /**
   * All five reference arguments are checked, receiver first, so a null fails at once with the
   * parameter's name and not later inside a running flow. The filter is a suspending function of
   * an item and the current filter value whose Continuation resumes with a Boolean.
   */
  @NotNull
public static <T, FILTER> StateFlow<List<T>> combineFiltered(@NotNull FragmentFactory $this, @NotNull StateFlow<? extends List<? extends T>> receiver, @NotNull Flow<? extends FILTER> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ?> filter) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(flow,"flow");
    Intrinsics.checkNotNullParameter(started,"started");
    Intrinsics.checkNotNullParameter(context,"context");
    Intrinsics.checkNotNullParameter(filter,"filter");
    return ReactiveView.Defaults.filterListFlow($this, receiver, flow, started, context, filter);
  }
  /**
   * Check-then-forward for Consumer values to valueOrFallback; otherwise may accept a supertype of
   * T.
   */
  @NotNull
public static <T> Consumer<T> withFallbackFlow(@NotNull FragmentFactory $this, @NotNull Consumer<T> receiver, @NotNull Consumer<? super T> otherwise) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(otherwise,"otherwise");
    return ReactiveView.Defaults.valueOrFallback($this, receiver, otherwise);
  }
  /**
   * The plain string comes from DecimalFormatterDefaults.format, not from the AmountFormatter
   * family that most of the other amount methods use.
   */
  @NotNull
public static String toPlainAmount(@NotNull FragmentFactory $this, @NotNull BigDecimal receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return DecimalFormatter.DecimalFormatterDefaults.format($this, receiver);
  }
  /**
   * Delegates to the titledBuilder member on $this.
   */
  @NotNull
public static  DialogDsl.DialogBuilder<Object> pendingStateObserver(@NotNull FragmentFactory $this) {
    return $this.titledBuilder();
  }
  /**
   * currency is nullable and is not checked, so null is passed through to formatWithCurrency,
   * which decides how to render it.
   */
  @NotNull
public static String formatWithCurrency(@NotNull FragmentFactory $this, @NotNull BigDecimal receiver, @Nullable String currency) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return AmountFormatter.AmountFormatterDefaults.formatWithCurrency($this, receiver, currency);
  }
  /**
   * Forwards to DialogDslKt.questionDialog with $this; P stays open for the caller.
   */
  @NotNull
public static <P> DialogDsl.DialogBuilder<P> createErrorState(@NotNull FragmentFactory $this) {
    return DialogDsl.DialogDslKt.questionDialog($this);
  }
  /**
   * Unlike formatWithCurrency, currency must be non-null here. The caller picks the java.math
   * RoundingMode, for example HALF_UP or DOWN, and it is passed through to formatCurrency.
   */
  @NotNull
public static String roundToCurrency(@NotNull FragmentFactory $this, @NotNull BigDecimal receiver, @NotNull String currency, @NotNull RoundingMode roundingMode) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(currency,"currency");
    Intrinsics.checkNotNullParameter(roundingMode,"roundingMode");
    return ReactiveView.Defaults.formatCurrency($this, receiver, currency, roundingMode);
  }
  /**
   * Registers the flow through the registerState member and then returns the same instance, so the
   * call can sit in an initializer or a chain. Registration happens before the return, so the
   * caller never holds the flow unregistered.
   */
  @NotNull
public static <T> MutableStateFlow<T> attachFlow(@NotNull FragmentFactory $this, @NotNull MutableStateFlow<T> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    $this.registerState(receiver);
    return receiver;
  }
  /**
   * Forwards to AmountFormatterDefaults.formatPlain.
   */
  @NotNull
public static String formatAsCurrency(@NotNull FragmentFactory $this, @NotNull BigDecimal receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return AmountFormatter.AmountFormatterDefaults.formatPlain($this, receiver);
  }
  /**
   * Adds the observer through addListenerSafe; unregisterListener is the matching removal, via
   * removeListenerSafe.
   */
  public static void addActivityListener(@NotNull FragmentFactory $this, @NotNull LifecycleAware.LifecycleObserver listener) {
    Intrinsics.checkNotNullParameter(listener,"listener");
    SafeLifecycleNotifierProvider.SafeNotifierDefaults.addListenerSafe($this, listener);
  }
  /**
   * Applies the caller's RoundingMode through formatRounded; no currency is passed, unlike
   * roundToCurrency.
   */
  @NotNull
public static String roundAmount(@NotNull FragmentFactory $this, @NotNull BigDecimal receiver, @NotNull RoundingMode roundingMode) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(roundingMode,"roundingMode");
    return ReactiveView.Defaults.formatRounded($this, receiver, roundingMode);
  }
  /**
   * Forwards to AmountFormatterDefaults.formatCompact.
   */
  @NotNull
public static String formatAsDecimal(@NotNull FragmentFactory $this, @NotNull BigDecimal receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return AmountFormatter.AmountFormatterDefaults.formatCompact($this, receiver);
  }
  /**
   * The declared result is non-null because lookup goes through requireViewById, in contrast to
   * findOptionalView, which goes through findViewByIdOrNull.
   */
  @NotNull
public static <T extends View> T findViewByResId(@NotNull FragmentFactory $this, @IdRes int id) {
    return ViewFinder.ViewFinderDefaults.requireViewById($this, id);
  }
  /**
   * Formats a Money2 value through formatSymbol.
   */
  @NotNull
public static String formatLabel(@NotNull FragmentFactory $this, @NotNull Money2 receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return AmountFormatter.AmountFormatterDefaults.formatSymbol($this, receiver);
  }
  /**
   * The view argument maps a View to T, and requireViewBy applies it; the declared result is
   * non-null, unlike findOptionalViewBy.
   */
  @NotNull
public static <T extends View> T findViewWith(@NotNull FragmentFactory $this, @NotNull Function1<? super View, ? extends T> view) {
    Intrinsics.checkNotNullParameter(view,"view");
    return ViewFinder.ViewFinderDefaults.requireViewBy($this, view);
  }
  /**
   * symbol may be null and is passed on unchecked to formatWithSymbol.
   */
  @NotNull
public static String formatWithSymbol(@NotNull FragmentFactory $this, @NotNull BigDecimal receiver, @Nullable String symbol) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return AmountFormatter.AmountFormatterDefaults.formatWithSymbol($this, receiver, symbol);
  }
  /**
   * The view and the Boolean callback go to ReactiveView.Defaults.onViewVisibility, which decides
   * when the callback fires and with what value.
   */
  public static void onFocusChanged(@NotNull FragmentFactory $this, @NotNull View receiver, @NotNull Function1<? super Boolean, Unit> action) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(action,"action");
    ReactiveView.Defaults.onViewVisibility($this, receiver, action);
  }
  /**
   * Formats a Money2 value through formatUnit.
   */
  @NotNull
public static String formatName(@NotNull FragmentFactory $this, @NotNull Money2 receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return AmountFormatter.AmountFormatterDefaults.formatUnit($this, receiver);
  }
  /**
   * value is generic and not null-checked, so null is allowed. Once.asDelegate turns it into a
   * ReadWriteProperty, usable with Kotlin's by syntax.
   */
  @NotNull
public static <T> ReadWriteProperty<Object, T> toDeferredValue(@NotNull FragmentFactory $this, T value) {
    return ConditionalOps.Once.asDelegate($this, value);
  }
  /**
   * Passes the DSL receiver to focusFirstEditTextOnLayout.
   */
  public static void attachCallback(@NotNull FragmentFactory $this, @NotNull FragmentViewDsl receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    ActivityHost.ActivityHostExt.focusFirstEditTextOnLayout($this, receiver);
  }
  /**
   * field reads the BigDecimal out of the holder. The result is nullable because extractMoney's
   * result is returned as it is.
   */
  @Nullable
public static <T extends CurrencyHolder> String formatFieldValue(@NotNull FragmentFactory $this, @NotNull T receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(field,"field");
    return ReactiveView.Defaults.extractMoney($this, receiver, field);
  }
  /**
   * Registers on an Animation through onAnimation; listener is a function that receives an
   * AnimationCallbacks value.
   */
  public static void addAnimationListener(@NotNull FragmentFactory $this, @NotNull Animation receiver, @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(listener,"listener");
    ReactiveView.Defaults.onAnimation($this, receiver, listener);
  }
  /**
   * May return null, passing on formatNullable's result unchanged.
   */
  @Nullable
public static String formatOptionalValue(@NotNull FragmentFactory $this, @NotNull Money2 receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return AmountFormatter.AmountFormatterDefaults.formatNullable($this, receiver);
  }
  /**
   * Returns the receiver itself, not any helper result, so calls on the animator can keep chaining
   * after onAnimatorUpdate registers the listener.
   */
  @NotNull
public static ViewPropertyAnimator animateWithListener(@NotNull FragmentFactory $this, @NotNull ViewPropertyAnimator receiver, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(listener,"listener");
    ReactiveView.Defaults.onAnimatorUpdate($this, receiver, listener);
    return receiver;
  }
  /**
   * Same shape as formatFieldValue, but bounded by CurrencySource and forwarded to
   * extractMoneyFromItem.
   */
  @Nullable
public static <T extends CurrencySource> String formatDerivedField(@NotNull FragmentFactory $this, @NotNull T receiver, @NotNull Function1<? super T, ? extends BigDecimal> field) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(field,"field");
    return ReactiveView.Defaults.extractMoneyFromItem($this, receiver, field);
  }
  /**
   * scale is a plain int passed unchecked to formatWithDigits, so any value, negative included,
   * reaches that helper as given.
   */
  @NotNull
public static String formatWithScale(@NotNull FragmentFactory $this, @NotNull BigDecimal receiver, int scale) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return DecimalFormatter.DecimalFormatterDefaults.formatWithDigits($this, receiver, scale);
  }
  /**
   * Delegates to the plainBuilder member on $this.
   */
  @NotNull
public static  DialogDsl.DialogBuilder<Object> createAlternativeState(@NotNull FragmentFactory $this) {
    return $this.plainBuilder();
  }
  /**
   * Hands the TextView to FocusHelper.focusThenRun.
   */
  public static void bindTextWatcher(@NotNull FragmentFactory $this, @NotNull TextView receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    WindowFocusHelper.FocusHelper.focusThenRun($this, receiver);
  }
  /**
   * Comes from ActionHostDefaults.actionProviderOf, not from the getActionProvider member that
   * actionRegistry uses.
   */
  @NotNull
public static ActionProvider getActionBarState(@NotNull FragmentFactory $this) {
    return ActionHost.ActionHostDefaults.actionProviderOf($this);
  }
  /**
   * Passes the TextView and the callback to showKeyboardCallback.
   */
  public static void onKeyboardShown(@NotNull FragmentFactory $this, @NotNull TextView receiver, @NotNull Function0<Unit> onKeyboardShown) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(onKeyboardShown,"onKeyboardShown");
    ReactiveView.Defaults.showKeyboardCallback($this, receiver, onKeyboardShown);
  }
  /**
   * Returns the getActionProvider member's value typed as ActionRegistry, so an override of that
   * member changes this result.
   */
  @NotNull
public static ActionRegistry actionRegistry(@NotNull FragmentFactory $this) {
    return $this.getActionProvider();
  }
  /**
   * Nullable; the value comes from LifecycleDelegates.currentEvent.
   */
  @Nullable
public static LifecycleEvent currentLifecycleEvent(@NotNull FragmentFactory $this) {
    return DelegatingLifecycleSource.LifecycleDelegates.currentEvent($this);
  }
  /**
   * Forwards to DialogDslKt.infoDialog.
   */
  @NotNull
public static <P> DialogDsl.DialogBuilder<P> createSecondaryState(@NotNull FragmentFactory $this) {
    return DialogDsl.DialogDslKt.infoDialog($this);
  }
  /**
   * Returns the Observable2 stream from lifecycleBus; this method and currentLifecycleEvent both
   * read through LifecycleDelegates.
   */
  @NotNull
public static Observable2<LifecycleEvent> lifecycleEvents(@NotNull FragmentFactory $this) {
    return DelegatingLifecycleSource.LifecycleDelegates.lifecycleBus($this);
  }
  /**
   * Nothing runs here: the receiver is wrapped by wrapSafeAction, and the caller invokes the
   * returned Function0.
   */
  @NotNull
public static Function0<Unit> observeOnLifecycle(@NotNull FragmentFactory $this, @NotNull Function0<Unit> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeAction($this, receiver);
  }
  /**
   * Wraps an Action through wrapDeferred; this call does not execute it.
   */
  @NotNull
public static Action toCommandWithTimeout(@NotNull FragmentFactory $this, @NotNull Action receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapDeferred($this, receiver);
  }
  /**
   * Wraps a Consumer through wrapSafeFlow and returns the wrapper.
   */
  @NotNull
public static <T> Consumer<T> scopeToLifecycle(@NotNull FragmentFactory $this, @NotNull Consumer<T> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeFlow($this, receiver);
  }
  /**
   * Returns a plain View, not a generic subtype, and may return null.
   */
  @Nullable
public static View findOptionalView(@NotNull FragmentFactory $this, @IdRes int id) {
    return ViewFinder.ViewFinderDefaults.findViewByIdOrNull($this, id);
  }
  /**
   * Nullable counterpart of findViewWith, via findViewByOrNull.
   */
  @Nullable
public static <T extends View> T findOptionalViewBy(@NotNull FragmentFactory $this, @NotNull Function1<? super View, ? extends T> view) {
    Intrinsics.checkNotNullParameter(view,"view");
    return ViewFinder.ViewFinderDefaults.findViewByOrNull($this, view);
  }
  /**
   * Passes the view to FocusHelper.createController and returns its nullable result unchanged.
   */
  @Nullable
public static androidx.core.view.c getViewInsets(@NotNull FragmentFactory $this, @NotNull View receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return WindowFocusHelper.FocusHelper.createController($this, receiver);
  }
  /**
   * Unlike attachFlow, nothing is returned, and the flow goes to bindTo instead of the
   * registerState member.
   */
  public static <T> void attachMutableFlow(@NotNull FragmentFactory $this, @NotNull MutableStateFlow<T> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    MutableStateHolder.StateExtensionsKt.bindTo($this, receiver);
  }
  /**
   * Converts the bitmap through bitmapToRequest into an IconCompat.
   */
  @NotNull
public static IconCompat extractBitmapSwatch(@NotNull FragmentFactory $this, @NotNull Bitmap receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return BitmapTransformer.BitmapTransformerKt.bitmapToRequest($this, receiver);
  }
  /**
   * Removal side of addActivityListener, via removeListenerSafe.
   */
  public static void unregisterListener(@NotNull FragmentFactory $this, @NotNull LifecycleAware.LifecycleObserver listener) {
    Intrinsics.checkNotNullParameter(listener,"listener");
    SafeLifecycleNotifierProvider.SafeNotifierDefaults.removeListenerSafe($this, listener);
  }
  /**
   * Binds a filler to the view with the given id through viewIdActions and returns a Consumer of
   * T.
   */
  @NotNull
public static <T, V extends View> Consumer<T> bindViewFlow(@NotNull FragmentFactory $this, @NotNull FillerCreator<T, ? super V> receiver, @IdRes int id) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ViewFinder.ViewFinderDefaults.viewIdActions($this, receiver, id);
  }
  /**
   * Turns a filler into a Consumer through fillerToConsumer; unlike bindViewFlow, no view id is
   * given.
   */
  @NotNull
public static <T> Consumer<T> toViewActionFlow(@NotNull FragmentFactory $this, @NotNull FillerCreator<? super T, ? super View> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ViewFinder.ViewFinderDefaults.fillerToConsumer($this, receiver);
  }
  /**
   * Exposes a Subscribable as a Flow through toSharedFlow.
   */
  @NotNull
public static <RESULT extends Object> Flow<RESULT> toFlowResult(@NotNull FragmentFactory $this, @NotNull Subscribable<RESULT> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return FlowSource.DefaultImpls.toSharedFlow($this, receiver);
  }
  /**
   * No initial value is supplied here, in contrast to toStateFlowWithDefault.
   */
  @NotNull
public static <RESULT extends Object> StateFlow<RESULT> toStateFlow(@NotNull FragmentFactory $this, @NotNull Subscribable<RESULT> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return FlowSource.DefaultImpls.toStateFlow($this, receiver);
  }
  /**
   * initial is not null-checked, so stateFlowWith receives it as given, null included.
   */
  @NotNull
public static <RESULT extends Object> StateFlow<RESULT> toStateFlowWithDefault(@NotNull FragmentFactory $this, @NotNull Subscribable<RESULT> receiver, RESULT initial) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return FlowSource.DefaultImpls.stateFlowWith($this, receiver, initial);
  }
  /**
   * The receiver is a Function0 of any result type; viewActionFor pairs it with the view action
   * creator.
   */
  @NotNull
public static <T> Consumer<T> bindViewAction(@NotNull FragmentFactory $this, @NotNull Function0<?> receiver, @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(viewActionCreator,"viewActionCreator");
    return ReactiveView.Defaults.viewActionFor($this, receiver, viewActionCreator);
  }
  /**
   * config is a block over a ViewActionBuilder, passed to buildView, which produces the returned
   * Consumer.
   */
  @NotNull
public static <T> Consumer<T> createViewFlow(@NotNull FragmentFactory $this, @NotNull Function1<? super ViewActionBuilder<T>, Unit> config) {
    Intrinsics.checkNotNullParameter(config,"config");
    return ViewFinder.ViewFinderDefaults.buildView($this, config);
  }
  /**
   * Delegates to the genericBuilder member on $this.
   */
  @NotNull
public static  DialogDsl.DialogBuilder<Object> createErrorStateFlow(@NotNull FragmentFactory $this) {
    return $this.genericBuilder();
  }
  /**
   * Turns a list flow into a StateFlow under the caller's SharingStarted policy, for example
   * SharingStarted.Eagerly or WhileSubscribed, through listFlowStarted. No initial list is passed.
   */
  @NotNull
public static <T> StateFlow<List<T>> toListStateFlow(@NotNull FragmentFactory $this, @NotNull Flow<? extends List<? extends T>> receiver, @NotNull SharingStarted started) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(started,"started");
    return ReactiveView.Defaults.listFlowStarted($this, receiver, started);
  }
  /**
   * Combines an existing Consumer with a view action creator through viewActionForState.
   */
  @NotNull
public static <T> Consumer<T> withViewActionFallback(@NotNull FragmentFactory $this, @NotNull Consumer<? super T> receiver, @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(viewActionCreator,"viewActionCreator");
    return ReactiveView.Defaults.viewActionForState($this, receiver, viewActionCreator);
  }
  /**
   * value may be null; stateOf builds the MutableStateFlow with $this.
   */
  @NotNull
public static <T> MutableStateFlow<T> asStateFlow(@NotNull FragmentFactory $this, T value) {
    return MutableStateHolder.StateExtensionsKt.stateOf($this, value);
  }
  /**
   * Delegates to the messageBuilder member on $this.
   */
  @NotNull
public static  DialogDsl.DialogBuilder<Object> createMessageState(@NotNull FragmentFactory $this) {
    return $this.messageBuilder();
  }
  /**
   * initial is unchecked and may be null; only the flow and the start policy are checked before
   * flowWithDefault.
   */
  @NotNull
public static <T> StateFlow<T> stateFlowWithInitial(@NotNull FragmentFactory $this, @NotNull Flow<? extends T> receiver, T initial, @NotNull SharingStarted started) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(started,"started");
    return ReactiveView.Defaults.flowWithDefault($this, receiver, initial, started);
  }
  /**
   * Delegates to the iconBuilder member on $this.
   */
  @NotNull
public static  DialogDsl.DialogBuilder<Object> createTertiaryState(@NotNull FragmentFactory $this) {
    return $this.iconBuilder();
  }
  /**
   * transformFlow receives the mapping from T to F together with the start policy.
   */
  @NotNull
public static <T, F> StateFlow<F> transformState(@NotNull FragmentFactory $this, @NotNull StateFlow<? extends T> receiver, @NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(started,"started");
    Intrinsics.checkNotNullParameter(transform,"transform");
    return ReactiveView.Defaults.transformFlow($this, receiver, started, transform);
  }
  /**
   * Forwards to DialogDslKt.successDialog.
   */
  @NotNull
public static <P> DialogDsl.DialogBuilder<P> createFlowState(@NotNull FragmentFactory $this) {
    return DialogDsl.DialogDslKt.successDialog($this);
  }
  /**
   * Forwards to DialogDslKt.warningDialog.
   */
  @NotNull
public static <P> DialogDsl.DialogBuilder<P> createLoadingState(@NotNull FragmentFactory $this) {
    return DialogDsl.DialogDslKt.warningDialog($this);
  }
  /**
   * The fragment is made from a typed argument, handed to forIntentMapper; createFragmentRoute is
   * the form whose supplier takes no argument.
   */
  @NotNull
public static <T> ChainableLauncher<T> createFragmentRouteFor(@NotNull FragmentFactory $this, @NotNull Function1<? super T, ? extends Fragment> fragment) {
    Intrinsics.checkNotNullParameter(fragment,"fragment");
    return FragmentActionHost.FragmentActionHostDefaults.forIntentMapper($this, fragment);
  }
  /**
   * The route is typed as Object because the fragment supplier takes no argument.
   */
  @NotNull
public static ChainableLauncher<Object> createFragmentRoute(@NotNull FragmentFactory $this, @NotNull Function0<? extends Fragment> fragment) {
    Intrinsics.checkNotNullParameter(fragment,"fragment");
    return FragmentActionHost.FragmentActionHostDefaults.forFragmentSupplier($this, fragment);
  }
  /**
   * All five references are checked before itemsById, including the initial chooser, which picks
   * one item from a list, and the initialItems list. The ID comes from a mutable flow.
   */
  @NotNull
public static <ITEM, ID> StateFlow<ITEM> mergeItemsById(@NotNull FragmentFactory $this, @NotNull MutableStateFlow<ID> receiver, @NotNull Flow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial, @NotNull List<? extends ITEM> initialItems) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(itemsFlow,"itemsFlow");
    Intrinsics.checkNotNullParameter(id,"id");
    Intrinsics.checkNotNullParameter(initial,"initial");
    Intrinsics.checkNotNullParameter(initialItems,"initialItems");
    return ReactiveView.Defaults.itemsById($this, receiver, itemsFlow, id, initial, initialItems);
  }
  /**
   * Wraps a filler through Once.onceView.
   */
  @NotNull
public static <DATA, VIEW> FillerCreator<DATA, VIEW> onceView(@NotNull FragmentFactory $this, @NotNull FillerCreator<DATA, VIEW> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ConditionalOps.Once.onceView($this, receiver);
  }
  /**
   * Wraps a consumer through Once.onceWindow.
   */
  @NotNull
public static <T> Consumer<T> onceConsumer(@NotNull FragmentFactory $this, @NotNull Consumer<T> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ConditionalOps.Once.onceWindow($this, receiver);
  }
  /**
   * The receiver's element type is unknown (Flow<?>), and transform takes no argument, so each T
   * comes from the supplier itself. transformState gets both with the start policy.
   */
  @NotNull
public static <T> StateFlow<T> transformToState(@NotNull FragmentFactory $this, @NotNull Flow<?> receiver, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(started,"started");
    Intrinsics.checkNotNullParameter(transform,"transform");
    return ReactiveView.Defaults.transformState($this, receiver, started, transform);
  }
  /**
   * transform is a suspending function of the current A and an incoming B that resumes with a new
   * A, as its Continuation type shows. combineFlows also receives the CoroutineContext and the
   * start policy.
   */
  @NotNull
public static <A, B> StateFlow<A> combineFlows(@NotNull FragmentFactory $this, @NotNull StateFlow<? extends A> receiver, @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ?> transform) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(flow,"flow");
    Intrinsics.checkNotNullParameter(started,"started");
    Intrinsics.checkNotNullParameter(context,"context");
    Intrinsics.checkNotNullParameter(transform,"transform");
    return ReactiveView.Defaults.combineFlows($this, receiver, flow, started, context, transform);
  }
  /**
   * start and end are not range-checked here; colorRange receives them with the color resource id.
   */
  @NotNull
public static SpannableString colorRangeSpan(@NotNull FragmentFactory $this, @NotNull CharSequence receiver, int start, int end, @ColorRes int color) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ContextHost.ContextHostExt.colorRange($this, receiver, start, end, color);
  }
  /**
   * The fragment is named by its KClass, and the arguments block receives a Bundle; both go to
   * fragmentWithArgs.
   */
  @NotNull
public static ChainableLauncher<Object> createFragmentWithArgs(@NotNull FragmentFactory $this, @NotNull KClass<? extends Fragment> fragment, @NotNull Function1<? super Bundle, Unit> arguments) {
    Intrinsics.checkNotNullParameter(fragment,"fragment");
    Intrinsics.checkNotNullParameter(arguments,"arguments");
    return ReactiveView.Defaults.fragmentWithArgs($this, fragment, arguments);
  }
  /**
   * Returns a CancellableAction, so the delayed run can be cancelled; the delay is a fixed long,
   * passed on to delayBySource.
   */
  @NotNull
public static CancellableAction delayActionBy(@NotNull FragmentFactory $this, @NotNull Action receiver, long delay) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBySource($this, receiver, delay);
  }
  /**
   * Form of delayActionBy that takes a Function0, via delayBy.
   */
  @NotNull
public static CancellableAction delayBy(@NotNull FragmentFactory $this, @NotNull Function0<Unit> receiver, long delay) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBy($this, receiver, delay);
  }
  /**
   * Float result from dpToPx; dpInt is the integer counterpart.
   */
  public static float dp(@NotNull FragmentFactory $this, @NotNull Number receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ContextHost.ContextHostExt.dpToPx($this, receiver);
  }
  /**
   * Integer result via dpToPxInt, which decides how any fraction is handled.
   */
  public static int dpInt(@NotNull FragmentFactory $this, @NotNull Number receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ContextHost.ContextHostExt.dpToPxInt($this, receiver);
  }
  /**
   * Consumer form of the delayed wrappers, via delayGenericBy.
   */
  @NotNull
public static <T> CancellableConsumer<T> delayConsumerBy(@NotNull FragmentFactory $this, @NotNull Consumer<T> receiver, long delay) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayGenericBy($this, receiver, delay);
  }
  /**
   * appearance is a style resource id handed to appearanceText.
   */
  @NotNull
public static SpannableString styledWith(@NotNull FragmentFactory $this, @NotNull CharSequence receiver, @StyleRes int appearance) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return TextStyler.TextStylerDefaults.appearanceText($this, receiver, appearance);
  }
  /**
   * Unlike animateWithListener, returns the helper's result instead of the receiver.
   */
  @NotNull
public static ViewPropertyAnimator animateWithStartListener(@NotNull FragmentFactory $this, @NotNull ViewPropertyAnimator receiver, @NotNull Function1<? super Animator, Unit> listener) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(listener,"listener");
    return ReactiveView.Defaults.onAnimationStart($this, receiver, listener);
  }
  /**
   * The delay is a Function0<Long> that this method does not call; when it is read is up to
   * delayedBy.
   */
  @NotNull
public static CancellableAction delayedBy(@NotNull FragmentFactory $this, @NotNull Action receiver, @NotNull Function0<Long> delayInMs) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(delayInMs,"delayInMs");
    return ReactiveView.Defaults.delayedBy($this, receiver, delayInMs);
  }
  /**
   * Consumer form of delayedBy; the delay supplier is likewise passed on without being called.
   */
  @NotNull
public static <T> CancellableConsumer<T> delayedStateBy(@NotNull FragmentFactory $this, @NotNull Consumer<T> receiver, @NotNull Function0<Long> delayInMs) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(delayInMs,"delayInMs");
    return ReactiveView.Defaults.delayedStateBy($this, receiver, delayInMs);
  }
  /**
   * The DialogFragment supplier goes to fromDialog without being invoked here.
   */
  @NotNull
public static DialogDsl.FragmentDialogBuilder<Object> dialogRoute(@NotNull FragmentFactory $this, @NotNull Function0<? extends androidx.fragment.app.DialogFragment> dialog) {
    Intrinsics.checkNotNullParameter(dialog,"dialog");
    return DialogDsl.DialogDslKt.fromDialog($this, dialog);
  }
  /**
   * The Intent supplier goes to activityFrom without being invoked here.
   */
  @NotNull
public static ChainableLauncher<Object> activityRouteFrom(@NotNull FragmentFactory $this, @NotNull Function0<? extends Intent> activity) {
    Intrinsics.checkNotNullParameter(activity,"activity");
    return ActivityLauncher2.ActivityLauncher2Defaults.activityFrom($this, activity);
  }
  /**
   * Supplies the DefaultIntentMapper singleton as the mapping for activityRouteMapping, so the
   * resulting route is typed by Intent. Overriding activityRouteMapping changes this route too.
   */
  @NotNull
public static ChainableLauncher<Intent> activityRoute(@NotNull FragmentFactory $this) {
    return $this.activityRouteMapping(DefaultIntentMapper.INSTANCE);
  }
  /**
   * Variant of mergeItemsById for a StateFlow source; it takes no initialItems list, and
   * itemsByIdWithInitial does the work.
   */
  @NotNull
public static <ITEM, ID> StateFlow<ITEM> mergeStateItemsById(@NotNull FragmentFactory $this, @NotNull MutableStateFlow<ID> receiver, @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(itemsFlow,"itemsFlow");
    Intrinsics.checkNotNullParameter(id,"id");
    Intrinsics.checkNotNullParameter(initial,"initial");
    return ReactiveView.Defaults.itemsByIdWithInitial($this, receiver, itemsFlow, id, initial);
  }
  /**
   * Two-argument form of chooseFunction, via choosePairDefault.
   */
  @NotNull
public static <P1, P2, R> Function2<P1, P2, R> choosePairDefault(@NotNull FragmentFactory $this, @NotNull Function2<? super P1, ? super P2, ? extends R> receiver, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(otherwise,"otherwise");
    return ReactiveView.Defaults.choosePairDefault($this, receiver, otherwise);
  }
  /**
   * Wraps a thunk through Once.onceThunk; the returned function yields Unit whatever the receiver
   * returns.
   */
  @NotNull
public static Function0<Unit> onceCall(@NotNull FragmentFactory $this, @NotNull Function0<?> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ConditionalOps.Once.onceThunk($this, receiver);
  }
  /**
   * One-argument form via Once.onceFunction; the result type becomes Unit.
   */
  @NotNull
public static <T> Function1<T, Unit> onceFunction(@NotNull FragmentFactory $this, @NotNull Function1<? super T, ?> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ConditionalOps.Once.onceFunction($this, receiver);
  }
  /**
   * Two-argument form via Once.lift2, also with a Unit result.
   */
  @NotNull
public static <P1, P2> Function2<P1, P2, Unit> onceBiFunction(@NotNull FragmentFactory $this, @NotNull Function2<? super P1, ? super P2, ?> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ConditionalOps.Once.lift2($this, receiver);
  }
  /**
   * Action form via Once.onceAction.
   */
  @NotNull
public static Action onceAction(@NotNull FragmentFactory $this, @NotNull Action receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ConditionalOps.Once.onceAction($this, receiver);
  }
  /**
   * Unlike colorRangeSpan, no range is given; colorText gets only the text and the color resource
   * id.
   */
  @NotNull
public static SpannableString colorSpan(@NotNull FragmentFactory $this, @NotNull CharSequence receiver, @ColorRes int color) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ContextHost.ContextHostExt.colorText($this, receiver, color);
  }
  /**
   * Wraps a Promise through withProgress, keeping its Param and Result types.
   */
  @NotNull
public static <Param, Result> Promise<Param, Result> withProgress(@NotNull FragmentFactory $this, @NotNull Promise<Param, Result> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return LauncherWrapper.ProgressExtensions.withProgress($this, receiver);
  }
  /**
   * name may be null; it is passed with UriIdentityAlt.INSTANCE to the uriBuilderWithName member
   * on $this.
   */
  @NotNull
public static IntentBuilder.IntentFlow<Uri> namedUriRoute(@NotNull FragmentFactory $this, @Nullable String name) {
    return $this.uriBuilderWithName(name, UriIdentityAlt.INSTANCE);
  }
  /**
   * The Intent supplier is passed to fromIntentSupplier without being invoked.
   */
  @NotNull
public static IntentBuilder.IntentFlow<Object> intentRoute(@NotNull FragmentFactory $this, @NotNull Function0<? extends Intent> intent) {
    Intrinsics.checkNotNullParameter(intent,"intent");
    return IntentBuilder.IntentBuilderDefaults.fromIntentSupplier($this, intent);
  }
  /**
   * Uses the suspend calling convention: completion carries the caller's continuation, and the
   * Object result is either a T or the suspension marker. block and completion are not
   * null-checked here.
   */
  @Nullable
public static <T> Object runShared(@NotNull FragmentFactory $this, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, @NotNull Continuation<? super T> completion) {
    return FlowSharer.FlowSharerDefaults.runShared($this, block, completion);
  }
  /**
   * Combines two functions of the same shape through chooseFunction.
   */
  @NotNull
public static <T, R> Function1<T, R> chooseFunction(@NotNull FragmentFactory $this, @NotNull Function1<? super T, ? extends R> receiver, @NotNull Function1<? super T, ? extends R> otherwise) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(otherwise,"otherwise");
    return ReactiveView.Defaults.chooseFunction($this, receiver, otherwise);
  }
  /**
   * result maps an R to FR; all three functions are checked before chooseMapped.
   */
  @NotNull
public static <T, R, FR> Function1<T, FR> chooseMapped(@NotNull FragmentFactory $this, @NotNull Function1<? super T, ? extends R> receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(result,"result");
    Intrinsics.checkNotNullParameter(otherwise,"otherwise");
    return ReactiveView.Defaults.chooseMapped($this, receiver, result, otherwise);
  }
  /**
   * Passes UriIdentity.INSTANCE, not the Alt singleton that namedUriRoute uses, to the
   * uriBuilderMapping member.
   */
  @NotNull
public static IntentBuilder.IntentFlow<Uri> uriRoute(@NotNull FragmentFactory $this) {
    return $this.uriBuilderMapping(UriIdentity.INSTANCE);
  }
  /**
   * title and message are string resource ids forwarded to the textBuilder member on $this.
   */
  @NotNull
public static  DialogDsl.DialogBuilder<Object> textDialogState(@NotNull FragmentFactory $this, @StringRes int title, @StringRes int message) {
    return $this.textBuilder(title, message);
  }
  /**
   * Takes the same ids but builds through DialogDslKt.textDialog directly, with P left open.
   */
  @NotNull
public static <P> DialogDsl.DialogBuilder<P> createTextState(@NotNull FragmentFactory $this, @StringRes int title, @StringRes int message) {
    return DialogDsl.DialogDslKt.textDialog($this, title, message);
  }
  /**
   * Same calling convention as runShared, delegating to runScoped.
   */
  @Nullable
public static <T> Object runScoped(@NotNull FragmentFactory $this, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block, @NotNull Continuation<? super T> completion) {
    return ScopedRunner.ScopedRunnerDefaultsKt.runScoped($this, block, completion);
  }
  /**
   * Shares a flow through FlowSharerDefaults.share.
   */
  @NotNull
public static <T> Flow<T> shareFlow(@NotNull FragmentFactory $this, @NotNull Flow<? extends T> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return FlowSharer.FlowSharerDefaults.share($this, receiver);
  }
  /**
   * name may be null; uri maps each P to a Uri inside fromUriMapperWithType.
   */
  @NotNull
public static <P> IntentBuilder.IntentFlow<P> namedUriRouteWith(@NotNull FragmentFactory $this, @Nullable String name, @NotNull Function1<? super P, ? extends Uri> uri) {
    Intrinsics.checkNotNullParameter(uri,"uri");
    return IntentBuilder.IntentBuilderDefaults.fromUriMapperWithType($this, name, uri);
  }
  /**
   * The Uri supplier goes to fromUriSupplier without being invoked.
   */
  @NotNull
public static IntentBuilder.IntentFlow<Object> uriRouteFrom(@NotNull FragmentFactory $this, @NotNull Function0<? extends Uri> uri) {
    Intrinsics.checkNotNullParameter(uri,"uri");
    return IntentBuilder.IntentBuilderDefaults.fromUriSupplier($this, uri);
  }
  /**
   * Typed Intent mapping via fromIntentMapper.
   */
  @NotNull
public static <P> IntentBuilder.IntentFlow<P> intentRouteWith(@NotNull FragmentFactory $this, @NotNull Function1<? super P, ? extends Intent> intent) {
    Intrinsics.checkNotNullParameter(intent,"intent");
    return IntentBuilder.IntentBuilderDefaults.fromIntentMapper($this, intent);
  }
  /**
   * Passes the id and action to onViewById; in this signature T is not bounded by View.
   */
  public static <T> void withViewById(@NotNull FragmentFactory $this, @IdRes int id, @NotNull Function1<? super T, Unit> action) {
    Intrinsics.checkNotNullParameter(action,"action");
    ViewFinder.ViewFinderDefaults.onViewById($this, id, action);
  }
  /**
   * Passes the action to onRootView.
   */
  public static void withRootView(@NotNull FragmentFactory $this, @NotNull Function1<? super View, Unit> action) {
    Intrinsics.checkNotNullParameter(action,"action");
    ViewFinder.ViewFinderDefaults.onRootView($this, action);
  }
  /**
   * Wraps a Pipe through trackExecution, keeping its types.
   */
  @NotNull
public static <P, R> Pipe<P, R> trackPipe(@NotNull FragmentFactory $this, @NotNull Pipe<P, R> receiver) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    return ValueTracking.ValueTrackingExtensions.trackExecution($this, receiver);
  }
  /**
   * action receives both the parameter and the result; resultActionOn attaches it to the pipe.
   */
  @NotNull
public static <P, R> Pipe<P, R> onResultWithParam(@NotNull FragmentFactory $this, @NotNull Pipe<P, R> receiver, @NotNull Function2<? super P, ? super R, Unit> action) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(action,"action");
    return ReactiveView.Defaults.resultActionOn($this, receiver, action);
  }
  /**
   * Returns the receiver, typed as its own subtype A, after collectInto connects it to the
   * collector, so calls chain without a cast.
   */
  @NotNull
public static <A extends Subscribable<RESULT>, RESULT> A collectInto(@NotNull FragmentFactory $this, @NotNull A receiver, @NotNull FlowCollector<? super RESULT> flow) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(flow,"flow");
    ReactiveView.Defaults.collectInto($this, receiver, flow);
    return receiver;
  }
  /**
   * Same chaining shape as collectInto, but with a suspending action for each result.
   */
  @NotNull
public static <A extends Subscribable<RESULT>, RESULT> A onEachResult(@NotNull FragmentFactory $this, @NotNull A receiver, @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ?> action) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(action,"action");
    ReactiveView.Defaults.onEachResult($this, receiver, action);
    return receiver;
  }
  /**
   * result maps an R produced by the suppliers to FR; all three functions are checked before
   * choose.
   */
  @NotNull
public static <R, FR> Function0<FR> choose(@NotNull FragmentFactory $this, @NotNull Function0<? extends R> receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(result,"result");
    Intrinsics.checkNotNullParameter(otherwise,"otherwise");
    return ReactiveView.Defaults.choose($this, receiver, result, otherwise);
  }
  /**
   * Typed Uri mapping via fromUriMapper, with no name, unlike namedUriRouteWith.
   */
  @NotNull
public static <P> IntentBuilder.IntentFlow<P> uriRouteWith(@NotNull FragmentFactory $this, @NotNull Function1<? super P, ? extends Uri> uri) {
    Intrinsics.checkNotNullParameter(uri,"uri");
    return IntentBuilder.IntentBuilderDefaults.fromUriMapper($this, uri);
  }
  /**
   * All three outcome callbacks are required and are checked in the order granted, denied,
   * permanently revoked before permissionResult attaches them to the pipe.
   */
  @NotNull
public static <P> Pipe<P, PermissionResult> onPermissionResult(@NotNull FragmentFactory $this, @NotNull Pipe<P, PermissionResult> receiver, @NotNull Function0<Unit> ifGranted, @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(ifGranted,"ifGranted");
    Intrinsics.checkNotNullParameter(ifDenied,"ifDenied");
    Intrinsics.checkNotNullParameter(ifPermanentlyRevoked,"ifPermanentlyRevoked");
    return ReactiveView.Defaults.permissionResult($this, receiver, ifGranted, ifDenied, ifPermanentlyRevoked);
  }
  /**
   * Two-argument form of choose, via choosePair.
   */
  @NotNull
public static <R, P1, P2, FR> Function2<P1, P2, FR> choosePair(@NotNull FragmentFactory $this, @NotNull Function2<? super P1, ? super P2, ? extends R> receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
    Intrinsics.checkNotNullParameter(receiver,"$receiver");
    Intrinsics.checkNotNullParameter(result,"result");
    Intrinsics.checkNotNullParameter(otherwise,"otherwise");
    return ReactiveView.Defaults.choosePair($this, receiver, result, otherwise);
  }
}
}
