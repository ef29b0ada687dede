/*
 * Wraps another CommunicationRequestProvider so that a preload-tagged query and an ordinary query
 * for the same request share one call to the wrapped operation. Under the shared lock,
 * SharedOperation.execute decides whether a call joins a running preload, starts a new preload as
 * a WaitingRequest, reuses a response a preload already cached, or runs directly as a
 * DirectRequest. The wrapped operation itself runs with the lock released. BaseRequestTask.invoke
 * then takes the lock again to post-process the result. A preload whose result nobody awaited
 * stores its pending update status and any session-invalidated header, and later real requests
 * consume them through applyUpdateStatus and resolveError.
 */
package app.preload;

import app.communication4.CommunicationRequestProvider;
import app.communication4.Operation;
import app.network.StatusCodeException;
import app.communication.manager.QueryRequest;
import app.task.TaskResultListener;
import app.util.CollectionUtilsKt;

import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.communication.query.serializer.response.HeaderMessage;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.MaintenanceStatus;
import eu.pelravex.android.finance.communication.result.PackageMap;
import eu.pelravex.android.finance.communication.result.UpdateStatus;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CachingQueryProvider implements CommunicationRequestProvider {

    @NotNull
    public final CommunicationRequestProvider wrappedProvider;

    /**
     * Update status taken from a preload that nobody was waiting on. It is held back here until
     * applyUpdateStatus gives it to the next real response, or resolveError turns a NEW mode into
     * a synthetic response.
     */
    @Nullable
    public UpdateStatus updateStatus;

    /**
     * Header from an unobserved preload that reported SessionInvalidated. It is kept so that one
     * later 403 failure can be answered with it instead of being thrown.
     */
    @Nullable
    public Header sessionHeader;

    /**
     * Guards updateStatus, sessionHeader and the three request lists. It is held while a request
     * is routed and while a finished request is post-processed, but never during the wrapped
     * network call.
     */
    @NotNull
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * Preload-tagged requests that are in flight, each paired with the WaitingRequest that
     * ordinary callers can join. Entries are matched with isSameRequest rather than equals.
     */
    @NotNull
    public final ArrayList<Pair<QueryRequest<?>, WaitingRequest>> pendingRequests = new ArrayList<>();

    /**
     * Untagged requests that are executing directly. A preload for a matching request is refused
     * while an entry is here.
     */
    @NotNull
    public final ArrayList<QueryRequest<?>> runningRequests = new ArrayList<>();

    /**
     * Preload responses that had Ok status and an empty message, kept whole. The first matching
     * untagged request removes one and uses it.
     */
    @NotNull
    public final ArrayList<Pair<QueryRequest<?>, CommunicationResponse>> completedRequests = new ArrayList<>();

    public CachingQueryProvider(@NotNull CommunicationRequestProvider wrappedProvider) {
        this.wrappedProvider = wrappedProvider;
    }

    /**
     * Drops both the withheld update status and every cached preload response in one locked step,
     * so the next requests go to the network.
     */
    public final void clearUpdateStatus() {
        Lock lock = this.lock;
        lock.lock();
        try {
            this.updateStatus = null;
            this.completedRequests.clear();
        } finally {
            lock.unlock();
        }
    }


    @NotNull
    public final ReentrantLock getLock() {
        return this.lock;
    }


    @Override
    @NotNull
    public Operation<QueryRequest<?>, CommunicationResponse> createHandler(@NotNull QueryRequest<?> request) {
        // Every handler wraps its own delegate, but all of them share this provider's lock and
        // lists, so requests from different handlers are deduplicated together.
        return new CachingQueryProvider.SharedOperation(this.wrappedProvider.createHandler(request));
    }

    // Hands a withheld update status to the response unless it already asks for an update itself
    public final void applyUpdateStatus(CommunicationResponse response) {
        if (response != null) {
            if (this.updateStatus != null) {
                UpdateStatus responseStatus = response.getUpdateStatus();
                // Only a response whose own mode is null or ACTUAL takes the withheld values. For
                // example, a withheld NEW with message m and a response in ACTUAL leave the
                // response NEW with m.
                if (!QueryRequests.isUpdateNeeded(responseStatus != null ? responseStatus.getMode() : null)) {
                    UpdateStatus target = response.getUpdateStatus();
                    // The values are written into the response's existing UpdateStatus object, so
                    // a response without one receives nothing.
                    if (target != null) {
                        UpdateStatus saved = this.updateStatus;
                        target.setMessage(saved != null ? saved.getMessage() : null);
                    }

                    target = response.getUpdateStatus();
                    if (target != null) {
                        UpdateStatus saved = this.updateStatus;
                        target.setMode(saved != null ? saved.getMode() : null);
                    }
                }
            }

            // This is cleared for every non-null response, even one that kept its own update
            // request, so one withheld status reaches at most one response.
            this.updateStatus = null;
        }

    }

    /**
     * Called with the lock held from onError. It turns a failure into a response when stored state
     * accounts for it, and otherwise rethrows the original exception.
     */
    public final CommunicationResponse resolveError(Exception e) {
        UpdateStatus savedStatus = this.updateStatus;
        // A withheld NEW status takes precedence over the error. It is returned once, in a
        // response with no header, empty packages and maintenance OFF.
        if (savedStatus != null && savedStatus.getMode() == UpdateStatus.UpdateMode.NEW) {
            this.updateStatus = null;
            return new CommunicationResponse((Header) null, new PackageMap(), savedStatus,
                    new MaintenanceStatus(MaintenanceStatus.MaintenanceMode.OFF, null));
        }
        Header savedHeader = this.sessionHeader;
        // Otherwise only a StatusCodeException with code 403, arriving while a session header is
        // stored, is converted. A 500, or a 403 with no stored header, is rethrown.
        if (savedHeader == null || !(e instanceof StatusCodeException) || ((StatusCodeException) e).getStatusCode() != 403) {
            throw sneakyThrow(e);
        }
        // The header is cleared, so each stored header absorbs a single 403.
        this.sessionHeader = null;
        return new CommunicationResponse(savedHeader);
    }

    /**
     * Matches with isSameRequest rather than equals, reading the list under its own monitor.
     * SharedOperation calls it while also holding the provider lock.
     */
    public final boolean hasRunningRequest(QueryRequest<?> request) {
        synchronized (this.runningRequests) {
            return CollectionUtilsKt.anyMatch(this.runningRequests, new RunningRequestMatcher(request));
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original exception object propagates
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Runs an untagged request that no preload covers. On success it passes along any withheld
     * update status, and on failure it defers to resolveError.
     */
    public final class DirectRequest extends CachingQueryProvider.BaseRequestTask {
        @Override
        @NotNull
        public CommunicationResponse onSuccess(@NotNull CommunicationResponse response) {
            CachingQueryProvider.this.applyUpdateStatus(response);
            return response;
        }

        @Override
        @NotNull
        public CommunicationResponse onError(@NotNull Exception e) {
            return CachingQueryProvider.this.resolveError(e);
        }

        @Override
        public void onFinished() {
            synchronized (CachingQueryProvider.this.runningRequests) {
                // Taken under the list monitor because hasRunningRequest reads the list under that
                // monitor. Removing the entry allows preloads for this request again.
                CachingQueryProvider.this.runningRequests.remove(this.getQueryTask());
            }

        }

        public DirectRequest(@NotNull QueryRequest<?> queryTask,
                @NotNull Operation<? super QueryRequest<?>, ? extends CommunicationResponse> realOperation) {
            super(queryTask, realOperation);
        }
    }

    /**
     * Preload execution that ordinary callers may join by adding listeners. The listener list is
     * changed and read only while the provider lock is held.
     */
    public final class WaitingRequest extends CachingQueryProvider.BaseRequestTask {
        @NotNull
        public final ArrayList<TaskResultListener<CommunicationResponse>> callbacks;

        private final boolean hasNoCallbacks() {
            return this.callbacks.isEmpty();
        }

        @Override
        @NotNull
        public CommunicationResponse onSuccess(@NotNull CommunicationResponse response) {
            // No caller joined, so the full response is not delivered to anyone now. Its relevant
            // parts are stored in provider state instead.
            if (this.hasNoCallbacks()) {
                UpdateStatus.UpdateMode mode = response.getUpdateStatus().getMode();
                // A requested update is stashed in updateStatus and the response is reset to
                // ACTUAL with no message. The preload result therefore carries no update request,
                // and a later real response gets it.
                if (QueryRequests.isUpdateNeeded(mode)) {
                    CachingQueryProvider.this.updateStatus = new UpdateStatus(mode, response.getUpdateStatus().getMessage());
                    response.getUpdateStatus().setMode(UpdateStatus.UpdateMode.ACTUAL);
                    response.getUpdateStatus().setMessage((String) null);
                }

                Header header = response.getResponseHeader();
                // Only an Ok header whose message text is null or empty lets the full response be
                // cached.
                if (header != null && header.getStatus() == Status.Ok) {
                    HeaderMessage message = header.getMessage();
                    String content = message != null ? message.getContent() : null;
                    if (content == null || content.length() == 0) {
                        // Kept for the later real request; the preload itself gets an empty response
                        CachingQueryProvider.this.completedRequests.add(new Pair<>(this.getQueryTask(), response));
                        return new CommunicationResponse(response.getResponseHeader(), new PackageMap());
                    }
                }

                Header currentHeader = response.getResponseHeader();
                Status status = currentHeader != null ? currentHeader.getStatus() : null;
                // A SessionInvalidated header is remembered, so that resolveError can answer the
                // next 403 with it.
                if (status == Status.SessionInvalidated) {
                    CachingQueryProvider.this.sessionHeader = response.getResponseHeader();
                }
            } else {
                // Joined callers receive the full response, with any earlier withheld status
                // applied, before the preload caller gets its stripped copy.
                CachingQueryProvider.this.applyUpdateStatus(response);
                for (TaskResultListener<CommunicationResponse> callback : this.callbacks) {
                    callback.onResult(response);
                }
            }

            // On every path the preload caller gets only the header and an empty PackageMap.
            // Package data reaches callers only through listeners or completedRequests.
            return new CommunicationResponse(response.getResponseHeader(), new PackageMap());
        }

        @NotNull
        public final ArrayList<TaskResultListener<CommunicationResponse>> getCallbacks() {
            return this.callbacks;
        }

        @Override
        @NotNull
        public CommunicationResponse onError(@NotNull Exception e) {
            // With no joined callers, the error goes straight to the preload caller. Otherwise
            // every joined caller gets resolveError's response, or its exception, which is then
            // also thrown.
            if (this.callbacks.isEmpty()) {
                throw sneakyThrow(e);
            } else {
                try {
                    CommunicationResponse response = CachingQueryProvider.this.resolveError(e);
                    for (TaskResultListener<CommunicationResponse> resultListener : this.callbacks) {
                        resultListener.onResult(response);
                    }
                    return response;
                } catch (Exception resolveException) {
                    // This includes the case where resolveError rethrows the original error, so
                    // waiting callers are always released.
                    for (TaskResultListener<CommunicationResponse> resultListener : this.callbacks) {
                        resultListener.onError(resolveException);
                    }
                    throw sneakyThrow(resolveException);
                }
            }
        }

        @Override
        public void onFinished() {
            // Runs in the same locked section that delivered to listeners, so no caller can join
            // after delivery and wait forever. Kotlin Pair compares both parts, and WaitingRequest
            // keeps Object equality, so only this task's own entry matches.
            CachingQueryProvider.this.pendingRequests.remove(new Pair<>(this.getQueryTask(), this));
        }

        public WaitingRequest(@NotNull QueryRequest<?> queryTask,
                @NotNull Operation<? super QueryRequest<?>, ? extends CommunicationResponse> realOperation) {
            super(queryTask, realOperation);
            this.callbacks = new ArrayList<>();
        }
    }

    /**
     * Template for one request execution. invoke calls the wrapped operation without the lock,
     * then under the lock calls onSuccess, or onError if the call or onSuccess threw, and finally
     * onFinished.
     */
    public abstract class BaseRequestTask implements Function0<CommunicationResponse> {
        @NotNull
        public final QueryRequest<?> queryTask;
        @NotNull
        public final Operation<QueryRequest<?>, CommunicationResponse> realOperation;


        @NotNull
        public abstract CommunicationResponse onSuccess(@NotNull CommunicationResponse response);

        @NotNull
        public abstract CommunicationResponse onError(@NotNull Exception e);

        public abstract void onFinished();

        @NotNull
        public final QueryRequest<?> getQueryTask() {
            return this.queryTask;
        }

        @NotNull
        public final Operation<QueryRequest<?>, CommunicationResponse> getOperation() {
            return this.realOperation;
        }

        @Override
        @NotNull
        public CommunicationResponse invoke() {
            CommunicationResponse response;
            try {
                // Runs unlocked, so slow calls for different requests do not block routing or each
                // other.
                CommunicationResponse result = this.realOperation.execute(this.queryTask);
                // The lock is taken only after a successful call. If execute throws, the lock is
                // not yet held here.
                CachingQueryProvider.this.lock.lock();
                response = this.onSuccess(result);
            } catch (Exception e) {
                // If onSuccess threw, the lock is already held. Locking again would raise the hold
                // count to two, and the single unlock below would leave the lock held.
                if (!CachingQueryProvider.this.lock.isHeldByCurrentThread()) {
                    CachingQueryProvider.this.lock.lock();
                }
                response = this.onError(e);
            } finally {
                // Runs under the lock, and before it is released, even when onError rethrows.
                this.onFinished();
                CachingQueryProvider.this.lock.unlock();
            }

            return response;
        }

        @SuppressWarnings("unchecked")
        public BaseRequestTask(@NotNull QueryRequest<?> queryTask,
                @NotNull Operation<? super QueryRequest<?>, ? extends CommunicationResponse> realOperation) {
            super();
            this.queryTask = queryTask;
            // The cast through the raw type drops the wildcard bounds, so execute accepts a
            // QueryRequest and returns a CommunicationResponse.
            this.realOperation = (Operation<QueryRequest<?>, CommunicationResponse>) (Operation) realOperation;
        }
    }

    /**
     * One-shot handoff from a WaitingRequest listener to the thread of a joined caller. The
     * listener sets result or error before counting the latch down, and the latch wait makes both
     * values visible to the waiting thread.
     */
    public static final class BlockingResult implements Function0<CommunicationResponse> {
        @Nullable
        public CommunicationResponse result;
        @Nullable
        public Exception error;
        @NotNull
        public final CountDownLatch latch = new CountDownLatch(1);

        @Nullable
        public final CommunicationResponse getResult() {
            return this.result;
        }

        public final void setResult(@Nullable CommunicationResponse result) {
            this.result = result;
        }

        @Nullable
        public final Exception getError() {
            return this.error;
        }

        public final void setError(@Nullable Exception error) {
            this.error = error;
        }

        @NotNull
        public final CountDownLatch getLatch() {
            return this.latch;
        }

        @Override
        @NotNull
        public CommunicationResponse invoke() {
            try {
                // Waits outside the provider lock, because execute releases it before invoke. The
                // delivering thread can therefore take the lock. An interrupt propagates as the
                // InterruptedException itself.
                this.latch.await();
            } catch (InterruptedException e) {
                throw sneakyThrow(e);
            }
            CommunicationResponse response = this.result;
            // A null result means the listener's onError fired, so the stored error is thrown.
            if (response == null) {
                throw sneakyThrow(this.error);
            } else {
                return response;
            }
        }
    }

    /**
     * Operation that every handler returns. It routes each request against the provider's shared
     * lists and then runs the chosen task.
     */
    public final class SharedOperation implements Operation<QueryRequest<?>, CommunicationResponse> {
        @NotNull
        public final Operation<QueryRequest<?>, CommunicationResponse> operation;

        @Override
        @NotNull
        public CommunicationResponse execute(@NotNull QueryRequest<?> request) {
            Function0<CommunicationResponse> task;
            Lock lock = CachingQueryProvider.this.lock;
            lock.lock();

            try {
                Pair<QueryRequest<?>, WaitingRequest> pendingRequest = null;
                // Linear scan using isSameRequest, and the first matching pending preload wins.
                for (Pair<QueryRequest<?>, WaitingRequest> candidate : pendingRequests) {
                    if (QueryRequests.isSameRequest(candidate.getFirst(), request)) {
                        pendingRequest = candidate;
                        break;
                    }
                }

                boolean hasPreLoadTag = QueryRequests.hasPreLoadTag(request);
                if (pendingRequest != null) {
                    // Same request is already being preloaded: wait for its result
                    if (hasPreLoadTag) {
                        // A second preload for a request that is already being preloaded is
                        // refused.
                        throw sneakyThrow(new PreLoader.PreLoadException());
                    }
                    CachingQueryProvider.BlockingResult cached = new CachingQueryProvider.BlockingResult();
                    task = cached;
                    // Registered under the lock. Delivery also needs the lock and removes the
                    // pending entry in the same locked section, so this listener is in place
                    // before any result is handed out.
                    pendingRequest.getSecond().getCallbacks().add(new TaskResultListener<CommunicationResponse>() {
                        @Override
                        public void onResult(@NotNull CommunicationResponse result) {
                            cached.setResult(result);
                            cached.getLatch().countDown();
                        }

                        @Override
                        public void onError(@NotNull Exception ex) {
                            cached.setError(ex);
                            cached.getLatch().countDown();
                        }
                    });
                } else if (hasPreLoadTag) {
                    // A preload is refused while an identical untagged request is running
                    // directly.
                    if (CachingQueryProvider.this.hasRunningRequest(request)) {
                        throw sneakyThrow(new PreLoader.PreLoadException());
                    }
                    WaitingRequest waitingRequest = CachingQueryProvider.this.new WaitingRequest(request, operation);
                    task = waitingRequest;
                    pendingRequests.add(new Pair<>(request, waitingRequest));
                } else {
                    // No preload is pending, so the first cached preload response for this request
                    // is removed and used. Each cached response serves exactly one caller.
                    Pair<QueryRequest<?>, CommunicationResponse> cached =
                            CollectionUtilsKt.removeFirstMatching(completedRequests, new PendingRequestMatcher(request));
                    if (cached != null) {
                        CachingQueryProvider.this.applyUpdateStatus(cached.getSecond());
                        // Answered from the cache without calling the wrapped operation. The
                        // finally block still releases the lock.
                        return cached.getSecond();
                    }
                    // Nothing is shared, so the request runs directly and is tracked until
                    // DirectRequest.onFinished removes it.
                    task = CachingQueryProvider.this.new DirectRequest(request, operation);
                    runningRequests.add(request);
                }
            } finally {
                lock.unlock();
            }

            // Runs after the unlock, so the network call, or the wait for a joined preload, never
            // holds the provider lock.
            return task.invoke();
        }

        @SuppressWarnings("unchecked")
        public SharedOperation(@NotNull Operation<? super QueryRequest<?>, ? extends CommunicationResponse> realOperation) {
            super();
            this.operation = (Operation<QueryRequest<?>, CommunicationResponse>) (Operation) realOperation;
        }
    }
}
