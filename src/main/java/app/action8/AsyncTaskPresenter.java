/*
 * Presenter base that runs a job on a background executor and routes its result back into the
 * presenter. It also acts as a lifecycle scope for wrapped and delayed actions. executeTask wraps
 * the job and its arguments in a ParamsJob and hands it to a SafeAsyncTask keyed by the instance
 * tag; the task reports through resultCallback, which calls deliverResult and so setResult.
 * initialize attaches the same callback under the same tag. The lifecycle notifier and action
 * executor are built lazily from the action helper and the destroy registry, and onDestroy emits
 * one unit on the states stream after the inherited teardown.
 */
package app.action8;

import app.action.Action2;
import app.action.ResultCallback;
import app.binding.Action;
import app.binding.CancellableAction;
import app.binding.CancellableConsumer;
import app.binding.Consumer;
import app.codec.BackgroundExecutor;
import app.codec.LazyKt;
import app.events3.EventBusUtilsKt;
import app.events4.SimpleSubject;
import app.events4.Subject;
import app.lifecycle3.ChildLifecycleNotifier;
import app.lifecycle3.LifecycleSource;
import app.lifecycle3.OnLifecycleActions;
import app.lifecycle3.ScopedLifecycleProvider;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;
import app.window.SimpleWindow2;

import com.dorrebex.android.toolkit.lifecycle.SimpleSafeLifecycleNotifier;
import com.dorrebex.android.toolkit.operations.SafeAsyncTask;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AsyncTaskPresenter<Caller extends Action2<Result>, Result> extends CallerPresenter<Caller, Result, SimpleWindow2> implements ScopedLifecycleProvider {

    /**
     * Holds the SimpleSafeLifecycleNotifier built by NotifierInitializer; once built, every later
     * getNotifier call gets the same notifier.
     */
    @NotNull
    public final Lazy notifierLazy = LazyKt.lazyNone(new NotifierInitializer());
    /**
     * Holds the OnLifecycleActions executor; building it calls getNotifier, so the first
     * getExecutor call also forces the notifier to be built.
     */
    @NotNull
    public final Lazy holderLazy = LazyKt.lazyNone(new ActionsInitializer());

    @Override
    public OnLifecycleActions getExecutor() {
        return (OnLifecycleActions) holderLazy.getValue();
    }

    /**
     * Hands out the same DestroyDispatcher that CallerPresenter fires in onDestroy, so anything
     * registered here is told when this presenter is destroyed.
     */
    @Override
    public DestroyRegistry getDestroyRegistry() {
        DestroyRegistry destroyNotifier = getObjectDestroyNotifier();
        Intrinsics.checkNotNullExpressionValue(destroyNotifier, "getObjectDestroyNotifier(...)");
        return destroyNotifier;
    }

    @Override
    public LifecycleAware getNotifier() {
        return (LifecycleAware) notifierLazy.getValue();
    }

    /**
     * This method and the wrap and delay methods below only forward to
     * ScopedLifecycleProvider.ScopedDelegates, passing this presenter as the scope argument.
     */
    @Override
    public void addLifecycleObserver(LifecycleAware.LifecycleObserver observer) {
        ScopedLifecycleProvider.ScopedDelegates.addListener(this, observer);
    }

    @Override
    public void removeLifecycleObserver(LifecycleAware.LifecycleObserver observer) {
        ScopedLifecycleProvider.ScopedDelegates.removeListener(this, observer);
    }

    @NotNull
    @Override
    public Function0<Unit> wrapAction(@NotNull Function0<Unit> action) {
        return ScopedLifecycleProvider.ScopedDelegates.wrapAction(this, action);
    }

    @NotNull
    @Override
    public Action wrapRunnable(@NotNull Action runnable) {
        return ScopedLifecycleProvider.ScopedDelegates.wrapRunnable(this, runnable);
    }

    @NotNull
    @Override
    public <T> Consumer<T> wrapFlow(@NotNull Consumer<T> flow) {
        return ScopedLifecycleProvider.ScopedDelegates.wrapFlow(this, flow);
    }

    @NotNull
    @Override
    public CancellableAction delayAction(@NotNull Function0<Unit> action, long minDelay) {
        return ScopedLifecycleProvider.ScopedDelegates.delayAction(this, action, minDelay);
    }

    @NotNull
    @Override
    public <T> CancellableConsumer<T> delayFlow(@NotNull Consumer<T> flow, long minDelay) {
        return ScopedLifecycleProvider.ScopedDelegates.delayFlow(this, flow, minDelay);
    }

    @NotNull
    @Override
    public <T> CancellableConsumer<T> delayFlowBy(@NotNull Consumer<T> flow, @NotNull Function0<Long> minDelay) {
        return ScopedLifecycleProvider.ScopedDelegates.delayFlowBy(this, flow, minDelay);
    }

    @NotNull
    @Override
    public CancellableAction delayRunnable(@NotNull Action runnable, long minDelay) {
        return ScopedLifecycleProvider.ScopedDelegates.delayRunnable(this, runnable, minDelay);
    }

    @NotNull
    @Override
    public CancellableAction delayRunnableBy(@NotNull Action runnable, @NotNull Function0<Long> minDelay) {
        return ScopedLifecycleProvider.ScopedDelegates.delayRunnableBy(this, runnable, minDelay);
    }

    /**
     * Builds the action executor on top of this presenter's lifecycle notifier.
     */
    private final class ActionsInitializer extends Lambda<OnLifecycleActions> implements Function0<OnLifecycleActions> {

        ActionsInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final OnLifecycleActions invoke() {
            return new OnLifecycleActions(AsyncTaskPresenter.this.getNotifier());
        }
    }

    private final class NotifierInitializer extends Lambda<SimpleSafeLifecycleNotifier> implements Function0<SimpleSafeLifecycleNotifier> {

        NotifierInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final SimpleSafeLifecycleNotifier invoke() {
            // The notifier reads getActionHelper(), so the first lifecycle access must come after bind
            // has set the helper.
            LifecycleSource lifecycleSource = AsyncTaskPresenter.this.getActionHelper();
            // The child notifier gets the helper as its lifecycle source together with this
            // presenter's destroy registry, and the result is wrapped in a
            // SimpleSafeLifecycleNotifier.
            DestroyRegistry destroyNotifier = getDestroyNotifier(AsyncTaskPresenter.this);
            Intrinsics.checkNotNullExpressionValue(destroyNotifier, "access$getObjectDestroyNotifier(...)");
            ChildLifecycleNotifier childNotifier = new ChildLifecycleNotifier(lifecycleSource, destroyNotifier, false, 4, null);
            return new SimpleSafeLifecycleNotifier(childNotifier);
        }
    }

    /**
     * Receives one unit when the presenter is destroyed; exposed through getStates.
     */
    @NotNull
    public final Subject<Unit> resultStream = new SimpleSubject<>();
    /**
     * One shared callback instance, given both to each task that executeTask starts and to attach
     * in initialize, so results from either path end in deliverResult.
     */
    @NotNull
    public final Function1<Result,Unit> resultCallback = new ResultForwarder();

    /**
     * The params reach the job as one array when the task runs: executeTask(job, a, b) calls job
     * with [a, b]. The task is keyed by getInstanceTag and gets this presenter as its scope. The
     * job runs on BackgroundExecutor.executor, and its return value goes to resultCallback.
     */
    public final <Params> void executeTask(@NotNull Function1<? super Params[],? extends Result> job, @NotNull Params... params) {
        Intrinsics.checkNotNullParameter(job, "job");
        Intrinsics.checkNotNullParameter(params, "params");
        SafeAsyncTask.Companion companion = SafeAsyncTask.Companion;
        String tag = this.getInstanceTag();
        Intrinsics.checkNotNullExpressionValue(tag, "getInstanceTag(...)");
        Function1<Result, Unit> callback = this.resultCallback;
        SafeAsyncTask<Result> task = new SafeAsyncTask<>(tag, this, callback, new ParamsJob(job, params));
        BackgroundExecutor.INSTANCE.getClass();
        task.execute(BackgroundExecutor.executor);
    }

    @NotNull
    @Override
    public Subject<Unit> getStates() {
        return this.resultStream;
    }

    /**
     * super.initialize must run first because it stores the callback and helper and registers with
     * the state manager. Only then is this presenter attached to SafeAsyncTask under its instance
     * tag, the same tag that executeTask uses.
     */
    @Override
    public void initialize(@NotNull ResultCallback<Result> callback, @NotNull SimpleWindow2 helper) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(helper, "helper");
        super.initialize(callback, helper);
        SafeAsyncTask.Companion companion = SafeAsyncTask.Companion;
        String tag = this.getInstanceTag();
        Intrinsics.checkNotNullExpressionValue(tag, "getInstanceTag(...)");
        companion.attach(tag, this, this.resultCallback);
    }

    /**
     * Called by ResultForwarder with each task result; subclasses can override it to inspect or
     * change the result before setResult.
     */
    public void deliverResult(@Nullable Result result){
        setResult(result);
    }

    /**
     * The states emission comes after super.onDestroy. By the time observers of getStates react,
     * destroy listeners and the destroy registry have been told and the state registration has
     * been replaced.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtilsKt.emitUnit(this.getStates());
    }

    /**
     * Static accessor that NotifierInitializer uses to reach getObjectDestroyNotifier from the
     * inner class.
     */
    public static final DestroyRegistry getDestroyNotifier(AsyncTaskPresenter presenter){
        return presenter.getObjectDestroyNotifier();
    }

    /**
     * Adapts the untyped Function1 that SafeAsyncTask is given into a typed deliverResult call;
     * the cast is unchecked and invoke returns Unit.
     */
    private final class ResultForwarder extends Lambda implements Function1 {

        ResultForwarder() {
            super(1);
        }
        @Override
        public Object invoke(Object result) {
            this.forward((Result) result);
            return Unit.INSTANCE;
        }

        public final void forward(@Nullable Result result) {
            AsyncTaskPresenter.this.deliverResult(result);
        }
    }


}
