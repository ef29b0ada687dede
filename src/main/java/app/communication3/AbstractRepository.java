/*
 * Base for repositories that run communication requests and keep their params, changed packages
 * and a loading flag in a RepositoryState, which is saved to and restored from a Bundle. Requests
 * come in through execute, setSecurityStatus or reload. All three pass through executeWithStatus,
 * which calls the subclass's performRequest only while the state's flag is clear. A cache
 * broadcast receiver is registered while the repository is active and not paused, and its
 * package-change callback can start a reload. Action registrations are forwarded to a child
 * ActionProvider2 scoped by the repository key.
 */
package app.communication3;

import app.action.Action2;
import app.action.ActionResolver;
import app.action.ActionContext;
import app.action.ActionProvider2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bundlestate.SaveStateBinder;
import app.cache.FlagPair;
import app.cache.notify.CacheNotifications;
import app.communication.manager.Communicator;
import app.communication.manager.QueryRequest;
import app.events4.Predicate;
import app.notification2.PackageChangeFilter;
import app.progress3.DelegatingProgressManager;
import app.progress3.ProgressHandle;
import app.query.builder.QueryElements;
import app.repository.RepositoryKey;
import app.task.TaskCallback;

import com.dorrebex.android.actions.impl.ActionResolverHolder;

import eu.pelravex.android.finance.cache.notifications.CacheNotificationReceiver;
import eu.pelravex.android.finance.cache.notifications.ChangedPackageInfo;
import eu.pelravex.android.finance.communication.query.serializer.request.DeviceSecurityStatus;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.repository.RepositoryState;
import eu.pelravex.utils.annotations.SaveState;

import java.util.Collections;
import java.util.List;

public abstract class AbstractRepository<Result, Params> implements CommunicationTaskHost<Result, Params> {

    public static final String STATE_TAG = "REPOSITORY_STATE_TAG";

    /**
     * Holds a single listener: addResultCallback replaces it rather than adding another, and
     * notifyResultChanged does nothing while it is null.
     */
    public CommunicationTaskView.ResultCallback<? super Result> resultCallback;
    public Logger logger = LoggerFactory.getLogger("REPOSITORY");
    public PackageChangeFilter cacheHandler = new PackageChangeFilter();
    /**
     * Registration goes through registerCacheReceiver and unregisterCacheReceiver, which track it
     * in receiverUnregistered so the pair never registers this receiver twice.
     */
    public final BroadcastReceiver cacheReceiver = new CacheNotificationReceiver(cacheHandler) {
        @Override
        public void onPackagesChanged(List<ChangedPackageInfo> modifiedPackages) {
            // Reloads only when no request is marked in progress and none of the modified packages
            // is already recorded in the state. For example, modified [A] against recorded [A, B]
            // does not reload, but modified [C] does. Packages are recorded by
            // notifyResultChanged.
            if (!repositoryState.getReady() && Collections.disjoint(modifiedPackages, repositoryState.getChangedPackages())) {
                reload();
            }
        }
    };

    /**
     * setPresenter replaces this object as a whole, and getPresenter returns whatever was set
     * last, or this empty default until then.
     */
    public CommunicationInfo communicationInfo = new CommunicationInfo();
    public Communicator requestExecutor;
    public ActionProvider2 actionProvider;
    public RepositoryKey repositoryKey;
    /**
     * Starts with ProgressHandle.NO_OP as its delegate, so calls on it need no null check.
     * setNavigator swaps the delegate and stop releases it.
     */
    public DelegatingProgressManager threadPolicy = new DelegatingProgressManager(ProgressHandle.NO_OP);
    /**
     * The annotation puts this state into the Bundle built by collectState under STATE_TAG, and
     * restoreState writes it back.
     */
    @SaveState(value = STATE_TAG)
    protected RepositoryState<Result, Params> repositoryState = new RepositoryState<Result, Params>();

    /**
     * While false, registerCacheReceiver does nothing, so the cache receiver stays off.
     */
    public boolean active;
    /**
     * Starts true because nothing is registered yet. The register and unregister methods flip it.
     */
    public boolean receiverUnregistered = true;

    public AbstractRepository(Communicator requestExecutor, RepositoryKey repositoryKey, ActionProvider2 actionProvider) {
        this(requestExecutor, repositoryKey, actionProvider, true);
    }

    public AbstractRepository(Communicator requestExecutor, RepositoryKey repositoryKey, ActionProvider2 actionProvider, boolean active) {
        // The given provider is replaced by a child keyed on the repository key's string. Every
        // registration made through this repository goes to that child, not the parent passed in.
        this.actionProvider = actionProvider.getChild(repositoryKey.toString());
        this.requestExecutor = requestExecutor;
        this.repositoryKey = repositoryKey;
        this.active = active;
        // Runs after active is assigned, so a repository built with active false registers nothing
        // until setActive(true).
        registerCacheReceiver();
        if (logger.isDebugEnabled()) {
        }
    }

    public static boolean alwaysTrue() {
        return true;
    }

    /**
     * Reached only through executeWithStatus, and only when the repository is not busy. status is
     * null except when the call starts in setSecurityStatus.
     */
    public abstract void performRequest(Params params, FlagPair flufPair, @Nullable DeviceSecurityStatus status);

    @Override
    public Bundle collectState() {
        Bundle state = new Bundle();
        // Builds a fresh Bundle on each call. restoreState is the counterpart that reads it back.
        SaveStateBinder.saveAll(this, state);
        return state;
    }

    @Override
    public void setPresenter(CommunicationInfo presenter) {
        this.communicationInfo = presenter;
    }

    @Override
    public void setNavigator(ProgressHandle threadPolicy) {
        // A null handle falls back to NO_OP, so the wrapper is never left without a delegate.
        this.threadPolicy.setDelegate(threadPolicy == null ? ProgressHandle.NO_OP : threadPolicy);
    }

    @Override
    public void restoreState(Bundle state) {
        // A null Bundle leaves the current state untouched.
        if (state == null) {
            return;
        }
        SaveStateBinder.restoreAll(this, state);
    }

    @Override
    public void setSecurityStatus(@NonNull DeviceSecurityStatus status) {
        // The request is cancelled and the loading flag is cleared first. Otherwise isBusy would
        // make executeWithStatus skip the retry with the new status.
        stop();
        setLoadingState(false);
        // Reuses the stored params and passes FlagPair.FIRST_ONLY.
        executeWithStatus(getRepositoryParams(), FlagPair.FIRST_ONLY, status);
    }

    @Override
    public void execute(Params params, FlagPair flufPair) {
        executeWithStatus(params, flufPair, null);
    }

    /**
     * Notifies the communicator and clears the loading flag through deactivate, then releases the
     * progress handle. It always returns true.
     */
    public boolean stop() {
        deactivate();
        threadPolicy.release();
        return true;
    }

    @Override
    public void executeWithStatus(Params params, FlagPair flufPair, @Nullable DeviceSecurityStatus status) {
        // A request made while the flag is set is dropped, not queued. onRequestSkipped is the
        // only sign that this happened.
        if (isBusy()) {
            onRequestSkipped();
            return;
        }
        performRequest(params, flufPair, status);
    }

    @Override
    public <A extends Action2<R>, R> void register(Class<A> clazz, ActionResolver<A, R> bc) {
        actionProvider.register(clazz, bc);
    }

    @Override
    public <A extends Action2<R>, R> void registerForHelper(Class<A> clazz, Predicate<? super A> filter, ActionResolver<A, R> recipient, Class<?> scope) {
        actionProvider.registerForHelper(clazz, filter, recipient, scope);
    }

    @Override
    public <A extends Action2<R>, R> void registerWithFilters(Class<A> clazz, Predicate<? super A> filter, Predicate<? super ActionContext> errorFilter, ActionResolver<A, R> recipient) {
        actionProvider.registerWithFilters(clazz, filter, errorFilter, recipient);
    }

    @Override
    public <A extends Action2<R>, R> void registerWithFilter(Class<A> clazz, Predicate<? super A> filter, ActionResolver<A, R> recipient) {
        actionProvider.registerWithFilter(clazz, filter, recipient);
    }

    public boolean deactivate() {
        // Tells requestExecutor about this key's string, then clears the loading flag so the next
        // execute is not skipped. It always returns true.
        requestExecutor.notifyChanged(repositoryKey.toString());
        setLoadingState(false);
        return true;
    }

    /**
     * Keeps the flag and the receiver in step: true registers the receiver if it is not yet
     * registered, and false unregisters it.
     */
    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            registerCacheReceiver();
            return;
        }
        unregisterCacheReceiver();
    }

    public void sendRequest(QueryRequest<QueryElements<?>> request, TaskCallback<QueryRequest<QueryElements<?>>, CommunicationResponse> uiref, Object object) {
        requestExecutor.executeQuery(request, uiref, object);
    }

    public Params getRepositoryParams() {
        return repositoryState.getParams();
    }

    /**
     * No-op hook for subclasses. It is called when executeWithStatus ignores a request.
     */
    public void onRequestSkipped() {

    }

    public void notifyResultChanged(Result result, List<ChangedPackageInfo> modified) {
        if (resultCallback != null) {
            // Packages are recorded only when a callback is present. These recorded packages are
            // what the cache receiver compares against before it reloads.
            repositoryState.getChangedPackages().addAll(modified);
            resultCallback.onResultChanged(result);
        }
    }

    public void setLoadingState(boolean state) {
        // Writes the state's ready flag, which isBusy reads back. A value of true makes
        // executeWithStatus treat a request as in progress.
        repositoryState.setReady(state);
    }

    public boolean isBusy() {
        return repositoryState.getReady();
    }

    @Override
    public CommunicationInfo getPresenter() {
        return communicationInfo;
    }

    @Override
    public void addResultCallback(CommunicationTaskView.ResultCallback<? super Result> callback) {
        this.resultCallback = callback;
    }

    @Override
    public void onPause() {
        // Unregisters even while active and drops the communicator listener for this key. onResume
        // restores only the receiver, and only when active.
        unregisterCacheReceiver();
        requestExecutor.removeListener(repositoryKey);
    }

    @Override
    public void onResume() {
        registerCacheReceiver();
    }


    @Override
    public ActionProvider2 getActionProvider() {
        return actionProvider;
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> ActionResolverHolder<CALLER, RESULT> forCaller(Class<CALLER> callerClass) {
        return actionProvider.forCaller(callerClass);
    }

    @Override
    public String getLabel2() {
        return repositoryKey.toString();
    }

    public void reload() {
        if (logger.isDebugEnabled()) {
        }
        // Reuses the stored params with FlagPair.NONE and goes through the busy check in
        // executeWithStatus.
        execute(repositoryState.getParams(), FlagPair.NONE);
    }

    public final void registerCacheReceiver() {
        // Both checks matter: active decides whether the receiver is wanted, and the flag stops a
        // second registration of the same receiver.
        if (active && receiverUnregistered) {
            receiverUnregistered = false;
            CacheNotifications.register(cacheReceiver);
        }
    }

    public final void unregisterCacheReceiver() {
        // A repeated call does nothing because the flag is already true.
        if (!receiverUnregistered) {
            CacheNotifications.unregister(cacheReceiver);
            receiverUnregistered = true;
        }
    }
}
