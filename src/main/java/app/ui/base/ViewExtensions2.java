/*
 * Collects a screen's UI helpers behind one interface: navigation actions, view lookup and
 * binding, lifecycle-bound and delayed callbacks, state-flow builders, result pipes, text styling,
 * pixel conversion, and launching activities, URIs and intents. The nested DefaultImpls class
 * holds the bodies as static methods. Each takes the implementing instance as $this, and
 * extension-style members also take the value they act on as $receiver. Nearly every body forwards
 * its arguments unchanged to a default in another helper type, so the real behaviour lives there.
 * The few with logic of their own are the getters and identity shortcuts that call back into
 * $this, the methods that return their receiver for chaining, and findView's null check.
 */
package app.ui.base;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import app.activity.launch.ActivityStart;
import app.activity.launch.ActivityStarter;
import app.activity.launch.ExternalOpener;
import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.bitmap.BitmapTransformer;
import app.codec.ActivityHost;
import app.codec.ContextHost;
import app.codec.DecimalFormatter;
import app.flow3.FlowSharer;
import app.flow3.MutableStateHolder;
import app.flow3.ScopedRunner;
import app.lifecycle3.SafeLifecycleNotifierProvider;
import app.lifecycle3.LifecycleSource;
import app.navigation.actions.DialogAction;
import app.navigation.actions.NavigationAction;
import app.navigation.actions.NavigationActions;
import app.results.Operation;
import app.results.OperationHost;
import app.results.PipeHost;
import app.results.ResultFlows;
import app.safety.SafeActions;
import app.screen.ScreenConfig;
import app.span.TextStyler;
import app.view.bind.ViewBinder;
import app.view.bind.ViewBuilder;
import app.view.bind.ViewFinder;
import app.view.bind.WindowFocusHelper;

import eu.pelravex.android.lifecycle.LifecycleEvent;
import eu.pelravex.android.permissions.PermissionResult;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementers get every helper below by extending BaseView and UiExtensions. Any member that
 * DefaultImpls reaches through $this, such as back(), close() or openUri(...), can be overridden,
 * and the getters and shortcuts that call it follow the override.
 */
public interface ViewExtensions2 extends BaseView, UiExtensions {

    /**
     * Default implementations of the interface's methods, delegating to the
     * default implementations of the interfaces it is made of.
     */
    final class DefaultImpls {

        /**
         * The scale used by this overload is decided inside DecimalFormatter. Use the overload
         * that takes a scale when the number of decimal places must be fixed here.
         */
        @NotNull
        public static String formatDecimal(@NotNull ViewExtensions2 $this, @NotNull BigDecimal $receiver) {
            return DecimalFormatter.DefaultImpls.formatDecimal($this, $receiver);
        }

        /**
         * The text view and callback go to UiExtensions untouched, so when onKeyboardShown runs is
         * decided entirely there.
         */
        public static void doOnKeyboardShown(@NotNull ViewExtensions2 $this, @NotNull TextView $receiver,
                @NotNull Function0<Unit> onKeyboardShown) {
            UiExtensions.DefaultImpls.doOnKeyboardShown($this, $receiver, onKeyboardShown);
        }

        @NotNull
        public static String formatDecimal(@NotNull ViewExtensions2 $this, @NotNull BigDecimal $receiver, int scale) {
            return DecimalFormatter.DefaultImpls.formatDecimal($this, $receiver, scale);
        }

        /**
         * Calls back() on $this rather than NavigationActions, which fixes the payload type to
         * Object and respects any override of back(). getClose, getFinish, getHome and getUp
         * follow the same pattern for their actions.
         */
        @NotNull
        public static NavigationAction<Object> getBack(@NotNull ViewExtensions2 $this) {
            return $this.back();
        }

        /**
         * The nullable result comes straight from LifecycleSource, so callers must handle null.
         */
        @Nullable
        public static LifecycleEvent getLastLifecycleEvent(@NotNull ViewExtensions2 $this) {
            return LifecycleSource.DefaultImpls.getLastLifecycleEvent($this);
        }

        /**
         * NavigationActions receives $this as its only argument, so the built action is tied to
         * this view instance. P is chosen by the caller's context.
         */
        @NotNull
        public static <P> NavigationAction<P> back(@NotNull ViewExtensions2 $this) {
            return NavigationActions.back($this);
        }

        /**
         * Returns LifecycleSource's value without wrapping it.
         */
        @NotNull
        public static a.z4.p<LifecycleEvent> getLifecycleEvents(@NotNull ViewExtensions2 $this) {
            return LifecycleSource.DefaultImpls.getLifecycleEvents($this);
        }

        /**
         * Nothing is cached here; every call converts the bitmap again through BitmapTransformer.
         */
        @NotNull
        public static a.z0.i toImage(@NotNull ViewExtensions2 $this, @NotNull Bitmap $receiver) {
            return BitmapTransformer.DefaultImpls.toImage($this, $receiver);
        }

        /**
         * The overload is chosen by the receiver's static type: a Function0 goes to
         * wrapSafeAction, an Action to wrapDeferred and a Consumer to wrapSafeFlow. Typing the
         * same lambda differently therefore selects a different wrapper.
         */
        @NotNull
        public static Function0<Unit> lifecycleBound(@NotNull ViewExtensions2 $this, @NotNull Function0<Unit> $receiver) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeAction($this, $receiver);
        }

        @NotNull
        public static <T> Consumer<T> bind(@NotNull ViewExtensions2 $this,
                @NotNull ViewBinder<? super T, ? super View> $receiver) {
            return ViewFinder.DefaultImpls.bind($this, $receiver);
        }

        @NotNull
        public static Action lifecycleBound(@NotNull ViewExtensions2 $this, @NotNull Action $receiver) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapDeferred($this, $receiver);
        }

        /**
         * The id is passed to ViewFinder with the binder. V only constrains the binder's view type
         * at compile time and is never checked at run time here.
         */
        @NotNull
        public static <T, V extends View> Consumer<T> bind(@NotNull ViewExtensions2 $this,
                @NotNull ViewBinder<T, ? super V> $receiver, @IdRes int id) {
            return ViewFinder.DefaultImpls.bind($this, $receiver, id);
        }

        /**
         * A Consumer keeps its element type T through wrapping. It routes to wrapSafeFlow, not to
         * the wrapper used for Action.
         */
        @NotNull
        public static <T> Consumer<T> lifecycleBound(@NotNull ViewExtensions2 $this, @NotNull Consumer<T> $receiver) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.wrapSafeFlow($this, $receiver);
        }

        /**
         * Exposes a Subscribable as a cold-style Flow through ResultFlows. Use asStateFlow instead
         * when a current value is needed.
         */
        @NotNull
        public static <RESULT> Flow<RESULT> asFlow(@NotNull ViewExtensions2 $this,
                @NotNull Subscribable<RESULT> $receiver) {
            return ResultFlows.DefaultImpls.asFlow($this, $receiver);
        }

        /**
         * Runs the same ViewFinder.findViewById lookup as findView(int) but returns its null
         * instead of throwing. This suits ids that may be absent from the current layout.
         */
        @Nullable
        public static View findViewOrNull(@NotNull ViewExtensions2 $this, @IdRes int id) {
            return ViewFinder.DefaultImpls.findViewById($this, id);
        }

        /**
         * No initial value is given, so ResultFlows decides what the StateFlow holds before the
         * first result. The overload with initial pins it.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> asStateFlow(@NotNull ViewExtensions2 $this,
                @NotNull Subscribable<RESULT> $receiver) {
            return ResultFlows.DefaultImpls.asStateFlow($this, $receiver);
        }

        /**
         * The lookup is described by a function over View rather than an id. A null from
         * ViewFinder passes straight through.
         */
        @Nullable
        public static <T extends View> T findViewOrNull(@NotNull ViewExtensions2 $this,
                @NotNull Function1<? super View, ? extends T> view) {
            return ViewFinder.DefaultImpls.findViewOrNull($this, view);
        }

        /**
         * initial is forwarded as is; a null RESULT is allowed only if RESULT itself is nullable.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> asStateFlow(@NotNull ViewExtensions2 $this,
                @NotNull Subscribable<RESULT> $receiver, RESULT initial) {
            return ResultFlows.DefaultImpls.asStateFlow($this, $receiver, initial);
        }

        /**
         * The result can be null, so callers must check it before using the insets controller.
         */
        @Nullable
        public static androidx.core.view.WindowInsetsControllerCompat viewCompat(@NotNull ViewExtensions2 $this, @NotNull View $receiver) {
            return WindowFocusHelper.DefaultImpls.viewCompat($this, $receiver);
        }

        /**
         * Unlike stateIn, this takes no initial value; BaseView supplies the starting list.
         */
        @NotNull
        public static <T> StateFlow<List<T>> listStateIn(@NotNull ViewExtensions2 $this,
                @NotNull Flow<? extends List<? extends T>> $receiver,
                @NotNull SharingStarted started) {
            return BaseView.DefaultImpls.listStateIn($this, $receiver, started);
        }

        /**
         * close() is dispatched on $this, so an override of close() changes this getter too.
         */
        @NotNull
        public static NavigationAction<Object> getClose(@NotNull ViewExtensions2 $this) {
            return $this.close();
        }

        /**
         * started is a kotlinx.coroutines SharingStarted policy, for example
         * SharingStarted.Eagerly or SharingStarted.WhileSubscribed(5000). It and initial are
         * forwarded unchanged.
         */
        @NotNull
        public static <T> StateFlow<T> stateIn(@NotNull ViewExtensions2 $this, @NotNull Flow<? extends T> $receiver,
                T initial, @NotNull SharingStarted started) {
            return BaseView.DefaultImpls.stateIn($this, $receiver, initial, started);
        }

        @NotNull
        public static <P> NavigationAction<P> close(@NotNull ViewExtensions2 $this) {
            return NavigationActions.close($this);
        }

        /**
         * Registration and removal both go through SafeNotifierDefaults, so changes to one should
         * be mirrored in unregisterLifecycleListener.
         */
        public static void registerLifecycleListener(@NotNull ViewExtensions2 $this, @NotNull a.ym.i.a_2 listener) {
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.addListenerSafe($this, listener);
        }

        /**
         * config receives a ViewBuilder<T> and returns Unit, so it configures the binding rather
         * than producing it. The Consumer itself is built by ViewFinder.
         */
        @NotNull
        public static <T> Consumer<T> viewBinding(@NotNull ViewExtensions2 $this,
                @NotNull Function1<? super ViewBuilder<T>, Unit> config) {
            return ViewFinder.DefaultImpls.viewBinding($this, config);
        }

        /**
         * finish() is dispatched on $this with the payload type fixed to Object.
         */
        @NotNull
        public static NavigationAction<Object> getFinish(@NotNull ViewExtensions2 $this) {
            return $this.finish();
        }

        /**
         * Maps a StateFlow value by value: transform gets each T and yields the F held by the
         * result.
         */
        @NotNull
        public static <T, F> StateFlow<F> mapState(@NotNull ViewExtensions2 $this,
                @NotNull StateFlow<? extends T> $receiver,
                @NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform) {
            return BaseView.DefaultImpls.mapState($this, $receiver, started, transform);
        }

        /**
         * NavigationActions.finish gets only $this; any payload type is decided by the caller's P.
         */
        @NotNull
        public static <P> NavigationAction<P> finish(@NotNull ViewExtensions2 $this) {
            return NavigationActions.finish($this);
        }

        /**
         * $receiver holds the selected ID, id maps an item to its ID, and initial picks an item
         * from a list. A plain Flow has no current value, and this overload takes initialItems
         * alongside it; the StateFlow overload below does not.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> selectedItemState(@NotNull ViewExtensions2 $this,
                @NotNull MutableStateFlow<ID> $receiver,
                @NotNull Flow<? extends List<? extends ITEM>> itemsFlow,
                @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial,
                @NotNull List<? extends ITEM> initialItems) {
            return BaseView.DefaultImpls.selectedItemState($this, $receiver, itemsFlow, id, initial, initialItems);
        }

        @NotNull
        public static SpannableString colored(@NotNull ViewExtensions2 $this, @NotNull CharSequence $receiver,
                @ColorRes int colorRes) {
            return ContextHost.DefaultImpls.colored($this, $receiver, colorRes);
        }

        /**
         * itemsFlow is a StateFlow, so it already holds a current list and no initialItems
         * argument is taken.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> selectedItemState(@NotNull ViewExtensions2 $this,
                @NotNull MutableStateFlow<ID> $receiver,
                @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow,
                @NotNull Function1<? super ITEM, ? extends ID> id,
                @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            return BaseView.DefaultImpls.selectedItemState($this, $receiver, itemsFlow, id, initial);
        }

        /**
         * start and end are passed to ContextHost without any range check in this method.
         */
        @NotNull
        public static SpannableString colored(@NotNull ViewExtensions2 $this, @NotNull CharSequence $receiver,
                int start, int end, @ColorRes int colorRes) {
            return ContextHost.DefaultImpls.colored($this, $receiver, start, end, colorRes);
        }

        /**
         * transform takes no argument, so it cannot see the value the source flow emits. Only the
         * source's type is erased to Flow<?>.
         */
        @NotNull
        public static <T> StateFlow<T> mapState(@NotNull ViewExtensions2 $this, @NotNull Flow<?> $receiver,
                @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            return BaseView.DefaultImpls.mapState($this, $receiver, started, transform);
        }

        /**
         * The trailing Continuation makes this a suspending call seen from Java. The Object result
         * is either a T or the coroutine suspension marker.
         */
        @Nullable
        public static <T> Object runInBackground(@NotNull ViewExtensions2 $this,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return ScopedRunner.ScopedRunnerDefaultsKt.runScoped($this, block, continuation);
        }

        /**
         * Returns whatever animator UiExtensions hands back, so chaining continues on that object.
         */
        @NotNull
        public static ViewPropertyAnimator doOnAnimationEnd(@NotNull ViewExtensions2 $this,
                @NotNull ViewPropertyAnimator $receiver,
                @NotNull Function1<? super Animator, Unit> listener) {
            return UiExtensions.DefaultImpls.doOnAnimationEnd($this, $receiver, listener);
        }

        /**
         * Also a suspending call; it goes to FlowSharer.runInScope rather than the ScopedRunner
         * used by runInBackground.
         */
        @Nullable
        public static <T> Object runOnMain(@NotNull ViewExtensions2 $this,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return FlowSharer.FlowSharerDefaultsKt.runInScope($this, block, continuation);
        }

        /**
         * Sharing and scoping are decided by FlowSharer.shareInScope; the flow is returned in
         * place of the receiver.
         */
        @NotNull
        public static <T> Flow<T> inScope(@NotNull ViewExtensions2 $this, @NotNull Flow<? extends T> $receiver) {
            return FlowSharer.FlowSharerDefaultsKt.shareInScope($this, $receiver);
        }

        /**
         * Hands the operation to OperationHost and returns its result, which may differ from the
         * receiver.
         */
        @NotNull
        public static <Param, Result> Operation<Param, Result> attach(@NotNull ViewExtensions2 $this,
                @NotNull Operation<Param, Result> $receiver) {
            return OperationHost.DefaultImpls.attach($this, $receiver);
        }

        /**
         * All three callbacks share the type Function0<Unit>, so the compiler cannot catch them
         * being swapped. They must stay in granted, denied, permanently revoked order, and are
         * forwarded in that order.
         */
        @NotNull
        public static <P> Pipe<P, PermissionResult> onPermissionResult(@NotNull ViewExtensions2 $this,
                @NotNull Pipe<P, PermissionResult> $receiver,
                @NotNull Function0<Unit> ifGranted, @NotNull Function0<Unit> ifDenied,
                @NotNull Function0<Unit> ifPermanentlyRevoked) {
            return BaseView.DefaultImpls.onPermissionResult($this, $receiver, ifGranted, ifDenied, ifPermanentlyRevoked);
        }

        @NotNull
        public static SpannableString styled(@NotNull ViewExtensions2 $this, @NotNull CharSequence $receiver,
                @StyleRes int styleRes) {
            return TextStyler.DefaultImpls.styled($this, $receiver, styleRes);
        }

        /**
         * Registers the collector and then returns the same receiver typed as A, so a subtype of
         * Subscribable survives chaining. BaseView's return value, if any, is not used.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A onResult(@NotNull ViewExtensions2 $this,
                @NotNull A $receiver, @NotNull FlowCollector<? super RESULT> flow) {
            BaseView.DefaultImpls.onResult($this, $receiver, flow);
            return $receiver;
        }

        /**
         * Alias that calls confirm on $this with the payload type fixed to Object.
         */
        @NotNull
        public static NavigationAction<Object> confirmation(@NotNull ViewExtensions2 $this, @StringRes int titleRes,
                @StringRes int messageRes) {
            return $this.confirm(titleRes, messageRes);
        }

        /**
         * Same chaining contract as the FlowCollector overload. The action is a suspending
         * function of the result, seen from Java with a trailing Continuation.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A onResult(@NotNull ViewExtensions2 $this,
                @NotNull A $receiver,
                @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            BaseView.DefaultImpls.onResult($this, $receiver, action);
            return $receiver;
        }

        /**
         * Both string resources go to NavigationActions unchanged.
         */
        @NotNull
        public static <P> NavigationAction<P> confirm(@NotNull ViewExtensions2 $this, @StringRes int titleRes,
                @StringRes int messageRes) {
            return NavigationActions.confirm($this, titleRes, messageRes);
        }

        /**
         * Unlike the Subscribable overloads, this returns BaseView's result rather than the
         * receiver. The action sees both the parameter P and the result R.
         */
        @NotNull
        public static <P, R> Pipe<P, R> onResult(@NotNull ViewExtensions2 $this, @NotNull Pipe<P, R> $receiver,
                @NotNull Function2<? super P, ? super R, Unit> action) {
            return BaseView.DefaultImpls.onResult($this, $receiver, action);
        }

        /**
         * T is inferred from the action, not checked against the view found for id.
         */
        public static <T> void withView(@NotNull ViewExtensions2 $this, @IdRes int id,
                @NotNull Function1<? super T, Unit> action) {
            ViewFinder.DefaultImpls.withView($this, id, action);
        }

        /**
         * Without an id, the action receives a View and the choice of view is left to ViewFinder.
         */
        public static void withView(@NotNull ViewExtensions2 $this, @NotNull Function1<? super View, Unit> action) {
            ViewFinder.DefaultImpls.withView($this, action);
        }

        /**
         * Turns a function returning any value into one returning Unit. The 1- and 2-argument
         * overloads do the same for Function1 and Function2.
         */
        @NotNull
        public static Function0<Unit> ignoringResult(@NotNull ViewExtensions2 $this,
                @NotNull Function0<? extends Object> $receiver) {
            return SafeActions.DefaultImpls.ignoringResult($this, $receiver);
        }

        /**
         * Creates the flow without tracking it. Wrap it in tracked(...) when it should also be
         * registered with track.
         */
        @NotNull
        public static <T> MutableStateFlow<T> stateOf(@NotNull ViewExtensions2 $this, T initial) {
            return MutableStateHolder.DefaultImpls.stateOf($this, initial);
        }

        @NotNull
        public static <T> Function1<T, Unit> ignoringResult(@NotNull ViewExtensions2 $this,
                @NotNull Function1<? super T, ? extends Object> $receiver) {
            return SafeActions.DefaultImpls.ignoringResult($this, $receiver);
        }

        /**
         * cancel() is dispatched on $this like the other getters. This class gives cancel() no
         * default, so its behaviour comes from a supertype or the implementer.
         */
        @NotNull
        public static NavigationAction<Object> getCancel(@NotNull ViewExtensions2 $this) {
            return $this.cancel();
        }

        @NotNull
        public static <P1, P2> Function2<P1, P2, Unit> ignoringResult(@NotNull ViewExtensions2 $this,
                @NotNull Function2<? super P1, ? super P2, ? extends Object> $receiver) {
            return SafeActions.DefaultImpls.ignoringResult($this, $receiver);
        }

        /**
         * $receiver is a Function0 here and a Consumer in the next overload. Both pair it with a
         * ViewBinder and go to UiExtensions.
         */
        @NotNull
        public static <T> Consumer<T> withViewAction(@NotNull ViewExtensions2 $this,
                @NotNull Function0<? extends Object> $receiver,
                @NotNull ViewBinder<? super T, ? super View> viewActionCreator) {
            return UiExtensions.DefaultImpls.withViewAction($this, $receiver, viewActionCreator);
        }

        /**
         * The guarded overloads for ViewBinder, Action and Consumer all keep their input type and
         * route to SafeActions.
         */
        @NotNull
        public static <DATA, VIEW> ViewBinder<DATA, VIEW> guarded(@NotNull ViewExtensions2 $this,
                @NotNull ViewBinder<DATA, VIEW> $receiver) {
            return SafeActions.DefaultImpls.guarded($this, $receiver);
        }

        @NotNull
        public static <T> Consumer<T> withViewAction(@NotNull ViewExtensions2 $this,
                @NotNull Consumer<? super T> $receiver,
                @NotNull ViewBinder<? super T, ? super View> viewActionCreator) {
            return UiExtensions.DefaultImpls.withViewAction($this, $receiver, viewActionCreator);
        }

        @NotNull
        public static Action guarded(@NotNull ViewExtensions2 $this, @NotNull Action $receiver) {
            return SafeActions.DefaultImpls.guarded($this, $receiver);
        }

        /**
         * Shortcut: calls openUri on $this with an identity mapping, so the Uri given at launch is
         * opened as is. The one-argument lambda selects the Function1 overload.
         */
        @NotNull
        public static ExternalOpener.Opening<Uri> openUri(@NotNull ViewExtensions2 $this) {
            return $this.openUri(uri -> uri);
        }

        @NotNull
        public static <T> Consumer<T> guarded(@NotNull ViewExtensions2 $this, @NotNull Consumer<T> $receiver) {
            return SafeActions.DefaultImpls.guarded($this, $receiver);
        }

        /**
         * This overload builds the Uri from a supplier with no parameter, which is why its Opening
         * takes Object.
         */
        @NotNull
        public static ExternalOpener.Opening<Object> openUri(@NotNull ViewExtensions2 $this,
                @NotNull Function0<? extends Uri> uri) {
            return ExternalOpener.DefaultImpls.openUri($this, uri);
        }

        /**
         * Composes $receiver and otherwise with result through BaseView. The Function1 and
         * Function2 overloads have the same shape with more parameters.
         */
        @NotNull
        public static <R, FR> Function0<FR> mapOrElse(@NotNull ViewExtensions2 $this,
                @NotNull Function0<? extends R> $receiver,
                @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
            return BaseView.DefaultImpls.mapOrElse($this, $receiver, result, otherwise);
        }

        /**
         * Maps a launch parameter P to the Uri to open. The shortcut overloads pass the identity
         * function here.
         */
        @NotNull
        public static <P> ExternalOpener.Opening<P> openUri(@NotNull ViewExtensions2 $this,
                @NotNull Function1<? super P, ? extends Uri> uri) {
            return ExternalOpener.DefaultImpls.openUri($this, uri);
        }

        /**
         * Both functions must accept the same T. Which one runs is decided by BaseView.
         */
        @NotNull
        public static <T, R> Function1<T, R> orElse(@NotNull ViewExtensions2 $this,
                @NotNull Function1<? super T, ? extends R> $receiver,
                @NotNull Function1<? super T, ? extends R> otherwise) {
            return BaseView.DefaultImpls.orElse($this, $receiver, otherwise);
        }

        /**
         * Same identity shortcut as openUri(), but passing title on. title may be null.
         */
        @NotNull
        public static ExternalOpener.Opening<Uri> openUri(@NotNull ViewExtensions2 $this, @Nullable String title) {
            return $this.openUri(title, uri -> uri);
        }

        @NotNull
        public static <T, R, FR> Function1<T, FR> mapOrElse(@NotNull ViewExtensions2 $this,
                @NotNull Function1<? super T, ? extends R> $receiver,
                @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function1<? super T, ? extends R> otherwise) {
            return BaseView.DefaultImpls.mapOrElse($this, $receiver, result, otherwise);
        }

        /**
         * title is nullable and forwarded unchanged with the mapping function.
         */
        @NotNull
        public static <P> ExternalOpener.Opening<P> openUri(@NotNull ViewExtensions2 $this, @Nullable String title,
                @NotNull Function1<? super P, ? extends Uri> uri) {
            return ExternalOpener.DefaultImpls.openUri($this, title, uri);
        }

        @NotNull
        public static <R, P1, P2, FR> Function2<P1, P2, FR> mapOrElse(@NotNull ViewExtensions2 $this,
                @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
                @NotNull Function1<? super R, ? extends FR> result,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            return BaseView.DefaultImpls.mapOrElse($this, $receiver, result, otherwise);
        }

        /**
         * The Intent comes from a supplier, so it is built by ExternalOpener, not by the caller up
         * front.
         */
        @NotNull
        public static ExternalOpener.Opening<Object> openIntent(@NotNull ViewExtensions2 $this,
                @NotNull Function0<? extends Intent> intent) {
            return ExternalOpener.DefaultImpls.openIntent($this, intent);
        }

        @NotNull
        public static <P1, P2, R> Function2<P1, P2, R> orElse(@NotNull ViewExtensions2 $this,
                @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
                @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            return BaseView.DefaultImpls.orElse($this, $receiver, otherwise);
        }

        /**
         * Maps a launch parameter P to the Intent to open.
         */
        @NotNull
        public static <P> ExternalOpener.Opening<P> openIntent(@NotNull ViewExtensions2 $this,
                @NotNull Function1<? super P, ? extends Intent> intent) {
            return ExternalOpener.DefaultImpls.openIntent($this, intent);
        }

        @NotNull
        public static <DATA, VIEW> ViewBinder<DATA, VIEW> orElse(@NotNull ViewExtensions2 $this,
                @NotNull ViewBinder<DATA, VIEW> $receiver,
                @NotNull ViewBinder<? super DATA, ? super VIEW> otherwise) {
            return BaseView.DefaultImpls.orElse($this, $receiver, otherwise);
        }

        /**
         * Identity shortcut through $this: the Intent supplied at launch is used unchanged.
         */
        @NotNull
        public static ActivityStart<Intent> startActivity(@NotNull ViewExtensions2 $this) {
            return $this.startActivity(intent -> intent);
        }

        @NotNull
        public static Action orElse(@NotNull ViewExtensions2 $this, @NotNull Action $receiver,
                @NotNull Action otherwise) {
            return BaseView.DefaultImpls.orElse($this, $receiver, otherwise);
        }

        /**
         * Uses a supplier with no parameter, hence ActivityStart<Object>.
         */
        @NotNull
        public static ActivityStart<Object> startActivity(@NotNull ViewExtensions2 $this,
                @NotNull Function0<? extends Intent> activity) {
            return ActivityStarter.DefaultImpls.startActivity($this, activity);
        }

        @NotNull
        public static <T> Consumer<T> orElse(@NotNull ViewExtensions2 $this, @NotNull Consumer<T> $receiver,
                @NotNull Consumer<? super T> otherwise) {
            return BaseView.DefaultImpls.orElse($this, $receiver, otherwise);
        }

        /**
         * Pipe counterpart of attach(Operation); it routes to PipeHost instead of OperationHost.
         */
        @NotNull
        public static <P, R> Pipe<P, R> attach(@NotNull ViewExtensions2 $this, @NotNull Pipe<P, R> $receiver) {
            return PipeHost.DefaultImpls.attach($this, $receiver);
        }

        @NotNull
        public static NavigationAction<Object> getHome(@NotNull ViewExtensions2 $this) {
            return $this.home();
        }

        /**
         * transform is a suspending function of the current A and the latest B that yields the
         * next A. context and started are forwarded to BaseView unchanged.
         */
        @NotNull
        public static <A, B> StateFlow<A> combineState(@NotNull ViewExtensions2 $this,
                @NotNull StateFlow<? extends A> $receiver,
                @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context,
                @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            return BaseView.DefaultImpls.combineState($this, $receiver, flow, started, context, transform);
        }

        @NotNull
        public static <P> NavigationAction<P> home(@NotNull ViewExtensions2 $this) {
            return NavigationActions.home($this);
        }

        /**
         * Fixed-delay overloads go to SafeNotifierDefaults: delayBy for Function0, delayBySource
         * for Action and delayGenericBy for Consumer. The delay value is passed through unchanged.
         */
        @NotNull
        public static CancellableAction delayed(@NotNull ViewExtensions2 $this, @NotNull Function0<Unit> $receiver,
                long delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBy($this, $receiver, delayInMs);
        }

        /**
         * Registration only; use tracked to register and keep the same flow in one expression.
         */
        public static <T> void track(@NotNull ViewExtensions2 $this, @NotNull MutableStateFlow<T> $receiver) {
            MutableStateHolder.DefaultImpls.track($this, $receiver);
        }

        @NotNull
        public static CancellableAction delayed(@NotNull ViewExtensions2 $this, @NotNull Action $receiver,
                long delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayBySource($this, $receiver, delayInMs);
        }

        public static void unregisterLifecycleListener(@NotNull ViewExtensions2 $this, @NotNull a.ym.i.a_2 listener) {
            SafeLifecycleNotifierProvider.SafeNotifierDefaults.removeListenerSafe($this, listener);
        }

        /**
         * When the delay comes from a Function0<Long>, the work goes to BaseView.delayed instead
         * of SafeNotifierDefaults.
         */
        @NotNull
        public static CancellableAction delayed(@NotNull ViewExtensions2 $this, @NotNull Action $receiver,
                @NotNull Function0<Long> delayInMs) {
            return BaseView.DefaultImpls.delayed($this, $receiver, delayInMs);
        }

        /**
         * Applies the ScreenConfig through ActivityHost; nothing is stored here.
         */
        public static void applyScreenConfig(@NotNull ViewExtensions2 $this, @NotNull ScreenConfig $receiver) {
            ActivityHost.DefaultImpls.applyScreenConfig($this, $receiver);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayed(@NotNull ViewExtensions2 $this, @NotNull Consumer<T> $receiver,
                long delayInMs) {
            return SafeLifecycleNotifierProvider.SafeNotifierDefaults.delayGenericBy($this, $receiver, delayInMs);
        }

        /**
         * Shares findViewOrNull's lookup but turns null into an IllegalStateException. For id 42
         * the message reads "No view found for id 42": the raw int, not a resource name.
         */
        @NotNull
        public static <T extends View> T findView(@NotNull ViewExtensions2 $this, @IdRes int id) {
            T view = ViewFinder.DefaultImpls.findViewById($this, id);
            if (view == null) {
                throw new IllegalStateException("No view found for id " + id);
            }
            return view;
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayed(@NotNull ViewExtensions2 $this, @NotNull Consumer<T> $receiver,
                @NotNull Function0<Long> delayInMs) {
            return BaseView.DefaultImpls.delayed($this, $receiver, delayInMs);
        }

        /**
         * No null check here; any failure handling belongs to ViewFinder.findView.
         */
        @NotNull
        public static <T extends View> T findView(@NotNull ViewExtensions2 $this,
                @NotNull Function1<? super View, ? extends T> view) {
            return ViewFinder.DefaultImpls.findView($this, view);
        }

        /**
         * Takes a supplier rather than a DialogFragment instance. When it is invoked is up to
         * NavigationActions.
         */
        @NotNull
        public static DialogAction<Object> showDialog(@NotNull ViewExtensions2 $this,
                @NotNull Function0<? extends androidx.fragment.app.DialogFragment> dialog) {
            return NavigationActions.showDialog($this, dialog);
        }

        /**
         * The action receives a Boolean; its meaning is set by UiExtensions.
         */
        public static void setOnVisibilityChanged(@NotNull ViewExtensions2 $this, @NotNull View $receiver,
                @NotNull Function1<? super Boolean, Unit> action) {
            UiExtensions.DefaultImpls.setOnVisibilityChanged($this, $receiver, action);
        }

        /**
         * Returns a float. toPixelSize below returns an int for APIs that need whole pixels.
         */
        public static float toPixels(@NotNull ViewExtensions2 $this, @NotNull Number $receiver) {
            return ContextHost.DefaultImpls.toPixels($this, $receiver);
        }

        /**
         * Calls track on $this first, then returns the same flow, so tracked(stateOf(x)) both
         * creates and registers state.
         */
        @NotNull
        public static <T> MutableStateFlow<T> tracked(@NotNull ViewExtensions2 $this,
                @NotNull MutableStateFlow<T> $receiver) {
            $this.track($receiver);
            return $receiver;
        }

        public static int toPixelSize(@NotNull ViewExtensions2 $this, @NotNull Number $receiver) {
            return ContextHost.DefaultImpls.toPixelSize($this, $receiver);
        }

        /**
         * Returns a Kotlin property delegate seeded with initial; reads and writes go through
         * SafeActions.
         */
        @NotNull
        public static <T> kotlin.properties.ReadWriteProperty<Object, T> savedState(@NotNull ViewExtensions2 $this, T initial) {
            return SafeActions.DefaultImpls.savedState($this, initial);
        }

        @NotNull
        public static NavigationAction<Object> getUp(@NotNull ViewExtensions2 $this) {
            return $this.up();
        }

        /**
         * Returns nothing. setAnimatorListener for ViewPropertyAnimator returns its receiver
         * instead.
         */
        public static void setAnimationListener(@NotNull ViewExtensions2 $this, @NotNull Animation $receiver,
                @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            UiExtensions.DefaultImpls.setAnimationListener($this, $receiver, listener);
        }

        @NotNull
        public static <P> NavigationAction<P> up(@NotNull ViewExtensions2 $this) {
            return NavigationActions.up($this);
        }

        /**
         * Returns the same animator it was given, whatever UiExtensions returns, so calls can be
         * chained on it.
         */
        @NotNull
        public static ViewPropertyAnimator setAnimatorListener(@NotNull ViewExtensions2 $this,
                @NotNull ViewPropertyAnimator $receiver,
                @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            UiExtensions.DefaultImpls.setAnimatorListener($this, $receiver, listener);
            return $receiver;
        }

        /**
         * filter is a suspending predicate over each item and the latest FILTER value. The result
         * keeps the List shape of the receiver.
         */
        @NotNull
        public static <T, FILTER> StateFlow<List<T>> filterState(@NotNull ViewExtensions2 $this,
                @NotNull StateFlow<? extends List<? extends T>> $receiver, @NotNull Flow<? extends FILTER> flow,
                @NotNull SharingStarted started, @NotNull CoroutineContext context,
                @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            return BaseView.DefaultImpls.filterState($this, $receiver, flow, started, context, filter);
        }

        /**
         * Resetting is left entirely to WindowFocusHelper; the text view is forwarded unchanged.
         */
        public static void resetTextView(@NotNull ViewExtensions2 $this, @NotNull TextView $receiver) {
            WindowFocusHelper.DefaultImpls.resetTextView($this, $receiver);
        }
    }
}
