/*
 * Gathers a large set of UI helper operations (dialogs, state flows, view lookup, intent and
 * activity launchers, delays, animation listeners, text spans, keyboard and lifecycle hooks)
 * behind one interface that also extends ViewFeatures and Screen. Each operation's body lives in
 * the static DefaultImpls holder. Each body takes the implementing instance as an explicit first
 * argument, checks its reference arguments with Intrinsics.checkNotNullParameter, and forwards to
 * a defaults helper in another package. Several short forms do not reach a helper directly but
 * call back into the interface, such as infoDialog calling typedInfoDialog and uriContract calling
 * uriRequestFor, so an implementation that overrides the fuller variant also changes the short
 * one. No state is held here; anything that persists, such as the flow given to registerKeyed, is
 * kept behind the delegates or the interface's own registerState.
 */
package app.ui.base;

import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentBuilder;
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
import app.dialog5.DialogDsl;
import app.events4.Observable2;
import app.flow.FlowSource;
import app.flow.ValueTracking;
import app.fragment.FragmentViewDsl;
import androidx.core.graphics.drawable.IconCompat;
import app.lifecycle4.LifecycleAware;
import app.flow2.ConditionalOps.Once;
import app.span.TextStyler;
import app.ui.actions.ActionWrapper;
import app.ui.actions.MultiProviderLifecycle;
import app.view.bind.FillerCreator;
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

/**
 * Merges the ViewFeatures and Screen contracts. The operations added on top get their bodies from
 * DefaultImpls below, where the instance is passed in rather than used as this, so any override
 * must keep the same argument order.
 */
public interface UiExtensions extends ViewFeatures, Screen {

    /**
     * Has no fields, and none of its methods keep state between calls. Behavior comes only from
     * the uiExtensions argument and the helper each method forwards to, so any ordering or
     * lifecycle requirement belongs to that helper.
     */
    public final class DefaultImpls {
        /**
         * The value being formatted is checked under the name $receiver, the label this class uses
         * for the value an operation extends. A null therefore fails here, with that name in the
         * message, before DecimalFormatterDefaults.format is reached; digit handling is left
         * entirely to that helper.
         */
        @NotNull
        public static String formatDecimal(@NotNull UiExtensions uiExtensions, @NotNull BigDecimal formatDecimal) {
            Intrinsics.checkNotNullParameter(formatDecimal, "$receiver");
            return DecimalFormatter.DecimalFormatterDefaults.format(uiExtensions, formatDecimal);
        }

        /**
         * Both the TextView and the callback are null-checked before ViewFeatures'
         * bindKeyboardShown receives them with this instance. The callback takes no argument, so
         * it learns only that it was invoked, not any keyboard measurement.
         */
        public static void onKeyboardShown(@NotNull UiExtensions uiExtensions, @NotNull TextView textView, @NotNull Function0<Unit> onKeyboardShown) {
            Intrinsics.checkNotNullParameter(textView, "$receiver");
            Intrinsics.checkNotNullParameter(onKeyboardShown, "onKeyboardShown");
            ViewFeatures.DefaultImpls.bindKeyboardShown(uiExtensions, textView, onKeyboardShown);
        }

        /**
         * Follows the Kotlin suspend calling convention: the caller's Continuation comes last, and
         * the Object result is either the block's value or the coroutine suspension marker, which
         * is why it is untyped and nullable. Neither argument is null-checked here; both go
         * straight to FlowSharer's runInScope.
         */
        @Nullable
        public static <T> Object withScope(@NotNull UiExtensions uiExtensions, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> coroutineBlock, @NotNull Continuation<? super T> continuation) {
            return FlowSharer.FlowSharerDefaultsKt.runInScope(uiExtensions, coroutineBlock, continuation);
        }

        /**
         * Returns the Flow built by FlowSharer's scoped from the receiver. The element type is
         * widened from a Flow of a subtype of T to Flow<T>, so callers can use the result without
         * a cast.
         */
        @NotNull
        public static <T> Flow<T> scopedFlow(@NotNull UiExtensions uiExtensions, @NotNull Flow<? extends T> scopedFlow) {
            Intrinsics.checkNotNullParameter(scopedFlow, "$receiver");
            return FlowSharer.FlowSharerDefaultsKt.scoped(uiExtensions, scopedFlow);
        }

        /**
         * Same suspend shape as withScope, but routed to ScopedRunner's runScoped instead of
         * FlowSharer. Which of the two a caller picks decides which helper owns the scope the
         * block runs in; the continuation must still be the caller's own.
         */
        @Nullable
        public static <T> Object runScoped(@NotNull UiExtensions uiExtensions, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> coroutineBlock, @NotNull Continuation<? super T> continuation) {
            return ScopedRunner.ScopedRunnerDefaultsKt.runScoped(uiExtensions, coroutineBlock, continuation);
        }

        /**
         * Goes through the interface's typedStateDialog rather than a helper, fixing the payload
         * type to Object. An implementation that overrides typedStateDialog therefore changes this
         * untyped form as well.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> stateDialog(@NotNull UiExtensions uiExtensions) {
            return uiExtensions.typedStateDialog();
        }

        /**
         * The scale travels unchecked to formatWithDigits, so negative or very large values are
         * accepted or rejected there, not in this method. Only the BigDecimal itself is validated
         * here.
         */
        @NotNull
        public static String formatDecimalWithScale(@NotNull UiExtensions uiExtensions, @NotNull BigDecimal formatDecimalWithScale, int scale) {
            Intrinsics.checkNotNullParameter(formatDecimalWithScale, "$receiver");
            return DecimalFormatter.DecimalFormatterDefaults.formatWithDigits(uiExtensions, formatDecimalWithScale, scale);
        }

        /**
         * The result is nullable, so callers must handle the case where
         * LifecycleProviderDefaults.currentEvent yields no event. lifecycleEvents below reads from
         * the same defaults holder but returns a stream rather than one value.
         */
        @Nullable
        public static LifecycleEvent currentLifecycleEvent(@NotNull UiExtensions uiExtensions) {
            return MultiProviderLifecycle.LifecycleProviderDefaults.currentEvent(uiExtensions);
        }

        /**
         * The typed dialog variants let the call site pick the payload type P. The helper receives
         * only this instance, so all title, message and button setup happens on the returned
         * builder.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> typedInfoDialog(@NotNull UiExtensions uiExtensions) {
            return DialogDsl.DialogDslKt.infoDialog(uiExtensions);
        }

        /**
         * Untyped form that calls typedSuccessDialog through the interface with Object as the
         * payload type, so overriding the typed method covers both.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> successDialog(@NotNull UiExtensions uiExtensions) {
            return uiExtensions.typedSuccessDialog();
        }

        /**
         * Builds the builder with DialogDslKt.successDialog, using the same one-argument pattern
         * as the other typed dialog factories.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> typedSuccessDialog(@NotNull UiExtensions uiExtensions) {
            return DialogDsl.DialogDslKt.successDialog(uiExtensions);
        }

        /**
         * Returns the Observable2 from LifecycleProviderDefaults.lifecycleBus. Subscribing to it,
         * and ending that subscription, are done on the returned object, not through this class.
         */
        @NotNull
        public static Observable2<LifecycleEvent> lifecycleEvents(@NotNull UiExtensions uiExtensions) {
            return MultiProviderLifecycle.LifecycleProviderDefaults.lifecycleBus(uiExtensions);
        }

        /**
         * Turns the bitmap into an IconCompat through bitmapToRequest.
         */
        @NotNull
        public static IconCompat bitmapFlow(@NotNull UiExtensions uiExtensions, @NotNull Bitmap bitmapFlow) {
            // A null bitmap fails here under the name $receiver before bitmapToRequest runs.
            Intrinsics.checkNotNullParameter(bitmapFlow, "$receiver");
            return BitmapTransformer.BitmapTransformerKt.bitmapToRequest(uiExtensions, bitmapFlow);
        }

        /**
         * The result is the Function0 that ActionWrapper's wrapSafeAction builds around the given
         * action, not the original. Callers must keep and invoke the returned function for the
         * wrapping to take effect.
         */
        @NotNull
        public static Function0<Unit> asActionFlow(@NotNull UiExtensions uiExtensions, @NotNull Function0<Unit> asActionFlow) {
            Intrinsics.checkNotNullParameter(asActionFlow, "$receiver");
            return ActionWrapper.DefaultImpls.wrapSafeAction(uiExtensions, asActionFlow);
        }

        /**
         * Turns a FillerCreator that accepts any View into a Consumer of data through
         * ViewFinderDefaults.bindWith. That helper chooses which views receive the data, unlike
         * viewActionWithId, where the caller names one id.
         */
        @NotNull
        public static <T> Consumer<T> viewActionFor(@NotNull UiExtensions uiExtensions, @NotNull FillerCreator<? super T, ? super View> viewActionFor) {
            Intrinsics.checkNotNullParameter(viewActionFor, "$receiver");
            return ViewFinder.ViewFinderDefaults.bindWith(uiExtensions, viewActionFor);
        }

        /**
         * Neither the id nor the result is checked here: ViewFinderDefaults.findView returns null
         * when nothing matches. requireViewById below is the non-null counterpart.
         */
        @Nullable
        public static View findViewById(@NotNull UiExtensions uiExtensions, @IdRes int id) {
            return ViewFinder.ViewFinderDefaults.findView(uiExtensions, id);
        }

        /**
         * Returns the Action built by ActionWrapper's wrapDeferred. The given Action is not
         * returned, so the wrapping applies only when the returned one is used.
         */
        @NotNull
        public static Action bindTransitionWith(@NotNull UiExtensions uiExtensions, @NotNull Action bindTransitionWith) {
            Intrinsics.checkNotNullParameter(bindTransitionWith, "$receiver");
            return ActionWrapper.DefaultImpls.wrapDeferred(uiExtensions, bindTransitionWith);
        }

        /**
         * The bound V lets a creator written for a narrower view type, such as TextView, be bound
         * by id. The creator and the id go together to bindWithId, which performs the lookup.
         */
        @NotNull
        public static <T, V extends View> Consumer<T> viewActionWithId(@NotNull UiExtensions uiExtensions, @NotNull FillerCreator<T, ? super V> viewActionWithId, @IdRes int id) {
            Intrinsics.checkNotNullParameter(viewActionWithId, "$receiver");
            return ViewFinder.ViewFinderDefaults.bindWithId(uiExtensions, viewActionWithId, id);
        }

        /**
         * Consumer counterpart of asActionFlow, wrapping through wrapSafeFlow. The Consumer keeps
         * its type parameter, so the wrapper accepts exactly the same values.
         */
        @NotNull
        public static <T> Consumer<T> asWidgetFlow(@NotNull UiExtensions uiExtensions, @NotNull Consumer<T> asWidgetFlow) {
            Intrinsics.checkNotNullParameter(asWidgetFlow, "$receiver");
            return ActionWrapper.DefaultImpls.wrapSafeFlow(uiExtensions, asWidgetFlow);
        }

        /**
         * Accepts any Number, such as an Int, a Float or a Double, and hands it to
         * ContextHostExt.dpToPx. toIntValue below uses dpToPxInt for an int result, so any
         * rounding rule lives in that helper, not here.
         */
        public static float toFloatValue(@NotNull UiExtensions uiExtensions, @NotNull Number toFloatValue) {
            Intrinsics.checkNotNullParameter(toFloatValue, "$receiver");
            return ContextHost.ContextHostExt.dpToPx(uiExtensions, toFloatValue);
        }

        /**
         * Converts the Subscribable into a Flow with FlowSource's toSharedFlow. The next two
         * methods produce StateFlows instead: one without an initial value and one with an
         * explicit initial value.
         */
        @NotNull
        public static <RESULT> Flow<RESULT> resultFlow(@NotNull UiExtensions uiExtensions, @NotNull Subscribable<RESULT> resultFlow) {
            Intrinsics.checkNotNullParameter(resultFlow, "$receiver");
            return FlowSource.DefaultImpls.toSharedFlow(uiExtensions, resultFlow);
        }

        /**
         * Uses toStateFlow, which takes no initial value argument, so whatever value the StateFlow
         * starts with is chosen by that helper.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> resultStateFlow(@NotNull UiExtensions uiExtensions, @NotNull Subscribable<RESULT> resultStateFlow) {
            Intrinsics.checkNotNullParameter(resultStateFlow, "$receiver");
            return FlowSource.DefaultImpls.toStateFlow(uiExtensions, resultStateFlow);
        }

        /**
         * The initial value is not null-checked, so a nullable RESULT may start as null. It is
         * passed with the receiver to stateFlowWith.
         */
        @NotNull
        public static <RESULT> StateFlow<RESULT> resultStateFlowWith(@NotNull UiExtensions uiExtensions, @NotNull Subscribable<RESULT> resultStateFlowWith, RESULT initial) {
            Intrinsics.checkNotNullParameter(resultStateFlowWith, "$receiver");
            return FlowSource.DefaultImpls.stateFlowWith(uiExtensions, resultStateFlowWith, initial);
        }

        /**
         * Registration goes through the interface's registerState, so an implementation's override
         * decides what is kept. The same MutableStateFlow instance is then returned unchanged,
         * letting registration be chained onto the expression that creates the flow.
         */
        @NotNull
        public static <T> MutableStateFlow<T> registerKeyed(@NotNull UiExtensions uiExtensions, @NotNull MutableStateFlow<T> keyedFlow) {
            Intrinsics.checkNotNullParameter(keyedFlow, "$receiver");
            uiExtensions.registerState(keyedFlow);
            return keyedFlow;
        }

        /**
         * The mapping function is checked under the name view; it maps a View to a T. findViewWith
         * decides which View the function receives, and the result is null when that helper finds
         * nothing.
         */
        @Nullable
        public static <T extends View> T findViewOf(@NotNull UiExtensions uiExtensions, @NotNull Function1<? super View, ? extends T> findViewOf) {
            Intrinsics.checkNotNullParameter(findViewOf, "view");
            return ViewFinder.ViewFinderDefaults.findViewWith(uiExtensions, findViewOf);
        }

        /**
         * Returns the WindowInsetsControllerCompat that WindowFocusHelper's createController
         * builds for the given view. The result is nullable, so callers must be ready for no
         * controller.
         */
        @Nullable
        public static androidx.core.view.WindowInsetsControllerCompat dropTargetOf(@NotNull UiExtensions uiExtensions, @NotNull View dropTargetOf) {
            Intrinsics.checkNotNullParameter(dropTargetOf, "$receiver");
            return WindowFocusHelper.DefaultImpls.createController(uiExtensions, dropTargetOf);
        }

        /**
         * Integer counterpart of toFloatValue. For example, passing the Int 8 goes unchanged to
         * dpToPxInt, and the int that helper computes is returned as is.
         */
        public static int toIntValue(@NotNull UiExtensions uiExtensions, @NotNull Number toIntValue) {
            Intrinsics.checkNotNullParameter(toIntValue, "$receiver");
            return ContextHost.ContextHostExt.dpToPxInt(uiExtensions, toIntValue);
        }

        /**
         * The transform is a plain Function1, not a suspend lambda, so it cannot suspend while
         * mapping. started is the kotlinx SharingStarted policy that governs when
         * ScreenDefaults.mapStateIn's upstream collection runs.
         */
        @NotNull
        public static <T, F> StateFlow<F> mapStateIn(@NotNull UiExtensions uiExtensions, @NotNull StateFlow<? extends T> mapStateIn, @NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform) {
            Intrinsics.checkNotNullParameter(mapStateIn, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return Screen.ScreenDefaults.mapStateIn(uiExtensions, mapStateIn, started, transform);
        }

        /**
         * The action is checked under the name action and forwarded with the id to
         * forEachViewById, which decides how many times it runs. T is chosen by the caller and is
         * not bounded to View here.
         */
        public static <T> void onViewById(@NotNull UiExtensions uiExtensions, @IdRes int id, @NotNull Function1<? super T, Unit> onViewById) {
            Intrinsics.checkNotNullParameter(onViewById, "action");
            ViewFinder.ViewFinderDefaults.forEachViewById(uiExtensions, id, onViewById);
        }

        /**
         * The item is not null-checked, so a nullable T may start as null. The MutableStateFlow
         * comes from MutableStateHolderDefaultsKt.stateOf, and registerKeyed or bindKeyedFlow can
         * be applied to it afterwards.
         */
        @NotNull
        public static <T> MutableStateFlow<T> keyedFlowOf(@NotNull UiExtensions uiExtensions, T item) {
            return MutableStateHolder.MutableStateHolderDefaultsKt.stateOf(uiExtensions, item);
        }

        /**
         * Four inputs feed ScreenDefaults.itemsStateIn: the receiver holds an ID, itemsFlow holds
         * the current list, id extracts an ID from an item, and initial picks an item from a list.
         * All matching and fallback logic stays in itemsStateIn; this method only validates the
         * four and forwards them.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> keyedStateFlow(@NotNull UiExtensions uiExtensions, @NotNull MutableStateFlow<ID> keyedStateFlow, @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            Intrinsics.checkNotNullParameter(keyedStateFlow, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            return Screen.ScreenDefaults.itemsStateIn(uiExtensions, keyedStateFlow, itemsFlow, id, initial);
        }

        /**
         * Forwards to ScreenDefaults.flattenList despite this method's name, with the list element
         * type widened from a subtype of T to T in the resulting StateFlow.
         */
        @NotNull
        public static <T> StateFlow<List<T>> listStateIn(@NotNull UiExtensions uiExtensions, @NotNull Flow<? extends List<? extends T>> listStateIn, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter(listStateIn, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return Screen.ScreenDefaults.flattenList(uiExtensions, listStateIn, started);
        }

        /**
         * Unlike keyedStateFlow, whose items source is a StateFlow and so always has a current
         * list, this one takes a plain Flow, which has no current value. It therefore needs the
         * extra initialItems list; all five arguments are null-checked before
         * ScreenDefaults.listStateIn receives them.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> keyedListFlow(@NotNull UiExtensions uiExtensions, @NotNull MutableStateFlow<ID> keyedListFlow, @NotNull Flow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial, @NotNull List<? extends ITEM> initialItems) {
            Intrinsics.checkNotNullParameter(keyedListFlow, "$receiver");
            Intrinsics.checkNotNullParameter(itemsFlow, "itemsFlow");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(initial, "initial");
            Intrinsics.checkNotNullParameter(initialItems, "initialItems");
            return Screen.ScreenDefaults.listStateIn(uiExtensions, keyedListFlow, itemsFlow, id, initial, initialItems);
        }

        /**
         * The receiver is a Flow of unknown element type, and the transform is a Function0 that
         * receives no element. Each value produced can therefore depend only on what the transform
         * reads itself, with the flow acting as a trigger for ScreenDefaults.flowStateIn.
         */
        @NotNull
        public static <T> StateFlow<T> transformStateIn(@NotNull UiExtensions uiExtensions, @NotNull Flow<?> transformStateIn, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            Intrinsics.checkNotNullParameter(transformStateIn, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return Screen.ScreenDefaults.flowStateIn(uiExtensions, transformStateIn, started, transform);
        }

        /**
         * The action takes a View and is checked under the name action. forEachView decides which
         * views it is applied to.
         */
        public static void onViewsAction(@NotNull UiExtensions uiExtensions, @NotNull Function1<? super View, Unit> onViewsAction) {
            Intrinsics.checkNotNullParameter(onViewsAction, "action");
            ViewFinder.ViewFinderDefaults.forEachView(uiExtensions, onViewsAction);
        }

        /**
         * The filter is a suspend predicate: a Function3 whose last parameter is the Continuation,
         * returning Boolean per item for the latest FILTER value. context is the CoroutineContext
         * passed with it to ScreenDefaults.filterList, and started sets when collection runs.
         */
        @NotNull
        public static <T, FILTER> StateFlow<List<T>> filterStateIn(@NotNull UiExtensions uiExtensions, @NotNull StateFlow<? extends List<? extends T>> filterStateIn, @NotNull Flow<? extends FILTER> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            Intrinsics.checkNotNullParameter(filterStateIn, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(filter, "filter");
            return Screen.ScreenDefaults.filterList(uiExtensions, filterStateIn, flow, started, context, filter);
        }

        /**
         * Calls the interface's uriRequestFor with DefaultUriMapper.INSTANCE instead of a helper,
         * so an override of uriRequestFor also changes this parameterless form.
         */
        @NotNull
        public static IntentBuilder.IntentFlow<Uri> uriContract(@NotNull UiExtensions uiExtensions) {
            return uiExtensions.uriRequestFor(IntentBuilder.IntentBuilderDefaults.DefaultUriMapper.INSTANCE);
        }

        /**
         * The default value is not null-checked and is passed between the receiver and started,
         * matching stateOfValue's argument order. A nullable T may therefore start as null.
         */
        @NotNull
        public static <T> StateFlow<T> stateInWithDefault(@NotNull UiExtensions uiExtensions, @NotNull Flow<? extends T> stateInWithDefault, T defaultValue, @NotNull SharingStarted started) {
            Intrinsics.checkNotNullParameter(stateInWithDefault, "$receiver");
            Intrinsics.checkNotNullParameter(started, "started");
            return Screen.ScreenDefaults.stateOfValue(uiExtensions, stateInWithDefault, defaultValue, started);
        }

        /**
         * One-argument form that calls the two-argument uriByName through the interface with
         * DefaultNamedUriMapper.INSTANCE. The name may be null and is passed on as is.
         */
        @NotNull
        public static IntentBuilder.IntentFlow<Uri> uriByName(@NotNull UiExtensions uiExtensions, @Nullable String name) {
            return uiExtensions.uriByName(name, IntentBuilder.IntentBuilderDefaults.DefaultNamedUriMapper.INSTANCE);
        }

        /**
         * Combines an existing Consumer with a FillerCreator through ViewFeatures' wrapViewAction.
         * The returned Consumer is new, so the original receiver stays as it was.
         */
        @NotNull
        public static <T> Consumer<T> viewActionWrap(@NotNull UiExtensions uiExtensions, @NotNull Consumer<? super T> viewActionWrap, @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter(viewActionWrap, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ViewFeatures.DefaultImpls.wrapViewAction(uiExtensions, viewActionWrap, viewActionCreator);
        }

        /**
         * The receiver and otherwise have the same T to R shape, so either can stand in for the
         * other. Which one produces the result for a given input is decided by
         * ScreenDefaults.orElseFunction.
         */
        @NotNull
        public static <T, R> Function1<T, R> fallbackMapper(@NotNull UiExtensions uiExtensions, @NotNull Function1<? super T, ? extends R> fallbackMapper, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(fallbackMapper, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return Screen.ScreenDefaults.orElseFunction(uiExtensions, fallbackMapper, otherwise);
        }

        /**
         * Despite the method's name, the FragmentViewDsl receiver is passed to
         * ActivityHostExt.focusFirstEditTextOnLayout. Nothing is returned, so any effect happens
         * inside that helper.
         */
        public static void bindLoader(@NotNull UiExtensions uiExtensions, @NotNull FragmentViewDsl bindLoader) {
            Intrinsics.checkNotNullParameter(bindLoader, "$receiver");
            ActivityHost.ActivityHostExt.focusFirstEditTextOnLayout(uiExtensions, bindLoader);
        }

        /**
         * FillerCreator form of the fallback pattern: orElseAdapter returns a creator with the
         * receiver's DATA and VIEW types, and otherwise may accept wider types.
         */
        @NotNull
        public static <DATA, VIEW> FillerCreator<DATA, VIEW> fallbackViewAction(@NotNull UiExtensions uiExtensions, @NotNull FillerCreator<DATA, VIEW> fallbackViewAction, @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
            Intrinsics.checkNotNullParameter(fallbackViewAction, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return Screen.ScreenDefaults.orElseAdapter(uiExtensions, fallbackViewAction, otherwise);
        }

        /**
         * The Uri supplier is checked under the name uri and stays unevaluated here;
         * IntentBuilderDefaults.uriRequest decides when it runs. The result is typed with Object
         * because the supplier takes no parameter.
         */
        @NotNull
        public static IntentBuilder.IntentFlow<Object> uriRequest(@NotNull UiExtensions uiExtensions, @NotNull Function0<? extends Uri> uriRequest) {
            Intrinsics.checkNotNullParameter(uriRequest, "uri");
            return IntentBuilder.IntentBuilderDefaults.uriRequest(uiExtensions, uriRequest);
        }

        /**
         * The typed counterpart of uriByName: the mapper turns the payload P into a Uri, and the
         * nullable name is forwarded unchanged to IntentBuilderDefaults.uriByName.
         */
        @NotNull
        public static <P> IntentBuilder.IntentFlow<P> uriByName(@NotNull UiExtensions uiExtensions, @Nullable String name, @NotNull Function1<? super P, ? extends Uri> uri) {
            Intrinsics.checkNotNullParameter(uri, "uri");
            return IntentBuilder.IntentBuilderDefaults.uriByName(uiExtensions, name, uri);
        }

        /**
         * With T as String, R as Int and FR as Boolean, the receiver and otherwise both map String
         * to Int, result maps Int to Boolean, and the returned function maps String to Boolean.
         * Which of the two Int producers is used is decided by ScreenDefaults.mapOrElseFunction.
         */
        @NotNull
        public static <T, R, FR> Function1<T, FR> pipelineMapper(@NotNull UiExtensions uiExtensions, @NotNull Function1<? super T, ? extends R> pipelineMapper, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(pipelineMapper, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return Screen.ScreenDefaults.mapOrElseFunction(uiExtensions, pipelineMapper, result, otherwise);
        }

        /**
         * Zero-argument form of pipelineMapper. The receiver and otherwise each supply an R, and
         * result converts that R into the FR that the returned Function0 yields, as decided by
         * mapOrElse.
         */
        @NotNull
        public static <R, FR> Function0<FR> fallbackAction(@NotNull UiExtensions uiExtensions, @NotNull Function0<? extends R> fallbackAction, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(fallbackAction, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return Screen.ScreenDefaults.mapOrElse(uiExtensions, fallbackAction, result, otherwise);
        }

        /**
         * Passes the Pipe to ValueTracking's trackExecution and returns the Pipe that comes back,
         * with the same P and R types, so it can stand wherever the original Pipe was used.
         */
        @NotNull
        public static <P, R> Pipe<P, R> sharedPermissionFlow(@NotNull UiExtensions uiExtensions, @NotNull Pipe<P, R> sharedPermissionFlow) {
            Intrinsics.checkNotNullParameter(sharedPermissionFlow, "$receiver");
            return ValueTracking.ValueTrackingExtensions.trackExecution(uiExtensions, sharedPermissionFlow);
        }

        /**
         * The mapper is checked under the name uri and maps the payload P to a Uri. The IntentFlow
         * carries P, so each request supplies the value that mapper receives.
         */
        @NotNull
        public static <P> IntentBuilder.IntentFlow<P> uriRequestFor(@NotNull UiExtensions uiExtensions, @NotNull Function1<? super P, ? extends Uri> uriRequestFor) {
            Intrinsics.checkNotNullParameter(uriRequestFor, "uri");
            return IntentBuilder.IntentBuilderDefaults.uriRequestFor(uiExtensions, uriRequestFor);
        }

        /**
         * The action receives both the parameter P that started the Pipe and the result R it
         * produced. ScreenDefaults.onResult returns a Pipe of the same types.
         */
        @NotNull
        public static <P, R> Pipe<P, R> onResultAction(@NotNull UiExtensions uiExtensions, @NotNull Pipe<P, R> onResultAction, @NotNull Function2<? super P, ? super R, Unit> action) {
            Intrinsics.checkNotNullParameter(onResultAction, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            return Screen.ScreenDefaults.onResult(uiExtensions, onResultAction, action);
        }

        /**
         * The delay is a plain long passed unchecked to ActionWrapper's delayBySource. The
         * returned CancellableAction is the handle for cancelling the pending run.
         */
        @NotNull
        public static CancellableAction delayedTransition(@NotNull UiExtensions uiExtensions, @NotNull Action delayedTransition, long delay) {
            Intrinsics.checkNotNullParameter(delayedTransition, "$receiver");
            return ActionWrapper.DefaultImpls.delayBySource(uiExtensions, delayedTransition, delay);
        }

        /**
         * decorateTransition, viewActionDecorated, decorateWidget, asLazyAction, mapAction and
         * mapBiAction all wrap through a ConditionalOps.Once variant: onceAction, onceView,
         * onceWindow, onceThunk, onceFunction and onceFunction2 respectively.
         */
        @NotNull
        public static Action decorateTransition(@NotNull UiExtensions uiExtensions, @NotNull Action decorateTransition) {
            // A null Action fails here under the name $receiver before onceAction wraps it.
            Intrinsics.checkNotNullParameter(decorateTransition, "$receiver");
            return Once.onceAction(uiExtensions, decorateTransition);
        }

        /**
         * Keeps both type parameters, so the wrapped creator can replace the original wherever it
         * was used.
         */
        @NotNull
        public static <DATA, VIEW> FillerCreator<DATA, VIEW> viewActionDecorated(@NotNull UiExtensions uiExtensions, @NotNull FillerCreator<DATA, VIEW> viewActionDecorated) {
            Intrinsics.checkNotNullParameter(viewActionDecorated, "$receiver");
            return Once.onceView(uiExtensions, viewActionDecorated);
        }

        /**
         * The Consumer keeps its element type T through the onceWindow wrapping.
         */
        @NotNull
        public static <T> Consumer<T> decorateWidget(@NotNull UiExtensions uiExtensions, @NotNull Consumer<T> decorateWidget) {
            Intrinsics.checkNotNullParameter(decorateWidget, "$receiver");
            return Once.onceWindow(uiExtensions, decorateWidget);
        }

        /**
         * The thunk's return value is typed Object, but the returned wrapper yields Unit, so
         * whatever the thunk computes cannot be read through the wrapper.
         */
        @NotNull
        public static Function0<Unit> asLazyAction(@NotNull UiExtensions uiExtensions, @NotNull Function0<? extends Object> asLazyAction) {
            Intrinsics.checkNotNullParameter(asLazyAction, "$receiver");
            return Once.onceThunk(uiExtensions, asLazyAction);
        }

        /**
         * As with asLazyAction, the function's Object result is dropped: the returned Function1
         * yields Unit for every input of type T.
         */
        @NotNull
        public static <T> Function1<T, Unit> mapAction(@NotNull UiExtensions uiExtensions, @NotNull Function1<? super T, ? extends Object> mapAction) {
            Intrinsics.checkNotNullParameter(mapAction, "$receiver");
            return Once.onceFunction(uiExtensions, mapAction);
        }

        /**
         * Unlike the methods grouped with it, this returns a ReadWriteProperty from
         * Once.asDelegate, seeded with the given value. That value is not null-checked.
         */
        @NotNull
        public static <T> kotlin.properties.ReadWriteProperty<Object, T> tupleOf(@NotNull UiExtensions uiExtensions, T tupleOf) {
            return Once.asDelegate(uiExtensions, tupleOf);
        }

        /**
         * Two-argument form of mapAction: each result is discarded and the returned Function2
         * yields Unit.
         */
        @NotNull
        public static <P1, P2> Function2<P1, P2, Unit> mapBiAction(@NotNull UiExtensions uiExtensions, @NotNull Function2<? super P1, ? super P2, ? extends Object> mapBiAction) {
            Intrinsics.checkNotNullParameter(mapBiAction, "$receiver");
            return Once.onceFunction2(uiExtensions, mapBiAction);
        }

        /**
         * Two-argument form of pipelineMapper. The receiver and otherwise both map P1 and P2 to R,
         * and result maps R to FR, so the returned function maps P1 and P2 to FR through
         * mapOrElseBiFunction.
         */
        @NotNull
        public static <R, P1, P2, FR> Function2<P1, P2, FR> pipelineBiMapper(@NotNull UiExtensions uiExtensions, @NotNull Function2<? super P1, ? super P2, ? extends R> pipelineBiMapper, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(pipelineBiMapper, "$receiver");
            Intrinsics.checkNotNullParameter(result, "result");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return Screen.ScreenDefaults.mapOrElseBiFunction(uiExtensions, pipelineBiMapper, result, otherwise);
        }

        /**
         * Untyped form that calls typedInfoDialog through the interface, fixing the payload type
         * to Object.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> infoDialog(@NotNull UiExtensions uiExtensions) {
            return uiExtensions.typedInfoDialog();
        }

        /**
         * Builds the builder with DialogDslKt.warningDialog; warningDialog below reaches this
         * method through the interface.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> typedWarningDialog(@NotNull UiExtensions uiExtensions) {
            return DialogDsl.DialogDslKt.warningDialog(uiExtensions);
        }

        /**
         * Two-argument fallback: the receiver and otherwise share the P1, P2 to R shape, and
         * orElseBiFunction decides which one answers each call.
         */
        @NotNull
        public static <P1, P2, R> Function2<P1, P2, R> fallbackBiAction(@NotNull UiExtensions uiExtensions, @NotNull Function2<? super P1, ? super P2, ? extends R> fallbackBiAction, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            Intrinsics.checkNotNullParameter(fallbackBiAction, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return Screen.ScreenDefaults.orElseBiFunction(uiExtensions, fallbackBiAction, otherwise);
        }

        /**
         * Untyped form that calls typedActionDialog through the interface, fixing the payload type
         * to Object.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> actionDialog(@NotNull UiExtensions uiExtensions) {
            return uiExtensions.typedActionDialog();
        }

        /**
         * Builds the builder with DialogDslKt.actionDialog; only this instance is passed, so all
         * content is set on the returned builder.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> typedActionDialog(@NotNull UiExtensions uiExtensions) {
            return DialogDsl.DialogDslKt.actionDialog(uiExtensions);
        }

        /**
         * The mapper is checked under the name intent and turns the payload P into an Intent.
         * intentRequest below is the form without a payload.
         */
        @NotNull
        public static <P> IntentBuilder.IntentFlow<P> intentRequestFor(@NotNull UiExtensions uiExtensions, @NotNull Function1<? super P, ? extends Intent> intentRequestFor) {
            Intrinsics.checkNotNullParameter(intentRequestFor, "intent");
            return IntentBuilder.IntentBuilderDefaults.intentRequestFor(uiExtensions, intentRequestFor);
        }

        /**
         * Calls the interface's activityLauncherFor with DefaultIntentMapper.INSTANCE, so an
         * override of activityLauncherFor also shapes this parameterless launcher.
         */
        @NotNull
        public static ChainableLauncher<Intent> intentLauncher(@NotNull UiExtensions uiExtensions) {
            return uiExtensions.activityLauncherFor(ActivityLauncher2.ActivityLauncherDefaults.DefaultIntentMapper.INSTANCE);
        }

        /**
         * Untyped form that calls typedWarningDialog through the interface, fixing the payload
         * type to Object.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> warningDialog(@NotNull UiExtensions uiExtensions) {
            return uiExtensions.typedWarningDialog();
        }

        /**
         * Function0 counterpart of delayedTransition, routed to delayBy instead of delayBySource.
         * The long delay is not range-checked here.
         */
        @NotNull
        public static CancellableAction delayedAction(@NotNull UiExtensions uiExtensions, @NotNull Function0<Unit> delayedAction, long delay) {
            Intrinsics.checkNotNullParameter(delayedAction, "$receiver");
            return ActionWrapper.DefaultImpls.delayBy(uiExtensions, delayedAction, delay);
        }

        /**
         * The listener is attached through ViewFeatures' animatorListener, and then the same
         * animator is returned rather than anything from the helper, so calls on
         * ViewPropertyAnimator can keep chaining.
         */
        @NotNull
        public static ViewPropertyAnimator animatorStateListener(@NotNull UiExtensions uiExtensions, @NotNull ViewPropertyAnimator animatorStateListener, @NotNull Function1<? super AnimatorCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter(animatorStateListener, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ViewFeatures.DefaultImpls.animatorListener(uiExtensions, animatorStateListener, listener);
            return animatorStateListener;
        }

        /**
         * The transform is a suspend function taking the current A and the latest B and returning
         * a new A; the Continuation is its last parameter. The result therefore keeps the
         * receiver's type, while context and started go with it to ScreenDefaults.combineFlows.
         */
        @NotNull
        public static <A, B> StateFlow<A> combineFlows(@NotNull UiExtensions uiExtensions, @NotNull StateFlow<? extends A> combineFlows, @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            Intrinsics.checkNotNullParameter(combineFlows, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Intrinsics.checkNotNullParameter(started, "started");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(transform, "transform");
            return Screen.ScreenDefaults.combineFlows(uiExtensions, combineFlows, flow, started, context, transform);
        }

        /**
         * Untyped form that calls typedMessageDialog through the interface with the same two
         * string resource ids.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> messageDialog(@NotNull UiExtensions uiExtensions, @StringRes int titleRes, @StringRes int messageRes) {
            return uiExtensions.typedMessageDialog(titleRes, messageRes);
        }

        /**
         * The title and message resource ids are plain ints passed unchecked to
         * DialogDslKt.messageDialog; the annotations only guide lint checks.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> typedMessageDialog(@NotNull UiExtensions uiExtensions, @StringRes int titleRes, @StringRes int messageRes) {
            return DialogDsl.DialogDslKt.messageDialog(uiExtensions, titleRes, messageRes);
        }

        /**
         * Hands the Subscribable and the collector to ScreenDefaults.forwardTo, then returns the
         * receiver itself. The generic A keeps the caller's concrete Subscribable subtype, so the
         * call can be chained.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A forwardTo(@NotNull UiExtensions uiExtensions, @NotNull A forwardTo, @NotNull FlowCollector<? super RESULT> flow) {
            Intrinsics.checkNotNullParameter(forwardTo, "$receiver");
            Intrinsics.checkNotNullParameter(flow, "flow");
            Screen.ScreenDefaults.forwardTo(uiExtensions, forwardTo, flow);
            return forwardTo;
        }

        /**
         * Same return-the-receiver pattern as forwardTo, but with a suspend action: a Function2
         * whose Continuation is the last parameter, registered through collectedBy.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A collectActions(@NotNull UiExtensions uiExtensions, @NotNull A collectActions, @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            Intrinsics.checkNotNullParameter(collectActions, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            Screen.ScreenDefaults.collectedBy(uiExtensions, collectActions, action);
            return collectActions;
        }

        /**
         * The Intent supplier is checked under the name intent, and the resulting IntentFlow is
         * typed with Object because the supplier takes no payload.
         */
        @NotNull
        public static IntentBuilder.IntentFlow<Object> intentRequest(@NotNull UiExtensions uiExtensions, @NotNull Function0<? extends Intent> intentRequest) {
            Intrinsics.checkNotNullParameter(intentRequest, "intent");
            return IntentBuilder.IntentBuilderDefaults.intentRequest(uiExtensions, intentRequest);
        }

        /**
         * Untyped form that calls typedQuestionDialog through the interface, fixing the payload
         * type to Object.
         */
        @NotNull
        public static DialogDsl.DialogBuilder<Object> questionDialog(@NotNull UiExtensions uiExtensions) {
            return uiExtensions.typedQuestionDialog();
        }

        /**
         * Builds the builder with DialogDslKt.questionDialog, using the same pattern as the other
         * typed dialog factories.
         */
        @NotNull
        public static <P> DialogDsl.DialogBuilder<P> typedQuestionDialog(@NotNull UiExtensions uiExtensions) {
            return DialogDsl.DialogDslKt.questionDialog(uiExtensions);
        }

        /**
         * Consumer form of the delay helpers: delayGenericBy returns a CancellableConsumer that
         * keeps the element type T.
         */
        @NotNull
        public static <T> CancellableConsumer<T> delayedWidget(@NotNull UiExtensions uiExtensions, @NotNull Consumer<T> delayedWidget, long delay) {
            Intrinsics.checkNotNullParameter(delayedWidget, "$receiver");
            return ActionWrapper.DefaultImpls.delayGenericBy(uiExtensions, delayedWidget, delay);
        }

        /**
         * Consumer fallback: otherwise may accept a supertype of T, and orElseSingle decides which
         * Consumer handles each value.
         */
        @NotNull
        public static <T> Consumer<T> fallbackWidget(@NotNull UiExtensions uiExtensions, @NotNull Consumer<T> fallbackWidget, @NotNull Consumer<? super T> otherwise) {
            Intrinsics.checkNotNullParameter(fallbackWidget, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return Screen.ScreenDefaults.orElseSingle(uiExtensions, fallbackWidget, otherwise);
        }

        /**
         * Action fallback with both Actions null-checked before orElseAction receives them.
         */
        @NotNull
        public static Action fallbackTransition(@NotNull UiExtensions uiExtensions, @NotNull Action fallbackTransition, @NotNull Action otherwise) {
            Intrinsics.checkNotNullParameter(fallbackTransition, "$receiver");
            Intrinsics.checkNotNullParameter(otherwise, "otherwise");
            return Screen.ScreenDefaults.orElseAction(uiExtensions, fallbackTransition, otherwise);
        }

        /**
         * The three callbacks are checked under the names ifGranted, ifDenied and
         * ifPermanentlyRevoked rather than the Java parameter names, so a null shows those names
         * in the failure message. They are passed in that order to permissionResultHandler.
         */
        @NotNull
        public static <P> Pipe<P, PermissionResult> onPermissionResult(@NotNull UiExtensions uiExtensions, @NotNull Pipe<P, PermissionResult> onPermissionResult, @NotNull Function0<Unit> onGranted, @NotNull Function0<Unit> onDenied, @NotNull Function0<Unit> onRevoked) {
            Intrinsics.checkNotNullParameter(onPermissionResult, "$receiver");
            Intrinsics.checkNotNullParameter(onGranted, "ifGranted");
            Intrinsics.checkNotNullParameter(onDenied, "ifDenied");
            Intrinsics.checkNotNullParameter(onRevoked, "ifPermanentlyRevoked");
            return Screen.ScreenDefaults.permissionResultHandler(uiExtensions, onPermissionResult, onGranted, onDenied, onRevoked);
        }

        /**
         * Passes the flow to MutableStateHolderDefaultsKt.bindTo and returns nothing, unlike
         * registerKeyed, which returns the flow for chaining.
         */
        public static <T> void bindKeyedFlow(@NotNull UiExtensions uiExtensions, @NotNull MutableStateFlow<T> bindKeyedFlow) {
            Intrinsics.checkNotNullParameter(bindKeyedFlow, "$receiver");
            MutableStateHolder.MutableStateHolderDefaultsKt.bindTo(uiExtensions, bindKeyedFlow);
        }

        /**
         * The delay comes from a Function0 of Long instead of a fixed value, so delayedActionWith,
         * not this method, decides when the supplier is read.
         */
        @NotNull
        public static CancellableAction transitionWithDelay(@NotNull UiExtensions uiExtensions, @NotNull Action transitionWithDelay, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter(transitionWithDelay, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ViewFeatures.DefaultImpls.delayedActionWith(uiExtensions, transitionWithDelay, delayInMs);
        }

        /**
         * Consumer counterpart of transitionWithDelay, returning a CancellableConsumer from
         * delayedWidgetWith with the delay again supplied by a function.
         */
        @NotNull
        public static <T> CancellableConsumer<T> widgetWithDelay(@NotNull UiExtensions uiExtensions, @NotNull Consumer<T> widgetWithDelay, @NotNull Function0<Long> delayInMs) {
            Intrinsics.checkNotNullParameter(widgetWithDelay, "$receiver");
            Intrinsics.checkNotNullParameter(delayInMs, "delayInMs");
            return ViewFeatures.DefaultImpls.delayedWidgetWith(uiExtensions, widgetWithDelay, delayInMs);
        }

        /**
         * Non-null counterpart of findViewById: requireViewIn must return a view, so a missing id
         * is handled inside that helper rather than by a null result. T is inferred from the call
         * site.
         */
        @NotNull
        public static <T extends View> T requireViewById(@NotNull UiExtensions uiExtensions, @IdRes int id) {
            return ViewFinder.ViewFinderDefaults.requireViewIn(uiExtensions, id);
        }

        /**
         * Non-null counterpart of findViewOf, with the mapping function checked under the name
         * view.
         */
        @NotNull
        public static <T extends View> T requireViewOf(@NotNull UiExtensions uiExtensions, @NotNull Function1<? super View, ? extends T> requireViewOf) {
            Intrinsics.checkNotNullParameter(requireViewOf, "view");
            return ViewFinder.ViewFinderDefaults.requireViewWith(uiExtensions, requireViewOf);
        }

        /**
         * Wraps a DialogFragment factory, checked under the name dialog, in a
         * FragmentDialogBuilder through fromDialog. The factory is passed unevaluated.
         */
        @NotNull
        public static DialogDsl.FragmentDialogBuilder<Object> dialogFlow(@NotNull UiExtensions uiExtensions, @NotNull Function0<? extends androidx.fragment.app.DialogFragment> dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            return DialogDsl.DialogDslKt.fromDialog(uiExtensions, dialog);
        }

        /**
         * The receiver is a Function0 returning Object. It is paired with the creator through
         * ViewFeatures' viewActionOf to produce a Consumer of T.
         */
        @NotNull
        public static <T> Consumer<T> viewActionFrom(@NotNull UiExtensions uiExtensions, @NotNull Function0<? extends Object> viewActionFrom, @NotNull FillerCreator<? super T, ? super View> viewActionCreator) {
            Intrinsics.checkNotNullParameter(viewActionFrom, "$receiver");
            Intrinsics.checkNotNullParameter(viewActionCreator, "viewActionCreator");
            return ViewFeatures.DefaultImpls.viewActionOf(uiExtensions, viewActionFrom, viewActionCreator);
        }

        /**
         * The color is a resource id passed unchecked to ContextHostExt.colorText, which returns a
         * new SpannableString rather than modifying the input.
         */
        @NotNull
        public static SpannableString colorizeText(@NotNull UiExtensions uiExtensions, @NotNull CharSequence colorizeText, @ColorRes int color) {
            Intrinsics.checkNotNullParameter(colorizeText, "$receiver");
            return ContextHost.ContextHostExt.colorText(uiExtensions, colorizeText, color);
        }

        /**
         * start and end are not range-checked here. A range outside the text is handled, or
         * rejected, by colorTextRange or by the span it creates.
         */
        @NotNull
        public static SpannableString colorizeTextRange(@NotNull UiExtensions uiExtensions, @NotNull CharSequence colorizeTextRange, int start, int end, @ColorRes int color) {
            Intrinsics.checkNotNullParameter(colorizeTextRange, "$receiver");
            return ContextHost.ContextHostExt.colorTextRange(uiExtensions, colorizeTextRange, start, end, color);
        }

        /**
         * The style resource id goes unchecked to TextStyler's styleText, which returns the
         * SpannableString.
         */
        @NotNull
        public static SpannableString styleText(@NotNull UiExtensions uiExtensions, @NotNull CharSequence styleText, @StyleRes int style) {
            Intrinsics.checkNotNullParameter(styleText, "$receiver");
            return TextStyler.DefaultImpls.styleText(uiExtensions, styleText, style);
        }

        /**
         * Unlike animatorStateListener, this returns whatever onAnimationEnd returns instead of
         * the receiver itself. The listener receives the Animator.
         */
        @NotNull
        public static ViewPropertyAnimator onCompleteAnimation(@NotNull UiExtensions uiExtensions, @NotNull ViewPropertyAnimator onCompleteAnimation, @NotNull Function1<? super Animator, Unit> listener) {
            Intrinsics.checkNotNullParameter(onCompleteAnimation, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            return ViewFeatures.DefaultImpls.onAnimationEnd(uiExtensions, onCompleteAnimation, listener);
        }

        /**
         * Attaches the callbacks through setAnimationListener. Because nothing is returned, this
         * cannot be chained like the ViewPropertyAnimator helpers.
         */
        public static void animationListener(@NotNull UiExtensions uiExtensions, @NotNull Animation animationListener, @NotNull Function1<? super AnimationCallbacks, Unit> listener) {
            Intrinsics.checkNotNullParameter(animationListener, "$receiver");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ViewFeatures.DefaultImpls.setAnimationListener(uiExtensions, animationListener, listener);
        }

        /**
         * The action receives a Boolean state, and ViewFeatures' onViewStateChanged decides when
         * it fires and what the Boolean means.
         */
        public static void onViewStateChanged(@NotNull UiExtensions uiExtensions, @NotNull View onViewStateChanged, @NotNull Function1<? super Boolean, Unit> action) {
            Intrinsics.checkNotNullParameter(onViewStateChanged, "$receiver");
            Intrinsics.checkNotNullParameter(action, "action");
            ViewFeatures.DefaultImpls.onViewStateChanged(uiExtensions, onViewStateChanged, action);
        }

        /**
         * The configuration block, checked under the name config, is applied to a ViewBuilder of T
         * inside ViewFinderDefaults.buildViews. The Consumer it returns then delivers T values to
         * the views configured there.
         */
        @NotNull
        public static <T> Consumer<T> buildViewAction(@NotNull UiExtensions uiExtensions, @NotNull Function1<? super ViewBuilder<T>, Unit> buildViewAction) {
            Intrinsics.checkNotNullParameter(buildViewAction, "config");
            return ViewFinder.ViewFinderDefaults.buildViews(uiExtensions, buildViewAction);
        }

        /**
         * Only the TextView is passed, with this instance, to WindowFocusHelper's showKeyboard;
         * focus and timing are handled there.
         */
        public static void showKeyboard(@NotNull UiExtensions uiExtensions, @NotNull TextView showKeyboard) {
            Intrinsics.checkNotNullParameter(showKeyboard, "$receiver");
            WindowFocusHelper.DefaultImpls.showKeyboard(uiExtensions, showKeyboard);
        }

        /**
         * The observer is checked under the name listener and handed to ActionWrapper's
         * addListenerSafe. removeListener below is its counterpart and should receive the same
         * observer instance.
         */
        public static void addListener(@NotNull UiExtensions uiExtensions, @NotNull LifecycleAware.LifecycleObserver addListener) {
            Intrinsics.checkNotNullParameter(addListener, "listener");
            ActionWrapper.DefaultImpls.addListenerSafe(uiExtensions, addListener);
        }

        /**
         * The Intent supplier is checked under the name activity and passed unevaluated to
         * activityLauncher. The launcher is typed with Object because the supplier takes no
         * payload, unlike intentLauncher.
         */
        @NotNull
        public static ChainableLauncher<Object> activityLauncher(@NotNull UiExtensions uiExtensions, @NotNull Function0<? extends Intent> activityLauncher) {
            Intrinsics.checkNotNullParameter(activityLauncher, "activity");
            return ActivityLauncher2.ActivityLauncherDefaults.activityLauncher(uiExtensions, activityLauncher);
        }

        /**
         * Mirrors addListener through removeListenerSafe, with the observer checked under the same
         * name, listener.
         */
        public static void removeListener(@NotNull UiExtensions uiExtensions, @NotNull LifecycleAware.LifecycleObserver removeListener) {
            Intrinsics.checkNotNullParameter(removeListener, "listener");
            ActionWrapper.DefaultImpls.removeListenerSafe(uiExtensions, removeListener);
        }
    }
}
