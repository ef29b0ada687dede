package app.quavalix;

import kotlin.Pair;
import okhttp3.Request;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.ReentrantLock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An OkHttp interceptor that deduplicates and caches matching network requests.
 *
 * ## Deduplication strategies
 * Two request categories are handled:
 * - **Tagged requests** (see [RequestTagsKt.tagAsPreloaded]): registered in [inFlight] while
 *   their call runs. A later untagged request matching an in-flight tagged call awaits that
 *   call's response instead of hitting the network. A tagged request that matches an in-flight
 *   or pending call is rejected with [ChainAbortedException].
 * - **Untagged requests**: served from [cachedResponses] when a matching buffered response
 *   exists, otherwise sent to the network and tracked in [pendingRequests].
 *
 * ## Synchronization
 * [lock] guards the lists and the completion of every [CoalescedCall].
 * [pendingRequests] is additionally accessed in `synchronized` blocks on the list itself.
 */
public final class RequestCoalescer implements okhttp3.Interceptor {

    /** Determines whether two requests target the same resource. Defaults to URL+method matching. */
    @NotNull
    public final kotlin.jvm.functions.Function2<Request, Request, Boolean> isPreloaded;

    /** Whether a given request's response should be cached for future use. */
    @NotNull
    public final kotlin.jvm.functions.Function1<Request, Boolean> shouldCache;

    /** Guards the lists below and the completion of each [CoalescedCall]. */
    @NotNull
    public final ReentrantLock lock = new ReentrantLock();

    /** Currently in-flight coalesced calls (tagged requests only), accessed under [lock]. */
    @NotNull
    public final ArrayList<Pair<Request, WaitingCall>> inFlight = new ArrayList<>();

    /** Request identities currently being fetched from the network (untagged requests only). */
    @NotNull
    public final ArrayList<Request> pendingRequests = new ArrayList<>();

    /** Buffered responses available for cache replay. */
    @NotNull
    public final ArrayList<Response> cachedResponses = new ArrayList<>();

    public RequestCoalescer() {
        this(DefaultPreloadPredicate.INSTANCE, DefaultCachePredicate.INSTANCE);
    }

    /**
     * @param isPreloaded Predicate for URL+method matching. Defaults to
     *                    [DefaultPreloadPredicate] which uses [RequestExtensionsKt.isSameUrlAndMethod].
     * @param shouldCache Whether to cache a given request's response. Defaults to [DefaultCachePredicate] (always true).
     */
    public RequestCoalescer(@NotNull kotlin.jvm.functions.Function2<? super Request, ? super Request, Boolean> isPreloaded,
                            @NotNull kotlin.jvm.functions.Function1<? super Request, Boolean> shouldCache) {
        this.isPreloaded = (kotlin.jvm.functions.Function2<Request, Request, Boolean>) isPreloaded;
        this.shouldCache = (kotlin.jvm.functions.Function1<Request, Boolean>) shouldCache;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        // Built before taking the lock but run only later, outside it, by whichever call object is
        // chosen below.
        kotlin.jvm.functions.Function0<Response> proceedCall = new ProceedCall(chain, request);
        kotlin.jvm.functions.Function0<Response> operation;

        // One critical section covers both lookup and registration, so two matching requests
        // cannot both miss each other and both register.
        lock.lock();
        try {
            // 1. Look for an in-flight tagged call matching this request.
            //    Stored in [inFlight] keyed by request; callers await via [AwaitableResponse].
            WaitingCall existingWaiter = null;
            for (Pair<Request, WaitingCall> pair : inFlight) {
                // The stored tagged request goes first and the incoming one second, matching the
                // predicate's (preloaded, real) parameter order.
                if (isPreloaded.invoke(pair.getFirst(), request)) {
                    existingWaiter = pair.getSecond();
                    break;
                }
            }
            boolean hasPreloadTag = RequestTagsKt.hasPreloadTag(request);

            if (existingWaiter != null) {
                // A preloader already owns the call for this request; piggyback on its response.
                // A tagged duplicate of an in-flight preload is rejected.
                if (hasPreloadTag) throw new ChainAbortedException();
                // Registered while lock is held. The in-flight call dispatches and leaves inFlight
                // under the same lock, so a waiter found here is always notified.
                AwaitableResponse awaitable = new AwaitableResponse();
                existingWaiter.waiters.add(new ResponseCallbacks(
                    new ResponseSetter(awaitable),
                    new ErrorSetter(awaitable)
                ));
                operation = awaitable;
            } else if (hasPreloadTag) {
                // 2. Tagged request — handle preloaded resources and register it in [inFlight].
                if (hasPending(request)) throw new ChainAbortedException();
                // Added to inFlight before the lock is released, so any matching request from now
                // on finds this call.
                operation = new WaitingCall(request, proceedCall);
                inFlight.add(new Pair<>(request, (WaitingCall) operation));
            } else {
                // 3. Untagged request. Deduplicate by URL+method.
                //    Check the in-memory response cache first, then fall back to real network.
                //    Note: [pendingRequests] is not checked here — same-URL concurrent requests
                //    will both fire against the network. Only tagged requests coalesce in-flight.

                Response cachedResponse = null;
                for (Response r : cachedResponses) {
                    if (isPreloaded.invoke(r.request(), request)) {
                        cachedResponse = r;
                        break;
                    }
                }

                if (cachedResponse != null) {
                    // Re-use a buffered response left by a finished tagged call.
                    cachedResponses.remove(cachedResponse);
                    return ResponseExtensionsKt.bufferBody(cachedResponse);
                }

                operation = new UniqueCall(request, proceedCall);
                // Recorded so that hasPending rejects a matching tagged request while this one is
                // on the network.
                pendingRequests.add(request);
            }
        } finally {
            lock.unlock();
        }
        // Runs outside lock, so neither the network call nor a latch wait blocks other requests
        // from registering.
        return operation.invoke();
    }

    /**
     * A deferred OkHttp call that coalesces virtual responses with real or synthesized ones.
     *
     * Subclasses implement [onResponse] and [onFailure] to control how the result is dispatched
     * to waiting callers. [n] runs [realOperation], then handles its result under [lock].
     */
    public abstract class CoalescedCall implements kotlin.jvm.functions.Function0<Response> {
        @NotNull
        public final Request request;
        @NotNull
        public final kotlin.jvm.functions.Function0<Response> realOperation;

        public CoalescedCall(@NotNull Request request, @NotNull kotlin.jvm.functions.Function0<Response> realOperation) {
            this.request = request;
            this.realOperation = realOperation;
        }

        @NotNull
        public final kotlin.jvm.functions.Function0<Response> getRealOperation() {
            return realOperation;
        }

        @NotNull
        public final Request getRequest() {
            return request;
        }

        /**
         * The network call runs unlocked. The lock is taken only to dispatch the result, and
         * afterCall runs under it on both paths, so list cleanup is atomic with notifying waiters.
         */
        @NotNull
        @Override
        public Response invoke() {
            Response response;
            try {
                response = realOperation.invoke();
                lock.lock();
                response = onResponse(response);
            } catch (Throwable e) {
                // Both onFailure implementations throw; the lock, taken here unless already held,
                // is released by the finally block.
                if (!lock.isHeldByCurrentThread()) lock.lock();
                onFailure(e);
                // onFailure always throws
                throw null;
            } finally {
                afterCall();
                lock.unlock();
            }
            return response;
        }

        /**
         * Typed Void so an implementation can consist of a throw; neither implementation returns
         * normally.
         */
        @NotNull
        public abstract Void onFailure(@NotNull Throwable e);

        public abstract void afterCall();

        @NotNull
        public abstract Response onResponse(@NotNull Response response);
    }

    /**
     * A tagged call registered in [inFlight].
     *
     * Matching untagged requests that arrive while it runs register as [waiters] instead of
     * firing their own network call; matching tagged requests are rejected (see [intercept]).
     *
     * Waiters ([waiters]) are notified of the real call's outcome:
     * - Success: each waiter receives its own buffered copy of the response. Without waiters,
     *   a successful response that [shouldCache] accepts is buffered into [cachedResponses].
     * - Failure: all waiters receive the error and the original exception is rethrown.
     */
    public final class WaitingCall extends CoalescedCall {
        /** Callbacks registered by concurrent callers that arrived after this [WaitingCall] started. */
        @NotNull
        public final ArrayList<ResponseCallbacks> waiters = new ArrayList<>();

        public WaitingCall(@NotNull Request request, @NotNull kotlin.jvm.functions.Function0<Response> realOperation) {
            super(request, realOperation);
        }

        /**
         * Runs in the same locked section as dispatch, so a request arriving afterwards cannot
         * attach to a finished call.
         */
        @Override
        public void afterCall() {
            // Note: [pendingRequests] is not managed here — tagged requests skip the untagged
            // branch where [pendingRequests] is populated.
            inFlight.remove(new Pair<>(request, this));
        }

        @NotNull
        @Override
        public Response onResponse(@NotNull Response response) {
            // A response is cached only when nobody waits. With waiters, copies are handed out
            // instead and nothing is kept.
            if (waiters.isEmpty()
                && response.isSuccessful()
                && shouldCache.invoke(request)
            ) {
                // The caller gets the original response, and later untagged requests are served
                // the buffered copy.
                cachedResponses.add(ResponseExtensionsKt.bufferBody(response));
                return response;
            }

            // Hand each waiter its own copy (body can only be consumed once per Response),
            // then return the original to this caller.
            for (ResponseCallbacks cb : waiters) {
                // Each callback counts down its waiter's latch, so every blocked waiter is
                // released by the end of this loop.
                cb.onResponse.invoke(RequestCoalescer.this.copyResponse(response));
            }
            return response;
        }

        @NotNull
        @Override
        public Void onFailure(@NotNull Throwable e) {
            // Fan-out to all waiters, then rethrow so the caller also sees the failure.
            if (!waiters.isEmpty()) {
                for (ResponseCallbacks it : waiters) {
                    it.onError.invoke(e);
                }
            }
            // Rethrown as the same throwable, so the caller sees the original exception type
            // rather than a wrapper.
            throw sneakyThrow(e);
        }

        @NotNull
        public final ArrayList<ResponseCallbacks> getWaiters() {
            return waiters;
        }

        public final boolean hasNoWaiters() {
            return waiters.isEmpty();
        }
    }

    /**
     * Untagged requests.
     *
     * Simpler than [WaitingCall]: no fan-out to waiters. Successful responses are just
     * returned from [onResponse]; failures are rethrown immediately. The
     * only concern after the call is removing the request from [pendingRequests].
     */
    public final class UniqueCall extends CoalescedCall {
        public UniqueCall(@NotNull Request request, @NotNull kotlin.jvm.functions.Function0<Response> realOperation) {
            super(request, realOperation);
        }

        @NotNull
        @Override
        public Void onFailure(@NotNull Throwable e) {
            throw sneakyThrow(e);
        }

        @Override
        public void afterCall() {
            // Reached while lock is held. hasPending also takes this monitor only after lock,
            // which keeps the lock order consistent.
            synchronized (pendingRequests) {
                pendingRequests.remove(request);
            }
        }

        @NotNull
        @Override
        public Response onResponse(@NotNull Response response) {
            return response;
        }
    }

    /** Clears the in-memory response cache. */
    public final void clearCache() {
        lock.lock();
        try {
            cachedResponses.clear();
        } finally {
            lock.unlock();
        }
    }

    /** Returns a buffered copy of the response. */
    public final Response copyResponse(Response response) {
        return ResponseExtensionsKt.bufferBody(response);
    }

    @NotNull
    public final ArrayList<Response> getCachedResponses() {
        return cachedResponses;
    }

    @NotNull
    public final ArrayList<Pair<Request, WaitingCall>> getInFlight() {
        return inFlight;
    }

    @NotNull
    public final ArrayList<Request> getPendingRequests() {
        return pendingRequests;
    }

    /** Returns `true` if a request matching [request] is currently pending network fetch. */
    public final boolean hasPending(Request request) {
        synchronized (pendingRequests) {
            ArrayList<Request> list = pendingRequests;
            if (list != null && !list.isEmpty()) {
                for (Request r : list) {
                    // The new tagged request is passed first, the pending one second.
                    if (isPreloaded.invoke(request, r)) return true;
                }
            }
            return false;
        }
    }

    /**
     * Single-use future for a caller waiting on a matching in-flight [WaitingCall].
     *
     * Caller blocks on [latch] until either:
     * - The real call completes → [response] is set → returns the response, or
     * - The real call fails → [error] is set → throws.
     */
    public static final class AwaitableResponse implements kotlin.jvm.functions.Function0<Response> {
        @Nullable
        public Response response;
        @Nullable
        public Throwable error;
        /**
         * Count of one: the first ResponseSetter or ErrorSetter call releases the wait.
         */
        @NotNull
        public final CountDownLatch latch = new CountDownLatch(1);

        @Nullable
        public final Throwable getError() {
            return error;
        }

        @NotNull
        public final CountDownLatch getLatch() {
            return latch;
        }

        @Nullable
        public final Response getResponse() {
            return response;
        }

        @NotNull
        @Override
        public Response invoke() {
            try {
                // Waits with no timeout. Values set before countDown are visible once await
                // returns.
                latch.await();
            } catch (InterruptedException e) {
                // An interrupt surfaces as the InterruptedException itself; the in-flight call
                // keeps running.
                throw sneakyThrow(e);
            }
            // A delivered response wins. The error is thrown only when no response was set.
            if (response != null) return response;
            throw sneakyThrow(error);
        }

        public final void setError(@Nullable Throwable error) {
            this.error = error;
        }

        public final void setResponse(@Nullable Response response) {
            this.response = response;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as-is, with no wrapping or
        // declaration.
        throw (T) thrown;
    }
}
