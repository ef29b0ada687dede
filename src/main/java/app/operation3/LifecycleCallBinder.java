/*
 * Keeps asynchronous calls keyed by tag and routes each call's result event to a handler action,
 * storing the event when no action is attached or the holder is paused. onStartEvent stores the
 * call in a per-tag PendingCall and runs it through the executor, with that holder as the result
 * callback. onEvent attaches the action that receives the results. The tag-to-holder map lives in
 * a shared KeyedStore under the given key, so a later binder built with the same key picks up the
 * same holders until a finish event on the bus removes the key. Destroy and lifecycle
 * notifications change the active flag and the holders' actions and paused state.
 */
package app.operation3;

import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.events4.Observable2;
import app.events4.TruePredicate;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.LifecycleAware;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bridges a call execution with another handler following its LifecycleAware semantics
 */
public final class LifecycleCallBinder<EVENT, TAG, CALL, KEY> implements OperationEventHandler<EVENT, TAG, CALL>, LifecycleAware.LifecycleObserver {
    /**
     * Runs each started call; the PendingCall passed with it is the function that receives the
     * call's result event.
     */
    @NotNull
    public final TaskExecutor<? extends EVENT, CALL> executor;

    /**
     * Shared with any other binder created with the same store key, since the constructor reuses
     * the map found there.
     */
    @NotNull
    public final Map<TAG, PendingCall<EVENT, CALL>> pending;

    @NotNull
    public final Function1<CALL, Unit> cancelAction;

    /**
     * Read by onEvent and newHolder; each new holder starts with its paused flag set to this
     * value.
     */
    public boolean active;

    public LifecycleCallBinder(@NotNull TaskExecutor<? extends EVENT, CALL> unsafeExecutor, @NotNull LifecycleAware lifecycleNotifier, @NotNull DestroyRegistry destroyNotifier, @NotNull Observable2<Unit> onFinishEventBus, KEY key, @NotNull KeyedStore<KEY> nonLifecycledObjectsCache, @NotNull Function1<? super CALL, Unit> cancelCall) {
        Intrinsics.checkNotNullParameter(unsafeExecutor, "unsafeExecutor");
        Intrinsics.checkNotNullParameter(lifecycleNotifier, "lifecycleNotifier");
        Intrinsics.checkNotNullParameter(destroyNotifier, "destroyNotifier");
        Intrinsics.checkNotNullParameter(onFinishEventBus, "onFinishEventBus");
        Intrinsics.checkNotNullParameter(nonLifecycledObjectsCache, "nonLifecycledObjectsCache");
        Intrinsics.checkNotNullParameter(cancelCall, "cancelCall");
        this.executor = unsafeExecutor;
        this.cancelAction = (Function1<CALL, Unit>) cancelCall;
        this.active = true;

        // A HashMap already stored under the key is reused as is; a missing entry, or a value of
        // any other type, is replaced by a new empty map written back under the key.
        Object fetchPending = nonLifecycledObjectsCache.getStore().get(key);
        Map<TAG, PendingCall<EVENT, CALL>> pen = (fetchPending instanceof HashMap) ? (HashMap<TAG, PendingCall<EVENT, CALL>>)fetchPending : null;
        if (pen == null) {
            pen = new HashMap<>();
            nonLifecycledObjectsCache.getStore().put(key, pen);
        }
        this.pending = pen;

        // On destroy, actions are detached but holders stay in the map, so results that arrive
        // later are kept in each holder's event field instead of reaching the handler.
        destroyNotifier.addDestroyListener(() -> {
            for (Map.Entry<TAG, PendingCall<EVENT, CALL>> pendingCallEntry : pending.entrySet()) {
                pendingCallEntry.getValue().setAction(null);
            }
        });

        lifecycleNotifier.addLifecycleObserver(this);

        // Drop the cached pending calls for this key once a finish event is published
        onFinishEventBus.subscribe(TruePredicate.getInstance(), event -> evictFromCache(nonLifecycledObjectsCache, key, event));
    }

    private static <KEY> void evictFromCache(KeyedStore<KEY> nonLifecycledObjectsCache, KEY key, Unit event) {
        KeyedStoreKt.removeKey(nonLifecycledObjectsCache, key);
    }

    @Override
    public void onStartEvent(TAG tag, CALL call) {
        // When no holder exists yet, one is made with no action; onEvent attaches it later, and a
        // result that arrives first is stored until flush.
        PendingCall<EVENT, CALL> holder = getOrCreateHolder(tag, null);
        holder.setCall(call);
        this.executor.execute(call, holder);
    }

    @Override
    public void onEvent(TAG tag, @NotNull Function1<? super EVENT, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        PendingCall<EVENT, CALL> holder = getOrCreateHolder(tag, action);
        holder.setAction(action);

        // While inactive, a result stored before the action arrived is handed to it right away.
        if (!this.active) {
            holder.flush();
        }
    }

    @Override
    public void onCancel(TAG tag) {
        PendingCall<EVENT, CALL> holder = this.pending.get(tag);

        if (holder != null) {
            Function1<? super EVENT, Unit> action = holder.getAction();
            // The tag gets a fresh holder carrying the same action, so a restarted call under this
            // tag does not share state with the cancelled one.
            this.pending.put(tag, newHolder(action));

            // The old holder is detached and paused, so any result its executor still delivers is
            // stored in it and never reaches the action.
            holder.setAction(null);
            holder.setPaused(true);

            try {
                CALL call = holder.getCall();
                if (call != null) {
                    this.cancelAction.invoke(call);
                }
            }
            catch(Throwable t) {
                // A failure thrown by the cancel function is wrapped into a result value that is
                // discarded, so the call reference is still cleared below.
                ResultKt.createFailure(t);
            }

            holder.setCall(null);
        }
    }

    @Override
    public void onFinish(TAG tag) {
        // Removing the holder means a later onStartEvent for this tag starts from a new holder;
        // detaching the action keeps a late result from being delivered.
        PendingCall<EVENT, CALL> holder = this.pending.remove(tag);
        if (holder != null) {
            holder.setAction(null);
        }
    }

    @Override
    public void onShow() {
        this.active = true;
        Iterator<Map.Entry<TAG, PendingCall<EVENT, CALL>>> iterator = this.pending.entrySet().iterator();
        while(iterator.hasNext()) {
            iterator.next().getValue().setPaused(true);
        }
    }

    @Override
    public void onHide() {
        this.active = false;
        Iterator<Map.Entry<TAG, PendingCall<EVENT, CALL>>> iterator = this.pending.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<TAG, PendingCall<EVENT, CALL>> entry = iterator.next();
            entry.getValue().setPaused(false);
            entry.getValue().flush();
        }
    }

    public final PendingCall<EVENT, CALL> newHolder(Function1<? super EVENT, Unit> handler) {
        return new PendingCall<>(handler, this.active);
    }

    /**
     * Acts as the executor's result callback for one tag and holds at most one undelivered event,
     * so a newer event overwrites an older stored one.
     */
    public static final class PendingCall<EVENT, CALL> implements Function1<EVENT, Unit> {
        @Nullable
        public EVENT event;
        @Nullable
        public Function1<? super EVENT, Unit> action;
        @Nullable
        public CALL call;
        public boolean paused;

        public PendingCall(@Nullable Function1<? super EVENT, Unit> action, boolean paused) {
            this.action = action;
            this.paused = paused;
        }

        @Override
        public Unit invoke(EVENT event) {
            deliver(event);
            return Unit.INSTANCE;
        }

        @Nullable
        public final Function1<EVENT, Unit> getAction() {
            return (Function1<EVENT, Unit>) this.action;
        }

        @Nullable
        public final CALL getCall() {
            return this.call;
        }

        public final boolean isPaused() {
            return this.paused;
        }

        // Hands the event straight to the action, or keeps it until flush() while paused or without an action
        public void deliver(EVENT event) {
            // Cleared first, so only the latest event is ever stored and a directly delivered one
            // leaves nothing behind for flush.
            this.event = null;
            if (!this.paused && this.action != null) {
                this.action.invoke(event);
            }
            else {
                this.event = event;
            }
        }

        public final void setAction(@Nullable Function1<? super EVENT, Unit> action) {
            this.action = action;
        }

        public final void setCall(@Nullable CALL call) {
            this.call = call;
        }

        public final void setPaused(boolean paused) {
            this.paused = paused;
        }

        public final void flush() {
            Object event = this.event;
            Function1<? super EVENT, Unit> action = this.action;
            // A null event means nothing is stored; the event is cleared before invoking, so a
            // flush called from inside the action does not hand it over twice.
            if (event != null && this.action != null) {
                this.event = null;
                action.invoke((EVENT)event);
            }
        }
    }

    @NotNull
    public final Map<TAG, PendingCall<EVENT, CALL>> getPending() {
        return pending;
    }

    /**
     * The action argument is used only when a holder is created; an existing holder is returned
     * with its action unchanged.
     */
    public final PendingCall<EVENT, CALL> getOrCreateHolder(TAG tag, Function1<? super EVENT, Unit> action) {
        PendingCall<EVENT, CALL> holder = this.pending.get(tag);

        if (holder == null) {
            holder = newHolder(action);
            this.pending.put(tag, holder);
        }
        return holder;
    }
}
