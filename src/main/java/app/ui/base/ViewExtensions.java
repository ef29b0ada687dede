/*
 * Supplies the default bodies for the ViewExtensions interface as static methods in its nested
 * Delegates class, and each one takes the implementing instance explicitly as its first parameter.
 * Nearly every method first checks its non-null parameters with Intrinsics.checkNotNullParameter,
 * which throws a NullPointerException naming the parameter. It then forwards to a single helper,
 * either a static method in another type or a method on the same instance, and hands that instance
 * on. Delegates has no fields and its methods need no particular call order, so any state lives
 * behind the helpers and the instance. A few methods return their receiver after a side effect so
 * that calls can be chained.
 */
package app.ui.base;

import app.activity.launch.ActivityLauncher2.ActivityLauncherDefaults;
import app.activity.launch.ActivityLauncher2.ActivityLauncherDefaults.ActivityIntentDefault;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentBuilder.IntentBuilderDefaults;
import app.activity.launch.IntentBuilder.IntentBuilderDefaults.UriIdentity;
import app.activity.launch.IntentBuilder.IntentBuilderDefaults.UriIdentityAlt;
import app.activity.launch.IntentBuilder.IntentFlow;
import app.animation.AnimationCallbacks;
import app.animation.AnimatorCallbacks;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.bitmap.BitmapTransformer.BitmapTransformerKt;
import app.codec.ActivityHost.ActivityHostExt;
import app.codec.ContextHost.ContextHostExt;
import app.codec.DecimalFormatter.DecimalFormatterDefaults;
import app.dialog5.DialogDsl.DialogBuilder;
import app.dialog5.DialogDsl.DialogDslKt;
import app.dialog5.DialogDsl.FragmentDialogBuilder;
import app.events4.Observable2;
import app.flow.FlowSource;
import app.flow.ValueTracking.ValueTrackingExtensions;
import app.flow2.ConditionalOps.Once;
import app.flow3.FlowSharer.FlowSharerDefaultsKt;
import app.flow3.MutableStateHolder.MutableStateHolderDefaultsKt;
import app.flow3.ScopedRunner.ScopedRunnerDefaultsKt;
import app.fragment.FragmentViewDsl;
import androidx.core.graphics.drawable.IconCompat;
import app.lifecycle3.DelegatingLifecycleSource.LifecycleDelegates;
import app.lifecycle3.SafeLifecycleNotifierProvider.SafeNotifierDefaults;
import app.lifecycle4.LifecycleAware.LifecycleObserver;
import app.span.TextStyler.TextStylerDefaults;
import app.view.bind.ViewBindingConfig;
import app.view.bind.ViewBuilder;
import app.view.bind.ViewFinder.ViewFinderDefaults;
import app.view.bind.WindowFocusHelper.FocusHelper;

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

import eu.pelravex.android.lifecycle.LifecycleEvent;
import eu.pelravex.android.permissions.PermissionResult;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Only the nested Delegates class is declared in this body, so the instance methods it calls back
 * into, such as dialogBuilder, buildUri or registerState, are reached through this type and its
 * parent UiExtensions.
 */
public interface ViewExtensions extends UiExtensions {

    /** Default implementations of the {@link ViewExtensions} methods. */
    final class Delegates {
        /**
         * Formats the receiver BigDecimal through DecimalFormatterDefaults.format. The receiver is
         * checked first, so a null number fails here with a NullPointerException naming $receiver
         * instead of failing inside the formatter.
         */
        @NotNull
        public static String toDecimalString(@NotNull ViewExtensions viewExtensions, @NotNull BigDecimal $this$toDecimalString) {
            Intrinsics.checkNotNullParameter($this$toDecimalString, "$receiver");
            return DecimalFormatterDefaults.format(viewExtensions, $this$toDecimalString);
        }

        /**
         * Hands the TextView and onKeyboardShown to UiExtensions.DefaultImpls.onKeyboardShown
         * after checking both. Nothing is returned, so this method gives the caller no handle for
         * removing the callback.
         */
        public static void setKeyboardShownListener(@NotNull ViewExtensions viewExtensions, @NotNull TextView $this$setKeyboardShownListener, @NotNull Function0<Unit> onKeyboardShown) {
            Intrinsics.checkNotNullParameter($this$setKeyboardShownListener, "$receiver");
            Intrinsics.checkNotNullParameter(onKeyboardShown, "onKeyboardShown");
            UiExtensions.DefaultImpls.onKeyboardShown(viewExtensions, $this$setKeyboardShownListener, onKeyboardShown);
        }

        /**
         * Takes the same route as toDecimalString but goes through formatWithDigits. It passes
         * digits unchanged with no range check, so a negative or very large value is left to the
         * formatter.
         */
        @NotNull
        public static String toDecimalStringWithScale(@NotNull ViewExtensions viewExtensions, @NotNull BigDecimal $this$toDecimalStringWithScale, int digits) {
            Intrinsics.checkNotNullParameter($this$toDecimalStringWithScale, "$receiver");
            return DecimalFormatterDefaults.formatWithDigits(viewExtensions, $this$toDecimalStringWithScale, digits);
        }

        /**
         * Returns whatever the instance's own dialogBuilder method gives, so an implementer that
         * overrides dialogBuilder changes this result too. There is no argument to check, hence no
         * Intrinsics call.
         */
        @NotNull
        public static DialogBuilder<Object> asEmitter(@NotNull ViewExtensions viewExtensions) {
            return viewExtensions.dialogBuilder();
        }

        @Nullable
        public static LifecycleEvent currentLifecycleEvent(@NotNull ViewExtensions viewExtensions) {
            return LifecycleDelegates.currentEvent(viewExtensions);
        }

        /**
         * Unlike asEmitter, which calls back into the instance, this goes through the static
         * DialogDslKt.successDialog. The caller picks P and nothing here constrains it.
         */
        @NotNull
        public static <P> DialogBuilder<P> emitterOf(@NotNull ViewExtensions viewExtensions) {
            return DialogDslKt.successDialog(viewExtensions);
        }

        /**
         * Returns the Observable2 that LifecycleDelegates.lifecycleBus gives for this instance;
         * that helper decides whether repeated calls yield the same object.
         */
        @NotNull
        public static Observable2<LifecycleEvent> lifecycleEvents(@NotNull ViewExtensions viewExtensions) {
            return LifecycleDelegates.lifecycleBus(viewExtensions);
        }

        /**
         * Does not invoke the receiver lambda. It only builds and returns the function that
         * SafeNotifierDefaults.wrapSafeAction produces around it.
         */
        @NotNull
        public static Function0<Unit> wrapAsyncAction(@NotNull ViewExtensions viewExtensions, @NotNull Function0<Unit> $this$wrapAsyncAction) {
            Intrinsics.checkNotNullParameter($this$wrapAsyncAction, "$receiver");
            return SafeNotifierDefaults.wrapSafeAction(viewExtensions, $this$wrapAsyncAction);
        }

        /**
         * Converts the receiver Bitmap into an IconCompat through
         * BitmapTransformerKt.bitmapToRequest, after checking the bitmap for null.
         */
        @NotNull
        public static IconCompat bitmapSource(@NotNull ViewExtensions viewExtensions, @NotNull Bitmap $this$bitmapSource) {
            Intrinsics.checkNotNullParameter($this$bitmapSource, "$receiver");
            return BitmapTransformerKt.bitmapToRequest(viewExtensions, $this$bitmapSource);
        }

        /**
         * Turns the receiver ViewBuilder into a Consumer through ViewFinderDefaults.viewFlowOf.
         * The wildcards let a builder written for a supertype of T, or for any View supertype, be
         * reused.
         */
        @NotNull
        public static <T> Consumer<T> bindViewFlow(@NotNull ViewExtensions viewExtensions, @NotNull ViewBuilder<? super T, ? super View> $this$bindViewFlow) {
            Intrinsics.checkNotNullParameter($this$bindViewFlow, "$receiver");
            return ViewFinderDefaults.viewFlowOf(viewExtensions, $this$bindViewFlow);
        }

        /**
         * Action counterpart of wrapAsyncAction, routed through SafeNotifierDefaults.wrapDeferred
         * instead of wrapSafeAction; the receiver is not run here either.
         */
        @NotNull
        public static Action wrapEvent(@NotNull ViewExtensions viewExtensions, @NotNull Action $this$wrapEvent) {
            Intrinsics.checkNotNullParameter($this$wrapEvent, "$receiver");
            return SafeNotifierDefaults.wrapDeferred(viewExtensions, $this$wrapEvent);
        }

        @NotNull
        public static <T, V extends View> Consumer<T> bindViewFlowById(@NotNull ViewExtensions viewExtensions, @NotNull ViewBuilder<T, ? super V> $this$bindViewFlowById, @IdRes int id) {
            Intrinsics.checkNotNullParameter($this$bindViewFlowById, "$receiver");
            return ViewFinderDefaults.viewFlowOfId(viewExtensions, $this$bindViewFlowById, id);
        }

        /**
         * Consumer member of the SafeNotifierDefaults wrappers, via wrapSafeFlow. The returned
         * Consumer keeps the receiver's type argument T.
         */
        @NotNull
        public static <T> Consumer<T> wrapObservable(@NotNull ViewExtensions viewExtensions, @NotNull Consumer<T> $this$wrapObservable) {
            Intrinsics.checkNotNullParameter($this$wrapObservable, "$receiver");
            return SafeNotifierDefaults.wrapSafeFlow(viewExtensions, $this$wrapObservable);
        }

        /**
         * Turns a Subscribable into a Flow through FlowSource.DefaultImpls.toSharedFlow.
         * toStateFlow and toStateFlowWithInitial use the same helper type but return a StateFlow.
         */
        @NotNull
        public static <RESULT> Flow<RESULT> toFlow(@NotNull ViewExtensions viewExtensions, @NotNull Subscribable<RESULT> $this$toFlow) {
            Intrinsics.checkNotNullParameter($this$toFlow, "$receiver");
            return FlowSource.DefaultImpls.toSharedFlow(viewExtensions, $this$toFlow);
        }

        @Nullable
        public static View findViewOrNull(@NotNull ViewExtensions viewExtensions, @IdRes int id) {
            return ViewFinderDefaults.findViewOrNull(viewExtensions, id);
        }

        /**
         * No initial value is supplied, so FlowSource.DefaultImpls.toStateFlow decides what the
         * returned StateFlow starts with. Use toStateFlowWithInitial to choose one.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> toStateFlow(@NotNull ViewExtensions viewExtensions, @NotNull Subscribable<RESULT> $this$toStateFlow) {
            Intrinsics.checkNotNullParameter($this$toStateFlow, "$receiver");
            return FlowSource.DefaultImpls.toStateFlow(viewExtensions, $this$toStateFlow);
        }

        /**
         * The mapping function goes to findViewAsOrNull, whose result may be null; requireViewAs
         * forwards the same kind of function to a non-null helper.
         */
        @Nullable
        public static <T extends View> T findViewAs(@NotNull ViewExtensions viewExtensions, @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinderDefaults.findViewAsOrNull(viewExtensions, view);
        }

        /**
         * initialValue is not null-checked because RESULT may itself be nullable; it goes to
         * stateFlowWith as-is.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> toStateFlowWithInitial(@NotNull ViewExtensions viewExtensions, @NotNull Subscribable<RESULT> $this$toStateFlowWithInitial, RESULT initialValue) {
            Intrinsics.checkNotNullParameter($this$toStateFlowWithInitial, "$receiver");
            return FlowSource.DefaultImpls.stateFlowWith(viewExtensions, $this$toStateFlowWithInitial, initialValue);
        }

        /**
         * Returns the nullable WindowInsetsControllerCompat that FocusHelper.createController
         * builds for the receiver view, so callers must handle null.
         */
        @Nullable
        public static androidx.core.view.WindowInsetsControllerCompat findContentInfo(@NotNull ViewExtensions viewExtensions, @NotNull View $this$findContentInfo) {
            Intrinsics.checkNotNullParameter($this$findContentInfo, "$receiver");
            return FocusHelper.createController(viewExtensions, $this$findContentInfo);
        }

        /**
         * Gives a Flow of lists and a kotlinx SharingStarted strategy, which governs when sharing
         * starts and stops, to listStateIn. No initial list is passed from here.
         */
        @NotNull
        public static <T> StateFlow<List<T>> toListStateFlow(@NotNull ViewExtensions viewExtensions, @NotNull Flow<? extends List<? extends T>> $this$toListStateFlow, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter($this$toListStateFlow, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return UiExtensions.DefaultImpls.listStateIn(viewExtensions, $this$toListStateFlow, started);
        }

        /**
         * Same as asEmitter but calls the instance's messageDialogBuilder.
         */
        @NotNull
        public static DialogBuilder<Object> asMessageEmitter(@NotNull ViewExtensions viewExtensions) {
            return viewExtensions.messageDialogBuilder();
        }

        /**
         * Same shape as toListStateFlow plus an explicit initialValue. That value skips the null
         * check because T may be nullable.
         */
        @NotNull
        public static <T> StateFlow<T> stateInWithInitial(@NotNull ViewExtensions viewExtensions, @NotNull Flow<? extends T> $this$stateInWithInitial, T initialValue, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter($this$stateInWithInitial, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return UiExtensions.DefaultImpls.stateInWithDefault(viewExtensions, $this$stateInWithInitial, initialValue, started);
        }

        /**
         * Static builder route via DialogDslKt.infoDialog. Its siblings emitterOf,
         * emitterFromSubject, questionEmitterOf and emitterOfDefault each call a different
         * DialogDslKt factory.
         */
        @NotNull
        public static <P> DialogBuilder<P> emitterFromSource(@NotNull ViewExtensions viewExtensions) {
            return DialogDslKt.infoDialog(viewExtensions);
        }

        /**
         * Registers the observer through SafeNotifierDefaults.addListenerSafe. removeListener is
         * the opposite step and forwards an observer to removeListenerSafe.
         */
        public static void addListener(@NotNull ViewExtensions viewExtensions, @NotNull LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeNotifierDefaults.addListenerSafe(viewExtensions, listener);
        }

        /**
         * Takes a configuration lambda over ViewBindingConfig instead of a ready ViewBuilder. The
         * lambda is not called here; it goes to ViewFinderDefaults.buildViewFlow, which returns
         * the Consumer.
         */
        @NotNull
        public static <T> Consumer<T> buildViewFlow(@NotNull ViewExtensions viewExtensions, @NotNull Function1<? super ViewBindingConfig<T>, Unit> config) {
            Intrinsics.checkNotNullParameter(config, "config");
            return ViewFinderDefaults.buildViewFlow(viewExtensions, config);
        }

        /**
         * Calls the instance's genericDialogBuilder and, like the other as* methods, is typed
         * DialogBuilder<Object>.
         */
        @NotNull
        public static DialogBuilder<Object> asGenericEmitter(@NotNull ViewExtensions viewExtensions) {
            return viewExtensions.genericDialogBuilder();
        }

        /**
         * Hands the receiver StateFlow, started and transform to mapStateIn, which yields a
         * StateFlow<F>. The three checks run in order, so the first null argument is the one named
         * in the exception.
         */
        @NotNull
        public static <T, F> StateFlow<F> transformStateFlow(@NotNull ViewExtensions viewExtensions, @NotNull StateFlow<? extends T> $this$transformStateFlow, @NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform) {
            Intrinsics.checkNotNullParameter($this$transformStateFlow, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return UiExtensions.DefaultImpls.mapStateIn(viewExtensions, $this$transformStateFlow, started, transform);
        }

        /**
         * Static builder route via DialogDslKt.warningDialog.
         */
        @NotNull
        public static <P> DialogBuilder<P> emitterFromSubject(@NotNull ViewExtensions viewExtensions) {
            return DialogDslKt.warningDialog(viewExtensions);
        }

        /**
         * Gives a MutableStateFlow of ids and a Flow of item lists to keyedListFlow. id extracts
         * an item's key and initial picks an item from a list. Unlike itemsStateFlow, whose items
         * arrive as a StateFlow that already holds a value, this also takes initialItems.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> distinctItemsStateFlow(@NotNull ViewExtensions viewExtensions, @NotNull MutableStateFlow<ID> $this$distinctItemsStateFlow, @NotNull Flow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial, @NotNull List<? extends ITEM> initialItems) {
            Intrinsics.checkNotNullParameter($this$distinctItemsStateFlow, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            Intrinsics.checkNotNullParameter(initialItems, "initialItems");
            return UiExtensions.DefaultImpls.keyedListFlow(viewExtensions, $this$distinctItemsStateFlow, itemsFlow, id, initial, initialItems);
        }

        @NotNull
        public static SpannableString colorSpan(@NotNull ViewExtensions viewExtensions, @NotNull CharSequence $this$colorSpan, @ColorRes int colorRes) {
            Intrinsics.checkNotNullParameter($this$colorSpan, "$receiver");
            return ContextHostExt.colorText(viewExtensions, $this$colorSpan, colorRes);
        }

        /**
         * Like distinctItemsStateFlow, but the items come as a StateFlow and there is no
         * initialItems list; forwards to keyedStateFlow.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> itemsStateFlow(@NotNull ViewExtensions viewExtensions, @NotNull MutableStateFlow<ID> $this$itemsStateFlow, @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            Intrinsics.checkNotNullParameter($this$itemsStateFlow, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            return UiExtensions.DefaultImpls.keyedStateFlow(viewExtensions, $this$itemsStateFlow, itemsFlow, id, initial);
        }

        /**
         * Passes start, step and colorRes unchecked to ContextHostExt.colorRange. No bounds check
         * against the receiver's length is made here.
         */
        @NotNull
        public static SpannableString colorSpanRange(@NotNull ViewExtensions viewExtensions, @NotNull CharSequence $this$colorSpanRange, int start, int step, @ColorRes int colorRes) {
            Intrinsics.checkNotNullParameter($this$colorSpanRange, "$receiver");
            return ContextHostExt.colorRange(viewExtensions, $this$colorSpanRange, start, step, colorRes);
        }

        /**
         * transform is a Function0, so values of the receiver Flow cannot reach it as arguments.
         * transformStateIn decides when it is called and how the receiver drives it.
         */
        @NotNull
        public static <T> StateFlow<T> transformToStateFlow(@NotNull ViewExtensions viewExtensions, @NotNull Flow<?> $this$transformToStateFlow, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            Intrinsics.checkNotNullParameter($this$transformToStateFlow, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return UiExtensions.DefaultImpls.transformStateIn(viewExtensions, $this$transformToStateFlow, started, transform);
        }

        /**
         * Suspending entry point that returns Object, because under Kotlin's continuation passing
         * the call may yield the suspension marker instead of a T. block and $completion go to
         * FlowSharerDefaultsKt.runInScope unchecked.
         */
        @Nullable
        public static <T> Object runInScope(@NotNull ViewExtensions viewExtensions, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion) {
            return FlowSharerDefaultsKt.runInScope(viewExtensions, block, $completion);
        }

        /**
         * Hands the animator and an Animator-typed listener to
         * UiExtensions.DefaultImpls.withAnimatorListener and returns that helper's
         * ViewPropertyAnimator result for chaining.
         */
        @NotNull
        public static ViewPropertyAnimator withAnimatorListener(@NotNull ViewExtensions viewExtensions, @NotNull ViewPropertyAnimator $this$withAnimatorListener, @NotNull Function1<? super Animator, Unit> listener) {
            Intrinsics.checkNotNullParameter($this$withAnimatorListener, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            return UiExtensions.DefaultImpls.withAnimatorListener(viewExtensions, $this$withAnimatorListener, listener);
        }

        /**
         * Same signature as runInScope but delegates to ScopedRunnerDefaultsKt.runScoped, so the
         * two differ only in which helper runs the block.
         */
        @Nullable
        public static <T> Object runInScopeJob(@NotNull ViewExtensions viewExtensions, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion) {
            return ScopedRunnerDefaultsKt.runScoped(viewExtensions, block, $completion);
        }

        /**
         * Hands the receiver Flow to FlowSharerDefaultsKt.shareInScope. Unlike the stateIn-style
         * methods here, it takes no SharingStarted argument.
         */
        @NotNull
        public static <T> Flow<T> shareFlow(@NotNull ViewExtensions viewExtensions, @NotNull Flow<? extends T> $this$shareFlow) {
            Intrinsics.checkNotNullParameter($this$shareFlow, "$receiver");
            return FlowSharerDefaultsKt.shareInScope(viewExtensions, $this$shareFlow);
        }

        @NotNull
        public static SpannableString styleSpan(@NotNull ViewExtensions viewExtensions, @NotNull CharSequence $this$styleSpan, @StyleRes int styleRes) {
            Intrinsics.checkNotNullParameter($this$styleSpan, "$receiver");
            return TextStylerDefaults.appearanceText(viewExtensions, $this$styleSpan, styleRes);
        }

        /**
         * Gives the PermissionResult pipe and the three callbacks to onPermissionResult after
         * checking all four. The returned Pipe keeps the receiver's type parameters.
         */
        @NotNull
        public static <P> Pipe<P, PermissionResult> handlePermission(@NotNull ViewExtensions viewExtensions, @NotNull Pipe<P, PermissionResult> $this$handlePermission, @NotNull Function0<Unit> ifGranted, @NotNull Function0<Unit> ifDenied, @NotNull Function0<Unit> ifPermanentlyRevoked) {
            Intrinsics.checkNotNullParameter($this$handlePermission, "$receiver");
            Intrinsics.checkNotNullParameter(ifGranted, "ifGranted");
            Intrinsics.checkNotNullParameter(ifDenied, "ifDenied");
            Intrinsics.checkNotNullParameter(ifPermanentlyRevoked, "ifPermanentlyRevoked");
            return UiExtensions.DefaultImpls.onPermissionResult(viewExtensions, $this$handlePermission, ifGranted, ifDenied, ifPermanentlyRevoked);
        }

        /**
         * Forwards both string resource ids to the instance's dialogBuilderWithTexts.
         * emitterFromResRange takes the same two ids but goes to the static
         * DialogDslKt.titledBuilder and is generic in P.
         */
        @NotNull
        public static DialogBuilder<Object> emitterFromResIds(@NotNull ViewExtensions viewExtensions, @StringRes int titleRes, @StringRes int messageRes) {
            return viewExtensions.dialogBuilderWithTexts(titleRes, messageRes);
        }

        /**
         * Calls UiExtensions.DefaultImpls.collectInto for its effect and then returns source
         * itself, typed as A, so the caller keeps the concrete Subscribable type for further
         * calls. The null check reports source under the name $receiver.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A collectInto(@NotNull ViewExtensions viewExtensions, @NotNull A source, @NotNull FlowCollector<? super RESULT> flow) {
            Intrinsics.checkNotNullParameter(source, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            UiExtensions.DefaultImpls.collectInto(viewExtensions, source, flow);
            return source;
        }

        /**
         * Static counterpart of emitterFromResIds; both ids are forwarded unchecked.
         */
        @NotNull
        public static <P> DialogBuilder<P> emitterFromResRange(@NotNull ViewExtensions viewExtensions, @StringRes int titleRes, @StringRes int messageRes) {
            return DialogDslKt.titledBuilder(viewExtensions, titleRes, messageRes);
        }

        /**
         * Same return-the-source pattern as collectInto, but with a suspending action instead of a
         * FlowCollector, forwarded to collectActions.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A collectActionInto(@NotNull ViewExtensions viewExtensions, @NotNull A source, @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            Intrinsics.checkNotNullParameter(source, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            UiExtensions.DefaultImpls.collectActions(viewExtensions, source, action);
            return source;
        }

        /**
         * Hands the pipe and an action that receives both the input P and the result R to
         * onResultAction, then returns the Pipe that helper yields.
         */
        @NotNull
        public static <P, R> Pipe<P, R> onResult(@NotNull ViewExtensions viewExtensions, @NotNull Pipe<P, R> $this$onResult, @NotNull Function2<? super P, ? super R, Unit> action) {
            Intrinsics.checkNotNullParameter($this$onResult, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            return UiExtensions.DefaultImpls.onResultAction(viewExtensions, $this$onResult, action);
        }

        /**
         * Returns nothing. The T-typed action goes with the id to forViewByIdAction, so that
         * helper decides what happens when no view has that id.
         */
        public static <T> void forViewById(@NotNull ViewExtensions viewExtensions, @IdRes int id, @NotNull Function1<? super T, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinderDefaults.forViewByIdAction(viewExtensions, id, action);
        }

        /**
         * Wraps the receiver with Once.onceThunk. The receiver may return any value, but the
         * returned function is typed to yield Unit.
         */
        @NotNull
        public static Function0<Unit> toAction(@NotNull ViewExtensions viewExtensions, @NotNull Function0<? extends Object> $this$toAction) {
            Intrinsics.checkNotNullParameter($this$toAction, "$receiver");
            return Once.onceThunk(viewExtensions, $this$toAction);
        }

        /**
         * Passes action to ViewFinderDefaults.forEachView, which decides which views are visited.
         */
        public static void forAllViews(@NotNull ViewExtensions viewExtensions, @NotNull Function1<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFinderDefaults.forEachView(viewExtensions, action);
        }

        /**
         * Returns the MutableStateFlow that MutableStateHolderDefaultsKt.stateOf gives for
         * initialValue. The value is unchecked because T may be nullable.
         */
        @NotNull
        public static <T> MutableStateFlow<T> mutableStateOf(@NotNull ViewExtensions viewExtensions, T initialValue) {
            return MutableStateHolderDefaultsKt.stateOf(viewExtensions, initialValue);
        }

        /**
         * One-argument form of toAction via Once.onceFunction, returning Function1<T, Unit>
         * whatever the receiver's result type.
         */
        @NotNull
        public static <T> Function1<T, Unit> toFunctionAction(@NotNull ViewExtensions viewExtensions, @NotNull Function1<? super T, ? extends Object> $this$toFunctionAction) {
            Intrinsics.checkNotNullParameter($this$toFunctionAction, "$receiver");
            return Once.onceFunction(viewExtensions, $this$toFunctionAction);
        }

        /**
         * Calls the instance's iconDialogBuilder.
         */
        @NotNull
        public static DialogBuilder<Object> asIconEmitter(@NotNull ViewExtensions viewExtensions) {
            return viewExtensions.iconDialogBuilder();
        }

        /**
         * Two-argument form via Once.onceFunction2; the result is Function2<P1, P2, Unit>.
         */
        @NotNull
        public static <P1, P2> Function2<P1, P2, Unit> toBiConsumer(@NotNull ViewExtensions viewExtensions, @NotNull Function2<? super P1, ? super P2, ? extends Object> $this$toBiConsumer) {
            Intrinsics.checkNotNullParameter($this$toBiConsumer, "$receiver");
            return Once.onceFunction2(viewExtensions, $this$toBiConsumer);
        }

        /**
         * Pairs a no-argument receiver with a ViewBuilder through viewActionFrom to produce a
         * Consumer<T>. The receiver is checked before viewActionCreator.
         */
        @NotNull
        public static <T> Consumer<T> bindViewOnAction(@NotNull ViewExtensions viewExtensions, @NotNull Function0<? extends Object> $this$bindViewOnAction, @NotNull ViewBuilder<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($this$bindViewOnAction, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return UiExtensions.DefaultImpls.viewActionFrom(viewExtensions, $this$bindViewOnAction, viewActionCreator);
        }

        /**
         * ViewBuilder form of the Once wrappers, via onceView, with DATA and VIEW kept unchanged.
         */
        @NotNull
        public static <DATA, VIEW> ViewBuilder<DATA, VIEW> toViewAction(@NotNull ViewExtensions viewExtensions, @NotNull ViewBuilder<DATA, VIEW> $this$toViewAction) {
            Intrinsics.checkNotNullParameter($this$toViewAction, "$receiver");
            return Once.onceView(viewExtensions, $this$toViewAction);
        }

        /**
         * Like bindViewOnAction, but starts from a Consumer receiver and goes to viewActionWrap.
         */
        @NotNull
        public static <T> Consumer<T> bindViewState(@NotNull ViewExtensions viewExtensions, @NotNull Consumer<? super T> $this$bindViewState, @NotNull ViewBuilder<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter($this$bindViewState, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return UiExtensions.DefaultImpls.viewActionWrap(viewExtensions, $this$bindViewState, viewActionCreator);
        }

        /**
         * Action form of the Once wrappers, via onceAction.
         */
        @NotNull
        public static Action toEventAction(@NotNull ViewExtensions viewExtensions, @NotNull Action $this$toEventAction) {
            Intrinsics.checkNotNullParameter($this$toEventAction, "$receiver");
            return Once.onceAction(viewExtensions, $this$toEventAction);
        }

        /**
         * Calls the instance's buildUriMapping with the UriIdentity singleton, giving an
         * IntentFlow of Uri. navigateToNamedUri uses buildUri with UriIdentityAlt and a pattern
         * instead.
         */
        @NotNull
        public static IntentFlow<Uri> uriNavigation(@NotNull ViewExtensions viewExtensions) {
            return viewExtensions.buildUriMapping(UriIdentity.INSTANCE);
        }

        /**
         * Wraps the receiver Consumer with Once.onceWindow and returns a Consumer of the same T.
         */
        @NotNull
        public static <T> Consumer<T> toSharedFlow(@NotNull ViewExtensions viewExtensions, @NotNull Consumer<T> $this$toSharedFlow) {
            Intrinsics.checkNotNullParameter($this$toSharedFlow, "$receiver");
            return Once.onceWindow(viewExtensions, $this$toSharedFlow);
        }

        /**
         * Builds an IntentFlow<Object> from a Uri supplier via fromUriSupplier. The supplier is
         * passed along, not called, in this method.
         */
        @NotNull
        public static IntentFlow<Object> navigateToUri(@NotNull ViewExtensions viewExtensions, @NotNull Function0<? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilderDefaults.fromUriSupplier(viewExtensions, uri);
        }

        /**
         * Takes a producer, a result mapping and a second producer named otherwise, and returns
         * the Function0<FR> that fallbackAction builds. This method calls none of the three.
         */
        @NotNull
        public static <R, FR> Function0<FR> fallbackResult(@NotNull ViewExtensions viewExtensions, @NotNull Function0<? extends R> $this$fallbackResult, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($this$fallbackResult, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return UiExtensions.DefaultImpls.fallbackAction(viewExtensions, $this$fallbackResult, result, otherwise);
        }

        /**
         * Parameterized form of navigateToUri: the mapper turns a P into a Uri, giving
         * IntentFlow<P>.
         */
        @NotNull
        public static <P> IntentFlow<P> navigateToUriFor(@NotNull ViewExtensions viewExtensions, @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilderDefaults.fromUriMapper(viewExtensions, uri);
        }

        /**
         * One-argument fallback with no result mapping. Both functions share input T and output R
         * and go to fallbackMapper.
         */
        @NotNull
        public static <T, R> Function1<T, R> fallbackFunction(@NotNull ViewExtensions viewExtensions, @NotNull Function1<? super T, ? extends R> $this$fallbackFunction, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($this$fallbackFunction, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return UiExtensions.DefaultImpls.fallbackMapper(viewExtensions, $this$fallbackFunction, otherwise);
        }

        /**
         * uriPattern may be null and is forwarded unchecked, along with UriIdentityAlt, to the
         * instance's buildUri.
         */
        @NotNull
        public static IntentFlow<Uri> navigateToNamedUri(@NotNull ViewExtensions viewExtensions, @Nullable String uriPattern) {
            return viewExtensions.buildUri(uriPattern, UriIdentityAlt.INSTANCE);
        }

        /**
         * Like fallbackResult but with an input T. result maps R to FR, and pipelineMapper builds
         * the returned Function1<T, FR>.
         */
        @NotNull
        public static <T, R, FR> Function1<T, FR> fallbackMapping(@NotNull ViewExtensions viewExtensions, @NotNull Function1<? super T, ? extends R> $this$fallbackMapping, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($this$fallbackMapping, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return UiExtensions.DefaultImpls.pipelineMapper(viewExtensions, $this$fallbackMapping, result, otherwise);
        }

        /**
         * Combines a nullable uriPattern with a P-to-Uri mapper via fromUriMapperWithType; only
         * the mapper is null-checked.
         */
        @NotNull
        public static <P> IntentFlow<P> navigateToNamedUriFor(@NotNull ViewExtensions viewExtensions, @Nullable String uriPattern, @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilderDefaults.fromUriMapperWithType(viewExtensions, uriPattern, uri);
        }

        /**
         * Two-argument form of fallbackMapping, forwarded to pipelineBiMapper.
         */
        @NotNull
        public static <R, P1, P2, FR> Function2<P1, P2, FR> fallbackBiFunction(@NotNull ViewExtensions viewExtensions, @NotNull Function2<? super P1, ? super P2, ? extends R> $this$fallbackBiFunction, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($this$fallbackBiFunction, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return UiExtensions.DefaultImpls.pipelineBiMapper(viewExtensions, $this$fallbackBiFunction, result, otherwise);
        }

        /**
         * Intent counterpart of navigateToUri via fromIntentSupplier; the supplier is not called
         * here.
         */
        @NotNull
        public static IntentFlow<Object> navigateToIntent(@NotNull ViewExtensions viewExtensions, @NotNull Function0<? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentBuilderDefaults.fromIntentSupplier(viewExtensions, intent);
        }

        /**
         * Two-argument form of fallbackFunction via fallbackBiAction, again without a result
         * mapping.
         */
        @NotNull
        public static <P1, P2, R> Function2<P1, P2, R> fallbackBi(@NotNull ViewExtensions viewExtensions, @NotNull Function2<? super P1, ? super P2, ? extends R> $this$fallbackBi, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter($this$fallbackBi, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return UiExtensions.DefaultImpls.fallbackBiAction(viewExtensions, $this$fallbackBi, otherwise);
        }

        /**
         * Intent counterpart of navigateToUriFor, via fromIntentMapper.
         */
        @NotNull
        public static <P> IntentFlow<P> navigateToIntentFor(@NotNull ViewExtensions viewExtensions, @NotNull Function1<? super P, ? extends Intent> intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            return IntentBuilderDefaults.fromIntentMapper(viewExtensions, intent);
        }

        /**
         * ViewBuilder form of the fallback helpers. otherwise may accept supertypes of DATA and
         * VIEW, and UiExtensions.DefaultImpls.fallbackViewAction builds the result.
         */
        @NotNull
        public static <DATA, VIEW> ViewBuilder<DATA, VIEW> fallbackViewAction(@NotNull ViewExtensions viewExtensions, @NotNull ViewBuilder<DATA, VIEW> $this$fallbackViewAction, @NotNull ViewBuilder<? super DATA, ? super VIEW> otherwise) {
            Intrinsics.checkNotNullParameter($this$fallbackViewAction, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return UiExtensions.DefaultImpls.fallbackViewAction(viewExtensions, $this$fallbackViewAction, otherwise);
        }

        /**
         * Calls the instance's activityIntentLauncher with the ActivityIntentDefault singleton,
         * giving a ChainableLauncher<Intent>.
         */
        @NotNull
        public static ChainableLauncher<Intent> intentLauncher(@NotNull ViewExtensions viewExtensions) {
            return viewExtensions.activityIntentLauncher(ActivityIntentDefault.INSTANCE);
        }

        /**
         * Action form of the fallback helpers, via fallbackTransition.
         */
        @NotNull
        public static Action fallbackEvent(@NotNull ViewExtensions viewExtensions, @NotNull Action $this$fallbackEvent, @NotNull Action otherwise) {
            Intrinsics.checkNotNullParameter($this$fallbackEvent, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return UiExtensions.DefaultImpls.fallbackTransition(viewExtensions, $this$fallbackEvent, otherwise);
        }

        /**
         * Gives an Intent supplier to ActivityLauncherDefaults.launchActivity; the supplier is not
         * called by this method.
         */
        @NotNull
        public static ChainableLauncher<Object> activityLauncher(@NotNull ViewExtensions viewExtensions, @NotNull Function0<? extends Intent> activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            return ActivityLauncherDefaults.launchActivity(viewExtensions, activity);
        }

        /**
         * Consumer form of the fallback helpers, via fallbackWidget.
         */
        @NotNull
        public static <T> Consumer<T> fallbackFlow(@NotNull ViewExtensions viewExtensions, @NotNull Consumer<T> $this$fallbackFlow, @NotNull Consumer<? super T> otherwise) {
            Intrinsics.checkNotNullParameter($this$fallbackFlow, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return UiExtensions.DefaultImpls.fallbackWidget(viewExtensions, $this$fallbackFlow, otherwise);
        }

        /**
         * Forwards the receiver pipe to ValueTrackingExtensions.trackExecution and returns its
         * Pipe with the same P and R.
         */
        @NotNull
        public static <P, R> Pipe<P, R> requestPermission(@NotNull ViewExtensions viewExtensions, @NotNull Pipe<P, R> $this$requestPermission) {
            Intrinsics.checkNotNullParameter($this$requestPermission, "$receiver");
            return ValueTrackingExtensions.trackExecution(viewExtensions, $this$requestPermission);
        }

        /**
         * Calls the instance's titledDialogBuilder.
         */
        @NotNull
        public static DialogBuilder<Object> asTitledEmitter(@NotNull ViewExtensions viewExtensions) {
            return viewExtensions.titledDialogBuilder();
        }

        /**
         * Hands a StateFlow<A>, a second Flow<B>, started, a CoroutineContext and a suspending
         * transform to combineFlows. transform returns an A, so the result keeps the receiver's
         * element type. All five arguments are checked in declaration order.
         */
        @NotNull
        public static <A, B> StateFlow<A> combineWithFlow(@NotNull ViewExtensions viewExtensions, @NotNull StateFlow<? extends A> $this$combineWithFlow, @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            Intrinsics.checkNotNullParameter($this$combineWithFlow, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return UiExtensions.DefaultImpls.combineFlows(viewExtensions, $this$combineWithFlow, flow, started, context, transform);
        }

        /**
         * Static builder route via DialogDslKt.questionDialog.
         */
        @NotNull
        public static <P> DialogBuilder<P> questionEmitterOf(@NotNull ViewExtensions viewExtensions) {
            return DialogDslKt.questionDialog(viewExtensions);
        }

        /**
         * Passes the receiver and delayMs to SafeNotifierDefaults.delayBy and returns its
         * CancellableAction. delayMs is not checked, so that helper interprets zero or negative
         * values.
         */
        @NotNull
        public static CancellableAction delayedAction(@NotNull ViewExtensions viewExtensions, @NotNull Function0<Unit> $this$delayedAction, long delayMs) {
            Intrinsics.checkNotNullParameter($this$delayedAction, "$receiver");
            return SafeNotifierDefaults.delayBy(viewExtensions, $this$delayedAction, delayMs);
        }

        /**
         * Returns nothing and does nothing besides forwarding the receiver flow to
         * MutableStateHolderDefaultsKt.bindTo.
         */
        public static <T> void clearState(@NotNull ViewExtensions viewExtensions, @NotNull MutableStateFlow<T> $this$clearState) {
            Intrinsics.checkNotNullParameter($this$clearState, "$receiver");
            MutableStateHolderDefaultsKt.bindTo(viewExtensions, $this$clearState);
        }

        /**
         * Action form of delayedAction, via delayBySource with a fixed delayMs.
         */
        @NotNull
        public static CancellableAction delayedEvent(@NotNull ViewExtensions viewExtensions, @NotNull Action $this$delayedEvent, long delayMs) {
            Intrinsics.checkNotNullParameter($this$delayedEvent, "$receiver");
            return SafeNotifierDefaults.delayBySource(viewExtensions, $this$delayedEvent, delayMs);
        }

        /**
         * Opposite step to addListener, via removeListenerSafe.
         */
        public static void removeListener(@NotNull ViewExtensions viewExtensions, @NotNull LifecycleObserver listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            SafeNotifierDefaults.removeListenerSafe(viewExtensions, listener);
        }

        /**
         * Like delayedEvent, but the delay comes from a Function0<Long> supplier that is handed
         * uncalled to transitionWithDelay.
         */
        @NotNull
        public static CancellableAction delayedEventBy(@NotNull ViewExtensions viewExtensions, @NotNull Action $this$delayedEventBy, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($this$delayedEventBy, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return UiExtensions.DefaultImpls.transitionWithDelay(viewExtensions, $this$delayedEventBy, delayInMs);
        }

        /**
         * Forwards the receiver FragmentViewDsl to ActivityHostExt.focusFirstEditTextOnLayout and
         * returns nothing.
         */
        public static void bindToHost(@NotNull ViewExtensions viewExtensions, @NotNull FragmentViewDsl $this$bindToHost) {
            Intrinsics.checkNotNullParameter($this$bindToHost, "$receiver");
            ActivityHostExt.focusFirstEditTextOnLayout(viewExtensions, $this$bindToHost);
        }

        /**
         * Consumer form of delayedAction, via delayGenericBy, returning a CancellableConsumer.
         */
        @NotNull
        public static <T> CancellableConsumer<T> delayedFlow(@NotNull ViewExtensions viewExtensions, @NotNull Consumer<T> $this$delayedFlow, long delayMs) {
            Intrinsics.checkNotNullParameter($this$delayedFlow, "$receiver");
            return SafeNotifierDefaults.delayGenericBy(viewExtensions, $this$delayedFlow, delayMs);
        }

        /**
         * Non-null lookup by id via requireViewById. The caller chooses T, and this method makes
         * no type check of its own.
         */
        @NotNull
        public static <T extends View> T requireView(@NotNull ViewExtensions viewExtensions, @IdRes int id) {
            return ViewFinderDefaults.requireViewById(viewExtensions, id);
        }

        /**
         * Like delayedFlow with the delay taken from a supplier, via widgetWithDelay.
         */
        @NotNull
        public static <T> CancellableConsumer<T> delayedFlowBy(@NotNull ViewExtensions viewExtensions, @NotNull Consumer<T> $this$delayedFlowBy, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter($this$delayedFlowBy, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return UiExtensions.DefaultImpls.widgetWithDelay(viewExtensions, $this$delayedFlowBy, delayInMs);
        }

        /**
         * Non-null counterpart of findViewAs, via requireViewFrom.
         */
        @NotNull
        public static <T extends View> T requireViewAs(@NotNull ViewExtensions viewExtensions, @NotNull Function1<? super View, ? extends T> view) {
            Intrinsics.checkNotNullParameter(view, "view");
            return ViewFinderDefaults.requireViewFrom(viewExtensions, view);
        }

        /**
         * Hands a DialogFragment supplier to DialogDslKt.fromDialog and returns the
         * FragmentDialogBuilder it gives. The supplier is not called here.
         */
        @NotNull
        public static FragmentDialogBuilder<Object> dialogEmitter(@NotNull ViewExtensions viewExtensions, @NotNull Function0<? extends androidx.fragment.app.DialogFragment> dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            return DialogDslKt.fromDialog(viewExtensions, dialog);
        }

        /**
         * Gives the view and a Boolean callback to UiExtensions.DefaultImpls.onVisibilityChanged
         * and returns nothing.
         */
        public static void onVisibilityChanged(@NotNull ViewExtensions viewExtensions, @NotNull View $this$onVisibilityChanged, @NotNull Function1<? super Boolean, Unit> action) {
            Intrinsics.checkNotNullParameter($this$onVisibilityChanged, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            UiExtensions.DefaultImpls.onVisibilityChanged(viewExtensions, $this$onVisibilityChanged, action);
        }

        /**
         * Passes the receiver Number to ContextHostExt.dpToPx and returns its float. toInt does
         * the same through dpToPxInt for an int.
         */
        public static float toFloat(@NotNull ViewExtensions viewExtensions, @NotNull Number $this$toFloat) {
            Intrinsics.checkNotNullParameter($this$toFloat, "$receiver");
            return ContextHostExt.dpToPx(viewExtensions, $this$toFloat);
        }

        /**
         * Registers the flow through the instance's registerState and then returns the same flow.
         * This lets it be created and registered in one expression, for example consumeState(ext,
         * mutableStateOf(ext, 0)).
         */
        @NotNull
        public static <T> MutableStateFlow<T> consumeState(@NotNull ViewExtensions viewExtensions, @NotNull MutableStateFlow<T> $this$consumeState) {
            Intrinsics.checkNotNullParameter($this$consumeState, "$receiver");
            viewExtensions.registerState($this$consumeState);
            return $this$consumeState;
        }

        /**
         * Int counterpart of toFloat, via dpToPxInt.
         */
        public static int toInt(@NotNull ViewExtensions viewExtensions, @NotNull Number $this$toInt) {
            Intrinsics.checkNotNullParameter($this$toInt, "$receiver");
            return ContextHostExt.dpToPxInt(viewExtensions, $this$toInt);
        }

        /**
         * Returns the ReadWriteProperty that Once.asDelegate builds from data, the interface
         * Kotlin uses for delegated properties. data is passed as-is.
         */
        @NotNull
        public static <T> kotlin.properties.ReadWriteProperty<Object, T> emitterOfValue(@NotNull ViewExtensions viewExtensions, T data) {
            return Once.asDelegate(viewExtensions, data);
        }

        /**
         * Calls the instance's simpleDialogBuilder.
         */
        @NotNull
        public static DialogBuilder<Object> asSimpleEmitter(@NotNull ViewExtensions viewExtensions) {
            return viewExtensions.simpleDialogBuilder();
        }

        /**
         * Gives the Animation and a lambda receiving AnimationCallbacks to
         * UiExtensions.DefaultImpls.onAnimationListener and returns nothing.
         */
        public static void onAnimationListener(@NotNull ViewExtensions viewExtensions, @NotNull Animation $this$onAnimationListener, @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($this$onAnimationListener, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            UiExtensions.DefaultImpls.onAnimationListener(viewExtensions, $this$onAnimationListener, listener);
        }

        /**
         * Static builder route via DialogDslKt.errorDialog.
         */
        @NotNull
        public static <P> DialogBuilder<P> emitterOfDefault(@NotNull ViewExtensions viewExtensions) {
            return DialogDslKt.errorDialog(viewExtensions);
        }

        /**
         * Unlike withAnimatorListener, which returns its helper's result, this discards anything
         * animatorStateListener gives back and returns the receiver animator itself.
         */
        @NotNull
        public static ViewPropertyAnimator onAnimatorUpdate(@NotNull ViewExtensions viewExtensions, @NotNull ViewPropertyAnimator $this$onAnimatorUpdate, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter($this$onAnimatorUpdate, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            UiExtensions.DefaultImpls.animatorStateListener(viewExtensions, $this$onAnimatorUpdate, listener);
            return $this$onAnimatorUpdate;
        }

        /**
         * Gives a StateFlow of lists, a filter Flow, started, a context and a suspending predicate
         * to filterStateIn. As its Function3 signature shows, the predicate sees one item T and
         * one FILTER value per call.
         */
        @NotNull
        public static <T, FILTER> StateFlow<List<T>> filterList(@NotNull ViewExtensions viewExtensions, @NotNull StateFlow<? extends List<? extends T>> $this$filterList, @NotNull Flow<? extends FILTER> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            Intrinsics.checkNotNullParameter($this$filterList, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(filter, "filter");
            return UiExtensions.DefaultImpls.filterStateIn(viewExtensions, $this$filterList, flow, started, context, filter);
        }

        /**
         * Forwards the receiver TextView to FocusHelper.focusThenRun and returns nothing.
         */
        public static void clearContentInfo(@NotNull ViewExtensions viewExtensions, @NotNull TextView $this$clearContentInfo) {
            Intrinsics.checkNotNullParameter($this$clearContentInfo, "$receiver");
            FocusHelper.focusThenRun(viewExtensions, $this$clearContentInfo);
        }
    }
}
