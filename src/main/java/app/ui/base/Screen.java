/*
 * Combines many capability interfaces into one Screen type, and gives those capabilities default
 * behavior through static helpers in the nested DefaultImpls class. Every helper takes the Screen
 * as its first argument. Most pass it, with the other arguments, to a static helper owned by a
 * capability package; the rest call back into a member the Screen itself declares. No helper keeps
 * state of its own, so any state sits behind the Screen instance or the helpers it is given. Three
 * helpers return their receiver after acting on it, so their calls can be chained.
 */
package app.ui.base;

import app.activity.launch.ActivityLauncher2;
import app.activity.launch.ActivityLauncher2.ActivityLauncher2Defaults.ActivityIntentDefault;
import app.activity.launch.ActivityLauncher2.ActivityLauncher2Defaults;
import app.activity.launch.ChainableLauncher;
import app.activity.launch.ContractFactory;
import app.activity.launch.IntentBuilder;
import app.activity.launch.IntentBuilder.IntentBuilderDefaults;
import app.activity.launch.IntentBuilder.IntentBuilderDefaults.UriIdentity;
import app.activity.launch.IntentBuilder.IntentBuilderDefaults.UriIdentityAlt;
import app.activity.launch.IntentBuilder.IntentFlow;
import app.activity2.ActivityAccessor;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;
import app.bitmap.BitmapTransformer;
import app.bitmap.BitmapTransformer.BitmapTransformerKt;
import app.codec.ContextHost;
import app.codec.ContextHost.ContextHostExt;
import app.codec.DecimalFormatter;
import app.codec.DecimalFormatter.DecimalFormatterDefaults;
import app.codec.DelegateContext;
import app.codec.Labeled;
import app.codec.RequestKeyProvider;
import app.codec.TaskLauncher;
import app.dialog5.DialogDsl;
import app.dialog5.DialogDsl.DialogBuilder;
import app.dialog5.DialogDsl.DialogDslKt;
import app.dialog5.DialogDsl.FragmentDialogBuilder;
import app.events4.Observable2;
import app.flow.CacheWrapper;
import app.flow.FlowSource;
import app.flow.JobFactory;
import app.flow.ValueTracking;
import app.flow.ValueTracking.ValueTrackingExtensions;
import app.flow2.ConditionalOps;
import app.flow2.ConditionalOps.Once;
import app.flow3.FlowSharer;
import app.flow3.FlowSharer.FlowSharerDefaultsKt;
import app.flow3.LifecycleScopeProvider;
import app.flow3.MutableStateHolder;
import app.flow3.MutableStateHolder.MutableStateHolderDefaultsKt;
import app.flow3.ScopedRunner;
import app.flow3.ScopedRunner.ScopedRunnerDefaultsKt;
import app.flow3.StateFlowOps;
import androidx.core.graphics.drawable.IconCompat;
import app.lifecycle3.DelegatingLifecycleSource;
import app.lifecycle3.DelegatingLifecycleSource.LifecycleDelegates;
import app.lifecycle3.Gate;
import app.lifecycle3.LifecycleObserverProvider;
import app.lifecycle3.SafeLifecycleNotifierProvider.SafeNotifierDefaults;
import app.lifecycle3.ScopedLifecycleProvider;
import app.lifecycle3.ScopedLifecycleProvider.ScopedDelegates;
import app.lifecycle3.StateRestorerOwner;
import app.lifecycle3.StoreHolder;
import app.lifecycle4.LifecycleAware.LifecycleObserver;
import app.permissions.PermissionGate;
import app.permissions.PermissionGate.PermissionGateUtils;
import app.permissions.PermissionRequestSource;
import app.view.bind.FillerCreator;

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

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.SpannableString;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import eu.pelravex.android.lifecycle.LifecycleEvent;
import eu.pelravex.android.permissions.PermissionResult;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The body declares nothing except DefaultImpls, so the interface's surface is the union of the
 * extended interfaces. An implementing class must satisfy all of them, including the members
 * DefaultImpls calls through its screen argument, such as resultDialog, registerState,
 * mapUriRequest and retainedDialog.
 */
public interface Screen extends
        DelegatingLifecycleSource,
        ScopedLifecycleProvider,
        DialogDsl,
        IntentBuilder,
        DecimalFormatter,
        ValueTracking,
        ConditionalOps,
        LifecycleObserverProvider,
        StateRestorerOwner,
        PermissionRequestSource,
        PermissionGate,
        JobFactory,
        Gate,
        ActivityLauncher2,
        StoreHolder,
        CacheWrapper,
        FlowSharer,
        ScopedRunner,
        FlowSource,
        LifecycleScopeProvider,
        RequestKeyProvider,
        DelegateContext,
        ContextHost,
        MutableStateHolder,
        StateFlowOps,
        BitmapTransformer,
        TaskLauncher,
        ContractFactory,
        ActivityAccessor,
        Labeled {
    /**
     * Static, stateless entry points. A parameter named $receiver is the value the operation
     * applies to, and it is passed on right after the screen. Each result comes wholly from the
     * called helper, so behavior changes belong there. Helpers that call back into the screen
     * depend on how the implementing class defines that member.
     */
    final class DefaultImpls {
        @Nullable
        public static LifecycleEvent getLifecycleEvent(@NotNull Screen screen) {
            return LifecycleDelegates.currentEvent(screen);
        }

        @NotNull
        public static <P> DialogBuilder<P> dialogWithStringResources(@NotNull Screen screen, @StringRes int title, @StringRes int message) {
            return DialogDslKt.titledBuilder(screen, title, message);
        }

        /**
         * Returns an Observable2 stream of lifecycle events from LifecycleDelegates.lifecycleBus,
         * the stream counterpart of the single value read by getLifecycleEvent.
         */
        @NotNull
        public static Observable2<LifecycleEvent> getLifecycleEvents(@NotNull Screen screen) {
            return LifecycleDelegates.lifecycleBus(screen);
        }

        /**
         * The three bindLifecycle helpers differ only in the shape they wrap: a Function0 thunk,
         * an Action or a Consumer. Each goes to its own SafeNotifierDefaults method and returns
         * the same shape, so the wrapped value can replace the original where it was used.
         */
        @NotNull
        public static Function0<Unit> bindLifecycleAction(@NotNull Screen screen, @NotNull Function0<Unit> $receiver) {
            return SafeNotifierDefaults.wrapSafeAction(screen, $receiver);
        }

        @NotNull
        public static Action bindLifecycleCompletable(@NotNull Screen screen, @NotNull Action $receiver) {
            return SafeNotifierDefaults.wrapDeferred(screen, $receiver);
        }

        @NotNull
        public static <T> Consumer<T> bindLifecycleSingle(@NotNull Screen screen, @NotNull Consumer<T> $receiver) {
            return SafeNotifierDefaults.wrapSafeFlow(screen, $receiver);
        }

        /**
         * Calls the screen's own resultDialog member instead of a DialogDslKt factory, so the
         * builder is whatever the implementing class supplies. getFragmentResults,
         * getDialogEventQueue, getDialogCancels, getDialogDismisses and getDialogResults follow
         * the same pattern with their own members.
         */
        @NotNull
        public static DialogBuilder<Object> getResultDialog(@NotNull Screen screen) {
            return screen.resultDialog();
        }

        /**
         * Unlike the getters that call back into the screen, this one and getDialogQueue,
         * getNestedDialog, getDialogEvents and getDialogFlow build through DialogDslKt factories.
         * These are infoDialog here, then questionDialog, successDialog, warningDialog and
         * errorDialog, each typed by the caller's P.
         */
        @NotNull
        public static <P> DialogBuilder<P> getEmptyDialog(@NotNull Screen screen) {
            return DialogDslKt.infoDialog(screen);
        }

        /**
         * transform maps each T of the source state to an F. started is the SharingStarted policy
         * handed to StateFlowOps.DefaultImpls.mapState, which decides when upstream work runs.
         */
        @NotNull
        public static <T, F> StateFlow<F> mapStateIn(@NotNull Screen screen, @NotNull StateFlow<? extends T> $receiver, @NotNull SharingStarted started, @NotNull Function1<? super T, ? extends F> transform) {
            return StateFlowOps.DefaultImpls.mapState(screen, $receiver, started, transform);
        }

        /**
         * The items come as a plain Flow, which has no current value, so initialItems supplies a
         * starting list. The receiver holds an ID, id maps each ITEM to its ID, and initial picks
         * one ITEM from a list. How these combine is decided by
         * StateFlowOps.DefaultImpls.mapToItem.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> listStateIn(@NotNull Screen screen, @NotNull MutableStateFlow<ID> $receiver, @NotNull Flow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial, @NotNull List<? extends ITEM> initialItems) {
            return StateFlowOps.DefaultImpls.mapToItem(screen, $receiver, itemsFlow, id, initial, initialItems);
        }

        /**
         * Same inputs as listStateIn, except the items arrive as a StateFlow, which always holds a
         * current list. No initialItems argument is needed, and the shorter mapToItem overload is
         * used.
         */
        @NotNull
        public static <ITEM, ID> StateFlow<ITEM> itemsStateIn(@NotNull Screen screen, @NotNull MutableStateFlow<ID> $receiver, @NotNull StateFlow<? extends List<? extends ITEM>> itemsFlow, @NotNull Function1<? super ITEM, ? extends ID> id, @NotNull Function1<? super List<? extends ITEM>, ? extends ITEM> initial) {
            return StateFlowOps.DefaultImpls.mapToItem(screen, $receiver, itemsFlow, id, initial);
        }

        /**
         * The source is a Flow<?>, whose element type is unknown here. The only source of T in the
         * signature is transform, which takes no argument, so emitted elements cannot be passed
         * into it.
         */
        @NotNull
        public static <T> StateFlow<T> flowStateIn(@NotNull Screen screen, @NotNull Flow<?> $receiver, @NotNull SharingStarted started, @NotNull Function0<? extends T> transform) {
            return StateFlowOps.DefaultImpls.mapToState(screen, $receiver, started, transform);
        }

        /**
         * Shares the receiver through FlowSharerDefaultsKt.shareInScope with the screen as the
         * scope provider, and keeps the element type T.
         */
        @NotNull
        public static <T> Flow<T> sharedFlow(@NotNull Screen screen, @NotNull Flow<? extends T> $receiver) {
            return FlowSharerDefaultsKt.shareInScope(screen, $receiver);
        }

        /**
         * Passes the permission Pipe to PermissionGateUtils.gatePermission with three no-argument
         * callbacks. None of them receives the PermissionResult itself; gatePermission decides
         * which one runs for which result.
         */
        @NotNull
        public static <P> Pipe<P, PermissionResult> permissionResultHandler(
                @NotNull Screen screen,
                @NotNull Pipe<P, PermissionResult> $receiver,
                @NotNull Function0<Unit> ifGranted,
                @NotNull Function0<Unit> ifDenied,
                @NotNull Function0<Unit> ifPermanentlyRevoked
        ) {
            return PermissionGateUtils.gatePermission(screen, $receiver, ifGranted, ifDenied, ifPermanentlyRevoked);
        }

        /**
         * Hands the receiver and collector to FlowSource.DefaultImpls.collectTo, then returns the
         * same receiver typed as A. A caller can therefore keep chaining on the concrete
         * Subscribable type instead of getting back a wider one.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A collectInto(@NotNull Screen screen, @NotNull A $receiver, @NotNull FlowCollector<? super RESULT> flow) {
            FlowSource.DefaultImpls.collectTo(screen, $receiver, flow);
            return $receiver;
        }

        /**
         * Like collectInto, but takes a Function2 whose second argument is a Continuation: the
         * coroutine form of a suspending action on each RESULT. It also returns the receiver for
         * chaining.
         */
        @NotNull
        public static <A extends Subscribable<RESULT>, RESULT> A forEachResult(@NotNull Screen screen, @NotNull A $receiver, @NotNull Function2<? super RESULT, ? super Continuation<? super Unit>, ? extends Object> action) {
            FlowSource.DefaultImpls.observeWith(screen, $receiver, action);
            return $receiver;
        }

        /**
         * action is given both the Pipe's input P and its result R. The wiring is done by
         * ValueTrackingExtensions.withValueListener, and the Pipe type is kept unchanged.
         */
        @NotNull
        public static <P, R> Pipe<P, R> onResult(@NotNull Screen screen, @NotNull Pipe<P, R> $receiver, @NotNull Function2<? super P, ? super R, Unit> action) {
            return ValueTrackingExtensions.withValueListener(screen, $receiver, action);
        }

        /**
         * The wrap helpers go through ConditionalOps.Once and return the shape they take, with the
         * result narrowed to Unit. A thunk or function returning any Object comes back typed as
         * returning Unit, so callers of the wrapped version cannot use the original return value.
         */
        @NotNull
        public static Function0<Unit> wrapUnitAction(@NotNull Screen screen, @NotNull Function0<? extends Object> $receiver) {
            return Once.onceThunk(screen, $receiver);
        }

        @NotNull
        public static <T> Function1<T, Unit> wrapFunction1(@NotNull Screen screen, @NotNull Function1<? super T, ? extends Object> $receiver) {
            return Once.onceFunction(screen, $receiver);
        }

        @NotNull
        public static <P1, P2> Function2<P1, P2, Unit> wrapBiConsumer(@NotNull Screen screen, @NotNull Function2<? super P1, ? super P2, ? extends Object> $receiver) {
            return Once.onceFunction2(screen, $receiver);
        }

        /**
         * FillerCreator keeps its DATA and VIEW types through Once.onceView, so the wrapped
         * adapter can stand in for the original.
         */
        @NotNull
        public static <DATA, VIEW> FillerCreator<DATA, VIEW> wrapAdapter(@NotNull Screen screen, @NotNull FillerCreator<DATA, VIEW> $receiver) {
            return Once.onceView(screen, $receiver);
        }

        /**
         * wrapCompletable and wrapSingle keep the Action and Consumer shapes, through
         * Once.onceAction and Once.onceWindow.
         */
        @NotNull
        public static Action wrapCompletable(@NotNull Screen screen, @NotNull Action $receiver) {
            return Once.onceAction(screen, $receiver);
        }

        @NotNull
        public static <T> Consumer<T> wrapSingle(@NotNull Screen screen, @NotNull Consumer<T> $receiver) {
            return Once.onceWindow(screen, $receiver);
        }

        /**
         * receiver and otherwise both yield an R, and result maps an R to the FR that is returned.
         * Whichever of the two supplies the R, result can turn it into FR. Once.ifElseThunk
         * decides which one runs.
         */
        @NotNull
        public static <R, FR> Function0<FR> mapOrElse(@NotNull Screen screen, @NotNull Function0<? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function0<? extends R> otherwise) {
            return Once.ifElseThunk(screen, $receiver, result, otherwise);
        }

        /**
         * There is no result mapping, so receiver and otherwise must both return R. Both take the
         * same T, so the fallback can run on the input the receiver would have received.
         */
        @NotNull
        public static <T, R> Function1<T, R> orElseFunction(@NotNull Screen screen, @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super T, ? extends R> otherwise) {
            return Once.ifElseFunction(screen, $receiver, otherwise);
        }

        /**
         * One-argument form of mapOrElse: receiver and otherwise both take a T and yield an R, and
         * result maps that R to FR.
         */
        @NotNull
        public static <T, R, FR> Function1<T, FR> mapOrElseFunction(@NotNull Screen screen, @NotNull Function1<? super T, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function1<? super T, ? extends R> otherwise) {
            return Once.ifElseMapped(screen, $receiver, result, otherwise);
        }

        /**
         * Two-argument form of mapOrElseFunction: both branches take P1 and P2 and yield an R, and
         * result turns that R into FR.
         */
        @NotNull
        public static <R, P1, P2, FR> Function2<P1, P2, FR> mapOrElseBiFunction(@NotNull Screen screen, @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver, @NotNull Function1<? super R, ? extends FR> result, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            return Once.ifElse2Mapped(screen, $receiver, result, otherwise);
        }

        @NotNull
        public static <T> MutableStateFlow<T> stateOf(@NotNull Screen screen, T value) {
            return MutableStateHolderDefaultsKt.stateOf(screen, value);
        }

        /**
         * Two-argument form of orElseFunction without mapping. Both branches must return R, and
         * they go to Once.ifElse2Otherwise.
         */
        @NotNull
        public static <P1, P2, R> Function2<P1, P2, R> orElseBiFunction(@NotNull Screen screen, @NotNull Function2<? super P1, ? super P2, ? extends R> $receiver, @NotNull Function2<? super P1, ? super P2, ? extends R> otherwise) {
            return Once.ifElse2Otherwise(screen, $receiver, otherwise);
        }

        @NotNull
        public static DialogBuilder<Object> getFragmentResults(@NotNull Screen screen) {
            return screen.fragmentResults();
        }

        /**
         * otherwise is typed with ? super DATA and ? super VIEW, so a fallback written for wider
         * types, for example one accepting Object data, still fits. orElseSingle applies the same
         * variance to its Consumer.
         */
        @NotNull
        public static <DATA, VIEW> FillerCreator<DATA, VIEW> orElseAdapter(@NotNull Screen screen, @NotNull FillerCreator<DATA, VIEW> $receiver, @NotNull FillerCreator<? super DATA, ? super VIEW> otherwise) {
            return Once.onceOrElseView(screen, $receiver, otherwise);
        }

        /**
         * Passes the shared UriIdentity instance as the mapping to the screen's mapUriRequest. The
         * resulting IntentFlow is typed by Uri.
         */
        @NotNull
        public static IntentFlow<Uri> getUriRequest(@NotNull Screen screen) {
            return screen.mapUriRequest(UriIdentity.INSTANCE);
        }

        @NotNull
        public static Action orElseCompletable(@NotNull Screen screen, @NotNull Action $receiver, @NotNull Action otherwise) {
            return Once.onceOrElseAction(screen, $receiver, otherwise);
        }

        /**
         * The Uri comes from a no-argument supplier, so the flow takes no meaningful parameter and
         * is typed Object. uriRequestWith instead maps a launch parameter P to the Uri.
         */
        @NotNull
        public static IntentFlow<Object> uriRequestFrom(@NotNull Screen screen, @NotNull Function0<? extends Uri> uri) {
            return IntentBuilderDefaults.fromUriSupplier(screen, uri);
        }

        @NotNull
        public static <T> Consumer<T> orElseSingle(@NotNull Screen screen, @NotNull Consumer<T> $receiver, @NotNull Consumer<? super T> otherwise) {
            return Once.onceOrElseWindow(screen, $receiver, otherwise);
        }

        @NotNull
        public static <P> IntentFlow<P> uriRequestWith(@NotNull Screen screen, @NotNull Function1<? super P, ? extends Uri> uri) {
            return IntentBuilderDefaults.fromUriMapper(screen, uri);
        }

        @NotNull
        public static DialogBuilder<Object> getDialogEventQueue(@NotNull Screen screen) {
            return screen.dialogEventQueue();
        }

        /**
         * uriString may be null and is passed as given to mapPrefixedUriRequest, together with the
         * shared UriIdentityAlt instance. That is a different mapping object from the one
         * getUriRequest uses.
         */
        @NotNull
        public static IntentFlow<Uri> uriRequestForString(@NotNull Screen screen, @Nullable String uriString) {
            return screen.mapPrefixedUriRequest(uriString, UriIdentityAlt.INSTANCE);
        }

        @NotNull
        public static <P> DialogBuilder<P> getDialogQueue(@NotNull Screen screen) {
            return DialogDslKt.questionDialog(screen);
        }

        /**
         * uriPrefix may be null. It goes with the P-to-Uri mapper to
         * IntentBuilderDefaults.fromUriMapperWithType.
         */
        @NotNull
        public static <P> IntentFlow<P> uriRequestWithPrefix(@NotNull Screen screen, @Nullable String uriPrefix, @NotNull Function1<? super P, ? extends Uri> uri) {
            return IntentBuilderDefaults.fromUriMapperWithType(screen, uriPrefix, uri);
        }

        /**
         * Returns nothing and forwards the flow to MutableStateHolderDefaultsKt.bindTo. Unlike
         * retainState, it does not call the screen's registerState and cannot be chained.
         */
        public static <T> void releaseState(@NotNull Screen screen, @NotNull MutableStateFlow<T> $receiver) {
            MutableStateHolderDefaultsKt.bindTo(screen, $receiver);
        }

        /**
         * The Intent comes from a supplier, so the flow is typed Object. intentRequestWith instead
         * builds the Intent from a launch parameter P.
         */
        @NotNull
        public static IntentFlow<Object> intentRequest(@NotNull Screen screen, @NotNull Function0<? extends Intent> intent) {
            return IntentBuilderDefaults.fromIntentSupplier(screen, intent);
        }

        /**
         * The add and remove listener helpers both go through SafeNotifierDefaults, with
         * addListenerSafe and removeListenerSafe respectively.
         */
        public static void addLifecycleListener(@NotNull Screen screen, @NotNull LifecycleObserver listener) {
            SafeNotifierDefaults.addListenerSafe(screen, listener);
        }

        @NotNull
        public static <P> IntentFlow<P> intentRequestWith(@NotNull Screen screen, @NotNull Function1<? super P, ? extends Intent> intent) {
            return IntentBuilderDefaults.fromIntentMapper(screen, intent);
        }

        /**
         * Registers the flow on the screen through registerState and returns the same instance. A
         * declaration can therefore wrap a newly created state flow inline and keep the result.
         */
        @NotNull
        public static <T> MutableStateFlow<T> retainState(@NotNull Screen screen, @NotNull MutableStateFlow<T> $receiver) {
            screen.registerState($receiver);
            return $receiver;
        }

        /**
         * Uses the shared ActivityIntentDefault instance as the mapping, giving a launcher typed
         * by Intent. activityResult takes an Intent supplier and gives one typed Object.
         */
        @NotNull
        public static ChainableLauncher<Intent> getIntentResults(@NotNull Screen screen) {
            return screen.mapActivityResult(ActivityIntentDefault.INSTANCE);
        }

        /**
         * Returns a ReadWriteProperty, the type Kotlin property delegation with by expects. It is
         * built by Once.asDelegate from initial.
         */
        @NotNull
        public static <T> kotlin.properties.ReadWriteProperty<Object, T> stateFromValue(@NotNull Screen screen, T initial) {
            return Once.asDelegate(screen, initial);
        }

        @NotNull
        public static ChainableLauncher<Object> activityResult(@NotNull Screen screen, @NotNull Function0<? extends Intent> activity) {
            return ActivityLauncher2Defaults.launchForResult(screen, activity);
        }

        @NotNull
        public static DialogBuilder<Object> getDialogCancels(@NotNull Screen screen) {
            return screen.dialogCancels();
        }

        /**
         * Returns the same Pipe<P, R> type after ValueTrackingExtensions.trackExecution, so it can
         * replace the original pipe.
         */
        @NotNull
        public static <P, R> Pipe<P, R> toResult(@NotNull Screen screen, @NotNull Pipe<P, R> $receiver) {
            return ValueTrackingExtensions.trackExecution(screen, $receiver);
        }

        @NotNull
        public static <P> DialogBuilder<P> getNestedDialog(@NotNull Screen screen) {
            return DialogDslKt.successDialog(screen);
        }

        /**
         * transform is a suspending function of an A and a B that must return an A, so the
         * resulting StateFlow keeps the receiver's type. context is the CoroutineContext handed to
         * combineToState.
         */
        @NotNull
        public static <A, B> StateFlow<A> combineFlows(@NotNull Screen screen, @NotNull StateFlow<? extends A> $receiver, @NotNull Flow<? extends B> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super A, ? super B, ? super Continuation<? super A>, ? extends Object> transform) {
            return StateFlowOps.DefaultImpls.combineToState(screen, $receiver, flow, started, context, transform);
        }

        /**
         * Converts a Bitmap into an IconCompat via BitmapTransformerKt.toBitmapSource.
         */
        @NotNull
        public static IconCompat bitmapResource(@NotNull Screen screen, @NotNull Bitmap $receiver) {
            return BitmapTransformerKt.toBitmapSource(screen, $receiver);
        }

        /**
         * The delayed helpers come in two kinds. Those with a fixed long delay go to
         * SafeNotifierDefaults. Those taking a Function0<Long> go to ScopedDelegates, and when
         * that supplier is read is up to the helper. All of them return the Cancellable form of
         * the shape they wrap.
         */
        @NotNull
        public static CancellableAction delayedAction(@NotNull Screen screen, @NotNull Function0<Unit> $receiver, long delayInMs) {
            return SafeNotifierDefaults.delayBy(screen, $receiver, delayInMs);
        }

        /**
         * asFlow gives a plain Flow from toSharedFlow. asSingle gives a StateFlow from
         * toStateFlow. asSingleWithValue also passes a RESULT value to stateFlowWith.
         */
        @NotNull
        public static <RESULT> Flow<RESULT> asFlow(@NotNull Screen screen, @NotNull Subscribable<RESULT> $receiver) {
            return FlowSource.DefaultImpls.toSharedFlow(screen, $receiver);
        }

        @NotNull
        public static CancellableAction delayedCompletable(@NotNull Screen screen, @NotNull Action $receiver, long delayInMs) {
            return SafeNotifierDefaults.delayBySource(screen, $receiver, delayInMs);
        }

        @NotNull
        public static <RESULT> StateFlow<RESULT> asSingle(@NotNull Screen screen, @NotNull Subscribable<RESULT> $receiver) {
            return FlowSource.DefaultImpls.toStateFlow(screen, $receiver);
        }

        @NotNull
        public static CancellableAction delayedCompletableBy(@NotNull Screen screen, @NotNull Action $receiver, @NotNull Function0<Long> delayInMs) {
            return ScopedDelegates.delayRunnableBy(screen, $receiver, delayInMs);
        }

        @NotNull
        public static <RESULT> StateFlow<RESULT> asSingleWithValue(@NotNull Screen screen, @NotNull Subscribable<RESULT> $receiver, RESULT value) {
            return FlowSource.DefaultImpls.stateFlowWith(screen, $receiver, value);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayedSingle(@NotNull Screen screen, @NotNull Consumer<T> $receiver, long delayInMs) {
            return SafeNotifierDefaults.delayGenericBy(screen, $receiver, delayInMs);
        }

        /**
         * No initial value is passed here. stateOfValue supplies one to a different toStateFlow
         * overload.
         */
        @NotNull
        public static <T> StateFlow<List<T>> flattenList(@NotNull Screen screen, @NotNull Flow<? extends List<? extends T>> $receiver, @NotNull SharingStarted started) {
            return StateFlowOps.DefaultImpls.toStateFlow(screen, $receiver, started);
        }

        @NotNull
        public static <T> CancellableConsumer<T> delayedSingleBy(@NotNull Screen screen, @NotNull Consumer<T> $receiver, @NotNull Function0<Long> delayInMs) {
            return ScopedDelegates.delayFlowBy(screen, $receiver, delayInMs);
        }

        @NotNull
        public static <T> StateFlow<T> stateOfValue(@NotNull Screen screen, @NotNull Flow<? extends T> $receiver, T initial, @NotNull SharingStarted started) {
            return StateFlowOps.DefaultImpls.toStateFlow(screen, $receiver, initial, started);
        }

        /**
         * Takes a supplier of DialogFragment rather than an instance, and returns a
         * FragmentDialogBuilder instead of a DialogBuilder.
         */
        @NotNull
        public static FragmentDialogBuilder<Object> showDialog(@NotNull Screen screen, @NotNull Function0<? extends androidx.fragment.app.DialogFragment> dialog) {
            return DialogDslKt.fromDialog(screen, dialog);
        }

        public static void removeLifecycleListener(@NotNull Screen screen, @NotNull LifecycleObserver listener) {
            SafeNotifierDefaults.removeListenerSafe(screen, listener);
        }

        /**
         * Accepts any Number, such as an Integer or a Double. The float result comes from
         * ContextHostExt.dpToPx; numberToInt gives an int from dpToPxInt, which decides any
         * rounding.
         */
        public static float numberToFloat(@NotNull Screen screen, @NotNull Number $receiver) {
            return ContextHostExt.dpToPx(screen, $receiver);
        }

        @NotNull
        public static DialogBuilder<Object> getDialogDismisses(@NotNull Screen screen) {
            return screen.dialogDismisses();
        }

        public static int numberToInt(@NotNull Screen screen, @NotNull Number $receiver) {
            return ContextHostExt.dpToPxInt(screen, $receiver);
        }

        @NotNull
        public static <P> DialogBuilder<P> getDialogEvents(@NotNull Screen screen) {
            return DialogDslKt.warningDialog(screen);
        }

        @NotNull
        public static DialogBuilder<Object> getDialogResults(@NotNull Screen screen) {
            return screen.dialogResults();
        }

        @NotNull
        public static SpannableString colorizeText(@NotNull Screen screen, @NotNull CharSequence $receiver, @ColorRes int colorId) {
            return ContextHostExt.colorText(screen, $receiver, colorId);
        }

        @NotNull
        public static <P> DialogBuilder<P> getDialogFlow(@NotNull Screen screen) {
            return DialogDslKt.errorDialog(screen);
        }

        @NotNull
        public static SpannableString colorizeRange(@NotNull Screen screen, @NotNull CharSequence $receiver, int start, int end, @ColorRes int colorId) {
            return ContextHostExt.colorRange(screen, $receiver, start, end, colorId);
        }

        /**
         * filter takes a single T plus a FILTER and suspends to a Boolean, so it is judged per
         * element. The result keeps element type T. context and started go unchanged to
         * StateFlowOps.DefaultImpls.filterBy.
         */
        @NotNull
        public static <T, FILTER> StateFlow<List<T>> filterList(@NotNull Screen screen, @NotNull StateFlow<? extends List<? extends T>> $receiver, @NotNull Flow<? extends FILTER> flow, @NotNull SharingStarted started, @NotNull CoroutineContext context, @NotNull Function3<? super T, ? super FILTER, ? super Continuation<? super Boolean>, ? extends Object> filter) {
            return StateFlowOps.DefaultImpls.filterBy(screen, $receiver, flow, started, context, filter);
        }

        @Nullable
        public static <T> Object collectSuspend(
                @NotNull Screen screen,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return FlowSharerDefaultsKt.runInScope(screen, block, continuation);
        }

        /**
         * Formats through DecimalFormatterDefaults.format. formatBigDecimalWithScale passes its
         * scale to formatWithDigits.
         */
        @NotNull
        public static String formatBigDecimal(@NotNull Screen screen, @NotNull BigDecimal $receiver) {
            return DecimalFormatterDefaults.format(screen, $receiver);
        }

        @Nullable
        public static <T> Object launchSuspend(
                @NotNull Screen screen,
                @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
                @NotNull Continuation<? super T> continuation) {
            return ScopedRunnerDefaultsKt.runScoped(screen, block, continuation);
        }

        @NotNull
        public static String formatBigDecimalWithScale(@NotNull Screen screen, @NotNull BigDecimal $receiver, int scale) {
            return DecimalFormatterDefaults.formatWithDigits(screen, $receiver, scale);
        }

        /**
         * Calls the screen's own retainedDialog with the two resource IDs.
         * dialogWithStringResources takes the same arguments but goes to
         * DialogDslKt.titledBuilder.
         */
        @NotNull
        public static DialogBuilder<Object> retainDialog(@NotNull Screen screen, @StringRes int title, @StringRes int message) {
            return screen.retainedDialog(title, message);
        }
    }
}
