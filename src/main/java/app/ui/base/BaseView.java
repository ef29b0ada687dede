/*
 * Declares the screen-level contract that joins Screen, BusyTokenProvider, StorageProvider and
 * LauncherWrapper, and supplies a nested holder of static helpers that each take the view as their
 * first argument. Most helpers forward straight to a defaults object in another package, passing
 * the view and the remaining arguments unchanged. They cover dialogs, lifecycle events, flow and
 * state wiring, intent launching, one-shot wrappers, delays and number or text formatting. A
 * smaller group calls back into the view's own interface methods instead, so whatever the
 * implementor supplies for those methods is what runs. The holder declares no fields and keeps no
 * state of its own.
 */
package app.ui.base;

import app.activity.launch.ActivityLauncher2.ActivityLauncher2Defaults;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.IntentBuilder.IntentBuilderDefaults;
import app.activity.launch.IntentBuilder.IntentFlow;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.bitmap.BitmapTransformer.BitmapTransformerKt;
import app.codec.ContextHost.ContextHostExt;
import app.codec.DecimalFormatter.DecimalFormatterDefaults;
import app.dialog5.DialogDsl.DialogBuilder;
import app.dialog5.DialogDsl.DialogDslKt;
import app.dialog5.DialogDsl.FragmentDialogBuilder;
import app.events4.Observable2;
import app.flow.FlowSource;
import app.flow.LauncherWrapper;
import app.flow.ValueTracking;
import app.flow.Promise;
import app.flow2.ConditionalOps.Once;
import app.flow3.FlowSharer.FlowSharerDefaultsKt;
import app.flow3.MutableStateHolder.MutableStateHolderDefaultsKt;
import app.flow3.ScopedRunner.ScopedRunnerDefaultsKt;
import app.lifecycle3.DelegatingLifecycleSource.LifecycleDelegates;
import app.lifecycle3.SafeLifecycleNotifierProvider.SafeNotifierDefaults;
import app.notify.Notifier;
import app.prefs.StorageProvider;
import app.progress2.BusyTokenProvider;
import app.view.bind.FillerCreator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableString;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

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
 * Because BaseView extends all four interfaces, one implementing object is at once a Screen, a
 * BusyTokenProvider, a StorageProvider and a LauncherWrapper, and the helpers below hand that same
 * object to each area's defaults.
 */
public interface BaseView extends Screen, BusyTokenProvider, StorageProvider, LauncherWrapper
{
	// static bodies of the inherited default methods, used by Kotlin implementors
	final class DefaultImpls
	{
		/**
		 * The result of LifecycleDelegates.currentEvent is passed through unchanged and may be
		 * null, so callers must handle the null case.
		 */
		@Nullable
		public static LifecycleEvent lifecycleEvent(@NotNull BaseView view)
		{
			return LifecycleDelegates.currentEvent(view);
		}

		@NotNull
		public static DialogBuilder<Object> plainMessageDialog(@NotNull BaseView view, @StringRes int titleRes,
				@StringRes int messageRes)
		{
			// This goes through view.messageDialog rather than DialogDslKt, so an implementor's
			// override of messageDialog also changes this helper, with the type parameter fixed to
			// Object.
			return view.messageDialog(titleRes, messageRes);
		}

		@NotNull
		public static Observable2<LifecycleEvent> lifecycleEvents(@NotNull BaseView view)
		{
			return LifecycleDelegates.lifecycleBus(view);
		}

		@NotNull
		public static <P> DialogBuilder<P> messageDialog(@NotNull BaseView view, @StringRes int titleRes,
				@StringRes int messageRes)
		{
			// Here P is chosen by the caller; the same two string resource ids reach
			// DialogDslKt.messageDialog along with the view.
			return DialogDslKt.messageDialog(view, titleRes, messageRes);
		}

		@NotNull
		public static Function0<Unit> bindAction(@NotNull BaseView view, @NotNull Function0<Unit> $receiver)
		{
			// The wrapper from SafeNotifierDefaults is returned in place of the input, so callers
			// must keep and invoke the returned function for any wrapping to take effect.
			return SafeNotifierDefaults.wrapSafeAction(view, $receiver);
		}

		@NotNull
		public static Action bindCommand(@NotNull BaseView view, @NotNull Action $receiver)
		{
			// As with bindAction, only the returned Action carries the wrapping; invoking the
			// original Action bypasses it.
			return SafeNotifierDefaults.wrapDeferred(view, $receiver);
		}

		@NotNull
		public static <T> Consumer<T> bindState(@NotNull BaseView view, @NotNull Consumer<T> $receiver)
		{
			// The returned Consumer, not the input one, is the one to subscribe or invoke.
			return SafeNotifierDefaults.wrapSafeFlow(view, $receiver);
		}

		@NotNull
		public static DialogBuilder<Object> getQuestionDialog(@NotNull BaseView view)
		{
			// This is the property-style getter: it dispatches to view.questionDialog() so any
			// override is used, and fixes P to Object.
			return view.questionDialog();
		}

		@NotNull
		public static <P> DialogBuilder<P> questionDialog(@NotNull BaseView view)
		{
			return DialogDslKt.questionDialog(view);
		}

		@NotNull
		public static <T, F> StateFlow<F> mapStateIn(@NotNull BaseView view, @NotNull StateFlow<? extends T> $receiver,
				@NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform)
		{
			// The transform maps each T from the receiver state to F; the started policy and the
			// view go to ScreenDefaults unchanged.
			return Screen.ScreenDefaults.mapStateIn(view, $receiver, started, transform);
		}

		@NotNull
		public static <ITEM, ID> StateFlow<ITEM> itemsStateIn(@NotNull BaseView view, @NotNull MutableStateFlow<ID> $receiver,
				@NotNull Flow<? extends List<? extends ITEM>> itemsFlow,
				@NotNull Function1<? super ITEM, ? extends ID> id,
				@NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial,
				@NotNull List<? extends ITEM> initialItems)
		{
			// This overload takes a plain Flow, which has no current value to read, so the caller
			// must supply initialItems explicitly.
			return Screen.ScreenDefaults.itemsStateIn(view, $receiver, itemsFlow, id, initial, initialItems);
		}

		@NotNull
		public static <ITEM, ID> StateFlow<ITEM> itemsStateIn(@NotNull BaseView view, @NotNull MutableStateFlow<ID> $receiver,
				@NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow,
				@NotNull Function1<? super ITEM, ? extends ID> id,
				@NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial)
		{
			// This overload takes a StateFlow for the items and passes no initialItems.
			return Screen.ScreenDefaults.itemsStateIn(view, $receiver, itemsFlow, id, initial);
		}

		@NotNull
		public static <T> StateFlow<T> flowStateIn(@NotNull BaseView view, @NotNull Flow<?> $receiver,
				@NotNull SharingStarted started, @NotNull Function0<? extends T> transform)
		{
			// The transform takes no argument, so nothing from the receiver's elements reaches it;
			// the state's values come only from what transform returns.
			return Screen.ScreenDefaults.flowStateIn(view, $receiver, started, transform);
		}

		@NotNull
		public static <T> Flow<T> shareInScope(@NotNull BaseView view, @NotNull Flow<? extends T> $receiver)
		{
			return FlowSharerDefaultsKt.shareInScope(view, $receiver);
		}

		@NotNull
		public static <P> Pipe<P, PermissionResult> permissionResultHandler(@NotNull BaseView view,
				@NotNull Pipe<P, PermissionResult> $receiver,
				@NotNull Function0<Unit> ifGranted, @NotNull Function0<Unit> ifDenied,
				@NotNull Function0<Unit> ifPermanentlyRevoked)
		{
			// There is one callback for each of the three permission outcomes, and all three are
			// required.
			return Screen.ScreenDefaults.permissionResultHandler(view, $receiver, ifGranted, ifDenied, ifPermanentlyRevoked);
		}

		@NotNull
		public static <A extends Subscribable<RESULT>, RESULT> A collectInto(@NotNull BaseView view, @NotNull A $receiver,
				@NotNull FlowCollector<? super RESULT> flow)
		{
			// The receiver itself is returned after ScreenDefaults registers the collector, so
			// calls chain and the concrete type A is kept.
			Screen.ScreenDefaults.collectInto(view, $receiver, flow);
			return $receiver;
		}

		@NotNull
		public static <A extends Subscribable<RESULT>, RESULT> A actionOn(@NotNull BaseView view, @NotNull A $receiver,
				@NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action)
		{
			// The action has the compiled shape of a Kotlin suspend lambda, taking a RESULT plus a
			// Continuation; the same receiver is returned for chaining.
			Screen.ScreenDefaults.actionOn(view, $receiver, action);
			return $receiver;
		}

		@NotNull
		public static <P, R> Pipe<P, R> resultHandler(@NotNull BaseView view, @NotNull Pipe<P, R> $receiver,
				@NotNull Function2<? super P, ? super R, Unit> action)
		{
			// Unlike collectInto and actionOn, this returns whatever ScreenDefaults produces,
			// which is not necessarily the receiver.
			return Screen.ScreenDefaults.resultHandler(view, $receiver, action);
		}

		@NotNull
		public static Function0<Unit> once(@NotNull BaseView view, @NotNull Function0<? extends Object> $receiver)
		{
			// The input may return any value, but the wrapper's type returns Unit, so the wrapped
			// function's result is not available to callers.
			return Once.once(view, $receiver);
		}

		@NotNull
		public static <T> Function1<T, Unit> once(@NotNull BaseView view,
				@NotNull Function1<? super T, ? extends Object> $receiver)
		{
			// This is the one-argument variant; as above, the input's return value is dropped from
			// the wrapper's type.
			return Once.once(view, $receiver);
		}

		@NotNull
		public static <P1, P2> Function2<P1, P2, Unit> once(@NotNull BaseView view,
				@NotNull Function2<? super P1, ? super P2, ? extends Object> $receiver)
		{
			// This is the two-argument variant of the same Once.once wrapping.
			return Once.once(view, $receiver);
		}

		@NotNull
		public static <DATA, VIEW> FillerCreator<DATA, VIEW> once(@NotNull BaseView view,
				@NotNull FillerCreator<DATA, VIEW> $receiver)
		{
			// FillerCreator keeps its DATA and VIEW types through the wrapping.
			return Once.once(view, $receiver);
		}

		@NotNull
		public static Action once(@NotNull BaseView view, @NotNull Action $receiver)
		{
			// The Action overload returns an Action, so it can replace the original where an
			// Action is expected.
			return Once.once(view, $receiver);
		}

		@NotNull
		public static <T> Consumer<T> once(@NotNull BaseView view, @NotNull Consumer<T> $receiver)
		{
			// The Consumer overload keeps T unchanged.
			return Once.once(view, $receiver);
		}

		@NotNull
		public static <R, FR> Function0<FR> mapOrElse(@NotNull BaseView view, @NotNull Function0<? extends R> $receiver,
				@NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise)
		{
			// Both the receiver and otherwise produce R, and result is the only step from R to FR
			// in the signature.
			return Screen.ScreenDefaults.mapOrElse(view, $receiver, result, otherwise);
		}

		@NotNull
		public static <T, R> Function1<T, R> orElseFunction(@NotNull BaseView view,
				@NotNull Function1<? super T, ? extends R> $receiver,
				@NotNull Function1<? super T, ? extends R> otherwise)
		{
			// The fallback must accept the same T and produce an R, matching the receiver's shape.
			return Screen.ScreenDefaults.orElseFunction(view, $receiver, otherwise);
		}

		@NotNull
		public static <T, R, FR> Function1<T, FR> mapOrElseFunction(@NotNull BaseView view,
				@NotNull Function1<? super T, ? extends R> $receiver,
				@NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise)
		{
			// This is the one-argument form of mapOrElse; the fallback shares the receiver's T to
			// R shape.
			return Screen.ScreenDefaults.mapOrElseFunction(view, $receiver, result, otherwise);
		}

		@NotNull
		public static <R, P1, P2, FR> Function2<P1, P2, FR> mapOrElseBiFunction(@NotNull BaseView view,
				@NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
				@NotNull Function1<? super R, ? extends FR> result,
				@NotNull Function2<? super P1, ? super P2, ? extends R> otherwise)
		{
			// This is the two-argument form of mapOrElse, with both functions taking the same P1
			// and P2.
			return Screen.ScreenDefaults.mapOrElseBiFunction(view, $receiver, result, otherwise);
		}

		@NotNull
		public static <T> MutableStateFlow<T> stateOf(@NotNull BaseView view, T initial)
		{
			// The initial value is handed to MutableStateHolderDefaultsKt together with the view,
			// which creates the MutableStateFlow.
			return MutableStateHolderDefaultsKt.stateOf(view, initial);
		}

		@NotNull
		public static <P1, P2, R> Function2<P1, P2, R> orElseBiFunction(@NotNull BaseView view,
				@NotNull Function2<? super P1, ? super P2, ? extends R> $receiver,
				@NotNull Function2<? super P1, ? super P2, ? extends R> otherwise)
		{
			// This is the two-argument form of orElseFunction, with no mapping step.
			return Screen.ScreenDefaults.orElseBiFunction(view, $receiver, otherwise);
		}

		@NotNull
		public static DialogBuilder<Object> getDialog(@NotNull BaseView view)
		{
			// view.dialog() has no static body in this holder, so its implementation comes from
			// the implementor or a supertype.
			return view.dialog();
		}

		@NotNull
		public static <DATA, VIEW> FillerCreator<DATA, VIEW> orElseAdapter(@NotNull BaseView view,
				@NotNull FillerCreator<DATA, VIEW> $receiver,
				@NotNull FillerCreator<? super DATA, ? super VIEW> otherwise)
		{
			// The fallback's wildcards are contravariant, so a more general FillerCreator can
			// stand in for the specific one.
			return Screen.ScreenDefaults.orElseAdapter(view, $receiver, otherwise);
		}

		@NotNull
		public static IntentFlow<Uri> uriIntent(@NotNull BaseView view)
		{
			// This delegates to view.uriMapped with an identity mapper, so the launch parameter is
			// the Uri itself.
			return view.uriMapped(uri -> uri);
		}

		@NotNull
		public static Action orElseCompletable(@NotNull BaseView view, @NotNull Action $receiver, @NotNull Action otherwise)
		{
			// The receiver and its fallback are both Actions; the choice between them is made in
			// ScreenDefaults.
			return Screen.ScreenDefaults.orElseCompletable(view, $receiver, otherwise);
		}

		@NotNull
		public static IntentFlow<Object> uriFor(@NotNull BaseView view, @NotNull Function0<? extends Uri> uri)
		{
			// A supplier takes no parameter, so the resulting flow is typed on Object rather than
			// on a launch parameter.
			return IntentBuilderDefaults.fromUriSupplier(view, uri);
		}

		@NotNull
		public static <T> Consumer<T> orElseSingle(@NotNull BaseView view, @NotNull Consumer<T> $receiver,
				@NotNull Consumer<? super T> otherwise)
		{
			// The fallback Consumer may accept a supertype of T.
			return Screen.ScreenDefaults.orElseSingle(view, $receiver, otherwise);
		}

		@NotNull
		public static <P> IntentFlow<P> uriMapped(@NotNull BaseView view, @NotNull Function1<? super P, ? extends Uri> uri)
		{
			// The mapper turns each launch parameter P into a Uri, which is why the flow is typed
			// on P.
			return IntentBuilderDefaults.fromUriMapper(view, uri);
		}

		@NotNull
		public static DialogBuilder<Object> getWarningDialog(@NotNull BaseView view)
		{
			// This dispatches through view.warningDialog() so an override applies, with P fixed to
			// Object.
			return view.warningDialog();
		}

		@NotNull
		public static IntentFlow<Uri> uriIntent(@NotNull BaseView view, @Nullable String action)
		{
			// This is the same identity mapping as the no-argument uriIntent, but the nullable
			// action string is also passed through to uriFromStringMapped.
			return view.uriFromStringMapped(action, uri -> uri);
		}

		@NotNull
		public static <P> DialogBuilder<P> warningDialog(@NotNull BaseView view)
		{
			// DialogDslKt builds this warning dialog from the view alone.
			return DialogDslKt.warningDialog(view);
		}

		@NotNull
		public static <P> IntentFlow<P> uriFromStringMapped(@NotNull BaseView view, @Nullable String action,
				@NotNull Function1<? super P, ? extends Uri> uri)
		{
			// The action may be null and is forwarded as given to fromUriMapperWithType.
			return IntentBuilderDefaults.fromUriMapperWithType(view, action, uri);
		}

		public static <T> void registerState(@NotNull BaseView view, @NotNull MutableStateFlow<T> $receiver)
		{
			// This binds the state flow to the view through MutableStateHolderDefaultsKt.bindTo
			// and returns nothing; use attachState for chaining.
			MutableStateHolderDefaultsKt.bindTo(view, $receiver);
		}

		@NotNull
		public static IntentFlow<Object> intentSource(@NotNull BaseView view, @NotNull Function0<? extends Intent> intent)
		{
			// Supplier form: the Intent is produced by the function with no launch parameter,
			// giving IntentFlow<Object>.
			return IntentBuilderDefaults.fromIntentSupplier(view, intent);
		}

		public static void listen(@NotNull BaseView view, @NotNull Notifier.Listener listener)
		{
			// Pair this with unlisten, passing the same listener, so that registrations added here
			// can be removed.
			SafeNotifierDefaults.addListenerSafe(view, listener);
		}

		@NotNull
		public static <P> IntentFlow<P> intentMapped(@NotNull BaseView view,
				@NotNull Function1<? super P, ? extends Intent> intent)
		{
			// Mapper form: each parameter P is turned into an Intent.
			return IntentBuilderDefaults.fromIntentMapper(view, intent);
		}

		@NotNull
		public static <T> MutableStateFlow<T> attachState(@NotNull BaseView view, @NotNull MutableStateFlow<T> $receiver)
		{
			// Registration goes through view.registerState, so an implementor's override is
			// honored; the same flow is then returned so it can be assigned in one expression.
			view.registerState($receiver);
			return $receiver;
		}

		@NotNull
		public static ChainableLauncher<Intent> intentLauncher(@NotNull BaseView view)
		{
			// view.intentSink receives an identity mapper, so the launcher takes a ready-made
			// Intent; intentSink has no static body in this holder.
			return view.intentSink(intent -> intent);
		}

		@NotNull
		public static <T> kotlin.properties.ReadWriteProperty<Object, T> valueAt(@NotNull BaseView view, T value)
		{
			// The returned ReadWriteProperty is a Kotlin property delegate, seeded with value and
			// created through Once.asDelegate.
			return Once.asDelegate(view, value);
		}

		@NotNull
		public static ChainableLauncher<Object> activityLauncher(@NotNull BaseView view,
				@NotNull Function0<? extends Intent> activity)
		{
			// The Intent comes from a supplier, so the launcher's parameter type is Object.
			return ActivityLauncher2Defaults.activityLauncher(view, activity);
		}

		@NotNull
		public static DialogBuilder<Object> getInfoDialog(@NotNull BaseView view)
		{
			return view.infoDialog();
		}

		@NotNull
		public static <P, R> Pipe<P, R> bindPipe(@NotNull BaseView view, @NotNull Pipe<P, R> $receiver)
		{
			// The same Pipe types are kept; the view is passed to trackExecution along with the
			// pipe.
			return ValueTracking.ValueTrackingExtensions.trackExecution(view, $receiver);
		}

		@NotNull
		public static <P> DialogBuilder<P> infoDialog(@NotNull BaseView view)
		{
			// DialogDslKt builds this info dialog from the view alone.
			return DialogDslKt.infoDialog(view);
		}

		@NotNull
		public static <A, B> StateFlow<A> combineFlows(@NotNull BaseView view, @NotNull StateFlow<? extends A> $receiver,
				@NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context,
				@NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform)
		{
			// The transform is a suspend function of the current A and each B, and it must yield
			// an A again, since the result is StateFlow<A>.
			return Screen.ScreenDefaults.combineFlows(view, $receiver, flow, started, context, transform);
		}

		@NotNull
		public static a.z0.i toImage(@NotNull BaseView view, @NotNull Bitmap $receiver)
		{
			// This forwards the bitmap and the view to BitmapTransformerKt.toImage.
			return BitmapTransformerKt.toImage(view, $receiver);
		}

		@NotNull
		public static CancellableAction delayed(@NotNull BaseView view, @NotNull Function0<Unit> $receiver, long delayInMs)
		{
			// The delay is a fixed number of milliseconds; the returned CancellableAction is the
			// handle callers keep.
			return SafeNotifierDefaults.delayBy(view, $receiver, delayInMs);
		}

		@NotNull
		public static <RESULT> Flow<RESULT> resultFlow(@NotNull BaseView view, @NotNull Subscribable<RESULT> $receiver)
		{
			// This is a shared-flow view of the subscribable, in contrast with the state-flow
			// forms below.
			return FlowSource.DefaultImpls.toSharedFlow(view, $receiver);
		}

		@NotNull
		public static CancellableAction delayedCommand(@NotNull BaseView view, @NotNull Action $receiver, long delayInMs)
		{
			// This is the Action counterpart of delayed, with a fixed delay in milliseconds.
			return SafeNotifierDefaults.delayBySource(view, $receiver, delayInMs);
		}

		@NotNull
		public static <RESULT> StateFlow<RESULT> resultState(@NotNull BaseView view, @NotNull Subscribable<RESULT> $receiver)
		{
			// The state flow's starting value is left to toStateFlow; use resultWith to supply
			// one.
			return FlowSource.DefaultImpls.toStateFlow(view, $receiver);
		}

		@NotNull
		public static CancellableAction delayedCompletableBy(@NotNull BaseView view, @NotNull Action $receiver,
				@NotNull Function0<Long> delayInMs)
		{
			// The delay comes from a supplier rather than a fixed long, and the call goes to
			// ScreenDefaults instead of SafeNotifierDefaults.
			return Screen.ScreenDefaults.delayedCompletableBy(view, $receiver, delayInMs);
		}

		@NotNull
		public static <RESULT> StateFlow<RESULT> resultWith(@NotNull BaseView view, @NotNull Subscribable<RESULT> $receiver,
				RESULT initial)
		{
			// The initial value given here is passed to stateFlowWith as the state's starting
			// value.
			return FlowSource.DefaultImpls.stateFlowWith(view, $receiver, initial);
		}

		@NotNull
		public static <T> CancellableConsumer<T> delayedState(@NotNull BaseView view, @NotNull Consumer<T> $receiver,
				long delayInMs)
		{
			// This is the Consumer counterpart of delayed; the CancellableConsumer is returned to
			// the caller.
			return SafeNotifierDefaults.delayGenericBy(view, $receiver, delayInMs);
		}

		@NotNull
		public static <T> StateFlow<List<T>> flattenList(@NotNull BaseView view,
				@NotNull Flow<? extends List<? extends T>> $receiver, @NotNull SharingStarted started)
		{
			// Each emitted list becomes the value of the resulting StateFlow<List<T>> under the
			// given started policy.
			return Screen.ScreenDefaults.flattenList(view, $receiver, started);
		}

		@NotNull
		public static <T> CancellableConsumer<T> delayedSingleBy(@NotNull BaseView view, @NotNull Consumer<T> $receiver,
				@NotNull Function0<Long> delayInMs)
		{
			// This is the supplier-based delay for Consumers.
			return Screen.ScreenDefaults.delayedSingleBy(view, $receiver, delayInMs);
		}

		@NotNull
		public static <T> StateFlow<T> stateOfValue(@NotNull BaseView view, @NotNull Flow<? extends T> $receiver,
				T initial, @NotNull SharingStarted started)
		{
			// The initial value and the started policy both go to ScreenDefaults.stateOfValue.
			return Screen.ScreenDefaults.stateOfValue(view, $receiver, initial, started);
		}

		@NotNull
		public static FragmentDialogBuilder<Object> fromDialog(@NotNull BaseView view,
				@NotNull Function0<? extends DialogFragment> dialog)
		{
			// The DialogFragment is supplied by a function and yields a FragmentDialogBuilder
			// rather than a DialogBuilder.
			return DialogDslKt.fromDialog(view, dialog);
		}

		public static void unlisten(@NotNull BaseView view, @NotNull Notifier.Listener listener)
		{
			// This is the counterpart of listen.
			SafeNotifierDefaults.removeListenerSafe(view, listener);
		}

		public static float toFloat(@NotNull BaseView view, @NotNull Number $receiver)
		{
			// The number is handed to ContextHostExt.dpToPx rather than cast, so the result is
			// that method's value and not $receiver.floatValue().
			return ContextHostExt.dpToPx(view, $receiver);
		}

		@NotNull
		public static DialogBuilder<Object> getErrorDialog(@NotNull BaseView view)
		{
			// This dispatches through view.errorDialog() so an override applies.
			return view.errorDialog();
		}

		public static int toInt(@NotNull BaseView view, @NotNull Number $receiver)
		{
			// This is the integer form, going through ContextHostExt.dpToPxInt instead of a plain
			// intValue().
			return ContextHostExt.dpToPxInt(view, $receiver);
		}

		@NotNull
		public static <P> DialogBuilder<P> errorDialog(@NotNull BaseView view)
		{
			// DialogDslKt builds this error dialog from the view alone.
			return DialogDslKt.errorDialog(view);
		}

		@NotNull
		public static DialogBuilder<Object> getSuccessDialog(@NotNull BaseView view)
		{
			// This dispatches through view.successDialog() so an override applies.
			return view.successDialog();
		}

		@NotNull
		public static SpannableString colorize(@NotNull BaseView view, @NotNull CharSequence $receiver, @ColorRes int color)
		{
			// The color is a @ColorRes resource id, not an ARGB value; the resulting
			// SpannableString comes from colorText.
			return ContextHostExt.colorText(view, $receiver, color);
		}

		@NotNull
		public static <P> DialogBuilder<P> successDialog(@NotNull BaseView view)
		{
			// DialogDslKt builds this success dialog from the view alone.
			return DialogDslKt.successDialog(view);
		}

		@NotNull
		public static SpannableString colorizeRange(@NotNull BaseView view, @NotNull CharSequence $receiver, int start,
				int end, @ColorRes int color)
		{
			// The start and end values are passed unchanged to colorRange, so any bounds handling
			// happens there.
			return ContextHostExt.colorRange(view, $receiver, start, end, color);
		}

		@NotNull
		public static <T, FILTER> StateFlow<List<T>> filterList(@NotNull BaseView view,
				@NotNull StateFlow<? extends List<? extends T>> $receiver, @NotNull Flow<? extends FILTER> flow,
				@NotNull SharingStarted started, @NotNull CoroutineContext context,
				@NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter)
		{
			// The filter is a suspend predicate on each item and the current FILTER value; the
			// list keeps type T.
			return Screen.ScreenDefaults.filterList(view, $receiver, flow, started, context, filter);
		}

		@Nullable
		public static <T> Object runInScope(@NotNull BaseView view,
				@NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
				@NotNull Continuation<? super T> completion)
		{
			// The nullable Object return is the compiled shape of a Kotlin suspend call, which may
			// return the suspension marker instead of a T.
			return FlowSharerDefaultsKt.runInScope(view, block, completion);
		}

		@NotNull
		public static String formatDecimal(@NotNull BaseView view, @NotNull BigDecimal $receiver)
		{
			// The BigDecimal is formatted by DecimalFormatterDefaults.format using the view.
			return DecimalFormatterDefaults.format(view, $receiver);
		}

		@Nullable
		public static <T> Object runScoped(@NotNull BaseView view,
				@NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
				@NotNull Continuation<? super T> completion)
		{
			// This has the same suspend-call shape as runInScope but is routed to
			// ScopedRunnerDefaultsKt.runScoped.
			return ScopedRunnerDefaultsKt.runScoped(view, block, completion);
		}

		@NotNull
		public static String formatDecimalScaled(@NotNull BaseView view, @NotNull BigDecimal $receiver, int digits)
		{
			// The digits argument goes to formatWithDigits unchanged.
			return DecimalFormatterDefaults.formatWithDigits(view, $receiver, digits);
		}

		@NotNull
		public static <Param, Result> Promise<Param, Result> wrapPromise(@NotNull BaseView view,
				@NotNull Promise<Param, Result> $receiver)
		{
			// The promise keeps its Param and Result types; withProgress receives the view
			// together with the promise.
			return LauncherWrapper.ProgressExtensions.withProgress(view, $receiver);
		}
	}
}
