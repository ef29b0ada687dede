/*
 * Manages actions for one helper object. Each action is keyed by caller class and name under the
 * provider's root key, resolved to a descriptor through ActionResolversFactoryImpl and run; its
 * result then reaches waiting callers and registered callbacks. An ActionInvocation enters
 * actionsByKey when created and resolvingActions once its resolver is built, and leaves both when
 * its result arrives. The provider registers itself under its tag in a StateRegistry so resolving
 * invocations can be saved as ActionState objects. Restored states wait in a pending list until
 * restoreActions runs or a matching resolver is published through forCaller. Child providers share
 * the parent's resolver factory, dispatcher, context and caller registry.
 */
package com.dorrebex.android.actions.impl;

import app.action.Action2;
import app.action.ActionCallback;
import app.action.ActionContext;
import app.action.ActionDescriptor;
import app.action.Action;
import app.action.ActionManager;
import app.action.ActionProvider;
import app.action.ActionResolver;
import app.action.ActionResolversFactory;
import app.action.ActionDispatch;
import app.action.ResultCallback;
import app.action.ActionCallerRegistry;
import app.action.dispatch.ActionCallerSetter;
import app.action.dispatch.ActionDispatcher;
import app.action.dispatch.ActionDispatcher2;
import app.action.dispatch.ActionEventHandler;
import app.action.dispatch.ActionProviderHolder;
import app.action.dispatch.ActionProviderReceiver;
import app.action.dispatch.ActionUtils;
import app.action.dispatch.ChainedContext;
import app.binding.Consumer;
import app.events4.Listener;
import app.events4.Observable2;
import app.events4.Predicate;
import app.events4.SimpleSubject;
import app.events4.Sink;
import app.events4.Subject;
import app.lifecycle.LifecycleObserver;
import app.lifecycle4.DestroyDispatcher;
import app.lifecycle4.DestroyRegistry;
import app.lifecycle4.EmptyState;
import app.lifecycle4.ObserverList;
import app.lifecycle4.ObserverRegistry;
import app.lifecycle4.StateProvider;
import app.lifecycle4.StateRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.util2.ReflectionUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.android.actions.ActionKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class ExtendedActionProvider<HELPER>
        implements ActionManager, StateProvider<List<ActionState>>, LifecycleObserver {

    public static final String FRAGMENT_TAG_KEY = "ActionManager.FRAGMENT_TAG";
    /**
     * Default name used by forAction when no name is given, so all callers of one class share one
     * key under the root.
     */
    public static final String EMPTY_KEY = "ActionProvider.EMPTY";
    /**
     * Prefix of the registry key that onResult clears and of the location given to an invocation's
     * child provider.
     */
    public static final String RESOLVER_PREFIX = "ExtendedActionProviderImpl_for_resolver_";
    public Logger log = LoggerFactory.getLogger(ActionProvider.class);
    /**
     * Every invocation created for a key, resolved or not; entries leave only in onResult.
     */
    public HashMap<ActionKey, ActionInvocation> actionsByKey = new HashMap<>();
    /**
     * Invocations whose resolver has been built; presence here blocks a second execute for the
     * key, and only these are saved by collectState.
     */
    public HashMap<ActionKey, ActionInvocation> resolvingActions = new HashMap<>();
    /**
     * Subscriber subjects per key, held by the provider, so subscriptions outlive the individual
     * invocations for that key.
     */
    public Map<ActionKey, Subject> listeners = new HashMap<>();
    public ActionKey rootKey;
    public HELPER helper;
    @NonNull
    public final ActionContext environment;
    public ActionResolversFactoryImpl hostInfo;
    public StateRegistry actionRegistry;
    public ActionDispatch dispatcher;
    /**
     * Pending saved states set by restoreState; null until then, and emptied by discardState.
     */
    public List<ActionState> states;
    public ObserverRegistry providerRegistry;
    public DestroyRegistry lifecycle;
    public ActionCallerRegistry stateStore;
    /**
     * Runs when the DestroyRegistry fires and destroys every invocation still held, resolving or
     * not, detaching its result listener.
     */
    public DestroyRegistry.DestroyListener lifecycleCallback = () -> {

        for (ActionInvocation invocation : actionsByKey.values()) {

            invocation.destroy();
        }
    };

    /**
     * Root provider: no parent factory, dispatcher or context is chained.
     */
    public ExtendedActionProvider(String location,
                                  @NonNull StateRegistry actionRegistry,
                                  @NonNull ObserverRegistry providerRegistry,
                                  @NonNull ActionCallerRegistry stateStore,
                                  @NonNull HELPER owner,
                                  @NonNull DestroyRegistry callback) {
        this(new ActionKey(location), actionRegistry, providerRegistry, null, null, null, stateStore, owner, callback);
    }

    /**
     * Child provider: its key is derived from the parent's root key, and the resolver factory,
     * dispatcher, context and caller registry come from the parent.
     */
    public ExtendedActionProvider(String location,
                                  @NonNull ExtendedActionProvider parent,
                                  @NonNull StateRegistry actionRegistry,
                                  @NonNull ObserverRegistry providerRegistry,
                                  @NonNull HELPER owner,
                                  @NonNull DestroyRegistry callback) {
        this(deriveKey(location, parent), actionRegistry, providerRegistry, parent.hostInfo, parent.dispatcher, parent.environment, parent.stateStore, owner, callback);
    }

    public ExtendedActionProvider(String location,
                                  @NonNull ExtendedActionProvider parent,
                                  @NonNull HELPER owner,
                                  @NonNull DestroyRegistry callback) {
        // Also reuses the parent's state and observer registries.
        this(location, parent, parent.actionRegistry, parent.providerRegistry, owner, callback);
    }

    public static ActionKey deriveKey(String location, @NonNull ExtendedActionProvider parent) {
        // Builds the key from the parent's root key with no caller class and location as the name.
        return parent.rootKey.withCaller(null, location);
    }

    public static <HELPER> ExtendedActionProvider<HELPER> create(@NonNull String location
            , @NonNull StateRegistry actionRegistry
            , @NonNull ObserverRegistry providerRegistry
            , @NonNull HELPER provider
            , @NonNull DestroyRegistry callback) {

        // A new ActionDispatcher2 fills the caller-registry argument; factory, dispatcher and
        // context are null, as for a root provider.
        return new ExtendedActionProvider<>(new ActionKey(location),actionRegistry, providerRegistry,  null, null,null, new ActionDispatcher2(),provider, callback);
    }

    public ExtendedActionProvider(@NonNull ActionKey location,
                                  @NonNull StateRegistry actionRegistry,
                                  @NonNull ObserverRegistry providerRegistry,
                                  @Nullable ActionResolversFactory routerFactory,
                                  @Nullable ActionDispatch dispatcher,
                                  @Nullable ActionContext environment,
                                  @NonNull ActionCallerRegistry store,
                                  @NonNull HELPER owner,
                                  @NonNull DestroyRegistry callback) {

        this.rootKey = location;
        this.providerRegistry = providerRegistry;
        this.helper = owner;
        this.lifecycle = callback;
        // Each provider gets its own ChainedContext around the given context, which for a child is
        // the parent's ChainedContext.
        this.environment = new ChainedContext(environment);
        // Built with the parent factory, null for a root, and the helper's runtime class.
        this.hostInfo = new ActionResolversFactoryImpl(routerFactory, owner.getClass());
        this.actionRegistry = actionRegistry;
        // The dispatcher is wrapped the same way, with this provider's root key.
        this.dispatcher = new ActionDispatcher(dispatcher, location);
        this.stateStore = store;
        // These three registrations are undone by onStop, in the same order.
        providerRegistry.addObserver(this);
        actionRegistry.register(getTag(), this);
        callback.addDestroyListener(lifecycleCallback);
    }

    public <CALLER extends Action2<RESULT>, RESULT> void dispatchResult(CALLER caller, ActionKey key, RESULT result) {

        // Hands the result to callbacks registered for the key through registerCallback; onResult
        // calls this last.
        dispatcher.forward(caller, key, result);
    }

    @Override
    public void onStop() {

        providerRegistry.removeObserver(this);
        // Overwrites the entry instead of removing it, so the tag then maps to EmptyState.
        actionRegistry.register(getTag(), EmptyState.INSTANCE);
        lifecycle.removeDestroyListener(lifecycleCallback);
    }

    public final <CALLER extends Action2<RESULT>, RESULT> ActionInvocation<CALLER, RESULT> createAction(ActionKey key) {

        // The new invocation has no caller or resolver until execute or restoreState runs.
        ActionInvocation<CALLER, RESULT> action = new ActionInvocation();
        action.setKey(key);
        // Replaces any invocation already under key; getOrCreateAction checks first.
        actionsByKey.put(key, action);

        return action;
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> Action<CALLER, RESULT> execute(CALLER caller) {

        // The runtime class of caller picks the key, under the default name.
        Action<CALLER, RESULT> invocation = forAction((Class<CALLER>) caller.getClass());

        // A second execute for the same key is ignored while the first is still resolving; the
        // invocation is returned either way.
        invocation.execute(caller);

        return invocation;
    }

    @NonNull
    public ExtendedActionProvider<HELPER> copyWith(ActionKey rootKey,
                                                   StateRegistry stateRegistry,
                                                   ObserverRegistry providerRegistry,
                                                   ActionResolversFactoryImpl environment,
                                                   ActionDispatch dispatcher,
                                                   HELPER owner,
                                                   DestroyRegistry lifecycle) {

        // Keeps this provider's context and caller registry; the parameter named environment is
        // the resolver factory.
        return new ExtendedActionProvider<HELPER>(rootKey, stateRegistry, providerRegistry, environment, dispatcher, this.environment, stateStore, owner, lifecycle);
    }

    @NonNull
    public ActionManager child(String location, HELPER owner, DestroyRegistry lifecycle) {

        return createChild(location, owner, lifecycle);
    }

    @NonNull
    public <HELPER> ActionManager createChild(String location, HELPER owner, DestroyRegistry lifecycle) {

        // Passing this as parent makes the child share this provider's registries, factory,
        // dispatcher, context and caller registry.
        return new ExtendedActionProvider<HELPER>(location, this, owner, lifecycle);
    }

    public <CALLER extends Action2<RESULT>, RESULT> ActionDescriptor<CALLER, RESULT, HELPER> resolveForHelper(CALLER caller, String resolverName, ResultCallback<RESULT> callback) throws Exception {
        // Resolves against this provider's own context and helper, with resolverName as the
        // location.
        return resolve(caller, this.environment, resolverName, this.helper, callback);
    }

    @Override
    public ActionManager getChild(String location) {

        // The child gets this provider's helper and destroy registry.
        return child(location, helper, this.lifecycle);
    }

    public <CALLER extends Action2<RESULT>, RESULT> ActionInvocation<CALLER, RESULT> getOrCreateAction(ActionKey key) {

        ActionInvocation<CALLER, RESULT> invocation = actionsByKey.get(key);

        if (invocation != null) {

            return invocation;
        }

        return createAction(key);
    }

    public HELPER getHelper() {
        return helper;
    }

    public List<ActionInvocation> getActions() {

        // Snapshot of resolving invocations only; invocations never executed are left out.
        return new ArrayList<>(resolvingActions.values());
    }

    @NotNull
    public final String getTag() {
        // Example: if rootKey.getName() returns main, the tag is ExtendedActionProviderImpl_main.
        return "ExtendedActionProviderImpl_" + rootKey.getName();
    }

    @Override
    public void restoreState(@NonNull List<ActionState> states) {

        // The synchronized wrapper is a view, so removals by discardState also change the list
        // that was passed in.
        this.states = Collections.synchronizedList(states);
    }

    public static String describe(Object object) {
        // Example: an object of class Foo whose hashCode is 42 yields Foo[42].
        return object.getClass().getSimpleName() + "[" + object.hashCode() + "]";
    }

    @Override
    public List<ActionState> collectState() {

        // One ActionState per resolving invocation; empty when none is resolving.
        List<ActionState> states = new ArrayList<>();
        List<ActionInvocation> actions = getActions();

        if (!actions.isEmpty()) {
            for (ActionInvocation action : actions) {

                states.add(action.collectState());
            }
        }

        return states;
    }

    public <CALLER extends Action2<RESULT>, RESULT> void registerCallback(ActionKey key, ActionCallback<CALLER, RESULT> callback) {

        dispatcher.register(key, callback);
    }

    // Restores a saved state into its action unless that action is already resolving.
    public final void discardState(ActionState state) {

        if (!resolvingActions.containsKey(state.key)) {

            ActionInvocation<?, ?> invocation = getOrCreateAction(state.key);

            invocation.restoreState(state);
        }

        // The state leaves the pending list even when it was skipped, so it is never restored
        // later; states must be non-null, which both callers check.
        states.remove(state);
    }

    public final void discardAll() {

        if (states != null && !states.isEmpty()) {

            // Iterates a copy because discardState removes each state from states.
            for (ActionState state : new ArrayList<>(states)) {

                discardState(state);
            }
        }
    }

    @Override
    @NotNull
    public ActionContext getEnvironment() {
        return environment;
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> ActionResolverHolder<CALLER, RESULT> forCaller(Class<CALLER> callerClass) {

        // Restores pending states whose resolver class has just been registered.
        return hostInfo.forCallerHooked(callerClass, (holder, binding) -> {
            List<ActionState> pending = this.states;
            if (pending != null) {
                for (ActionState state : new ArrayList<>(pending)) {
                    // Only states whose saved resolver class equals the newly published binding's
                    // class are restored; the rest stay pending.
                    if (state.resolverClass.equals(binding.resolverClass)) {
                        discardState(state);
                    }
                }
            }
        });
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> void register(Class<CALLER> callerClass, ActionResolver<CALLER, RESULT> resolver) {

        hostInfo.register(callerClass, resolver);
    }

    @Override
    @Nullable
    public <CALLER extends Action2<RESULT>, RESULT, HELPER>
    ActionDescriptor<CALLER, RESULT, HELPER> resolve(@NonNull CALLER caller,
                                                     @NonNull ActionContext environment1,
                                                     @NonNull String location,
                                                     @NonNull HELPER helper,
                                                     @NonNull ResultCallback<RESULT> callback) throws Exception {

        ActionDescriptor<CALLER, RESULT, HELPER> resolver = hostInfo.resolve(caller, environment1, location, helper, callback);

        // A missing resolver is an error here. Example: caller class a.B with helper Foo whose
        // hash is 42 gives "No ActionResolver for a.B for context: Foo[42]".
        if (resolver == null) {
            throw new NullPointerException("No ActionResolver for " + caller.getClass().getName() + " for context: "
                    + describe(helper));
        }

        return resolver;
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> void registerForHelper(Class<CALLER> callerClass,
                                                                                     Predicate<? super CALLER> predicate,
                                                                                     ActionResolver<CALLER, RESULT> resolver,
                                                                                     Class<?> contextClass) {

        hostInfo.registerForHelper(callerClass, predicate, resolver, contextClass);
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> Action<CALLER, RESULT> forAction(Class<CALLER> callerClass, String name) {

        // The same caller class and name return the same invocation until its result arrives and
        // removes it.
        return getOrCreateAction(rootKey.withCaller(callerClass, name));
    }

    @Override
    public void restoreActions() {

        try {
            // Any failure while restoring, including a resolver lookup in ensureResolver, is
            // rethrown as IllegalStateException.
            discardAll();
        } catch (Exception e) {
            describe(helper);
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> Action<CALLER, RESULT> forAction(Class<CALLER> callerClass) {

        return forAction(callerClass, EMPTY_KEY);
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> void registerWithFilter(Class<CALLER> callerClass,
                                                                                    Predicate<? super CALLER> predicate,
                                                                                    ActionResolver<CALLER, RESULT> resolver) {

        hostInfo.registerWithFilter(callerClass, predicate, resolver);
    }

    @Override
    public void onPause() {}

    @Override
    public void onResume() {}

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> void registerWithFilters(Class<CALLER> callerClass,
                                                                                    Predicate<? super CALLER> callerPredicate,
                                                                                    Predicate<? super ActionContext> contextPredicate,
                                                                                    ActionResolver<CALLER, RESULT> resolver) {

        hostInfo.registerWithFilters(callerClass, callerPredicate, contextPredicate, resolver);
    }

    @Override
    public String toString() {
        return String.format("ExtendedActionProviderImpl:%s", describe(helper));
    }

    /**
     * Runs one action: holds the caller, its resolver and the result wiring, and removes itself
     * from the provider's maps when the result arrives. As an inner class it reads and changes the
     * provider's maps, registries and dispatcher.
     */
    public class ActionInvocation<CALLER extends Action2<RESULT>, RESULT>
            implements Action<CALLER, RESULT>, ResultCallback<RESULT>, StateProvider<ActionState> {

        public CALLER caller;
        /**
         * Passed as the child provider's observer registry, so the child adds itself here when
         * constructed.
         */
        public ObserverList callbacks = new ObserverList();
        public ActionDescriptor<CALLER, RESULT, HELPER> resolver;
        /**
         * Fired by destroy and onResult; handed to ActionEventHandler resolvers and used as the
         * child provider's destroy registry.
         */
        public DestroyDispatcher lifecycle = new DestroyDispatcher();
        /**
         * Tag set on the resolver: the resolverKey value in execute, the saved name in
         * restoreState.
         */
        public String resolverTag;
        public ActionKey key;
        /**
         * Held in one field so that destroy can remove the same listener object again.
         */
        public Consumer<RESULT> resultListener = this::onResult;
        /**
         * True when this invocation ran the resolver itself, false when it only waits for an equal
         * caller already running; restored from canRetain.
         */
        public boolean started;

        @Override
        public void execute(@NonNull CALLER caller) {

            // Once ensureResolver has put this key in resolvingActions, further calls are ignored
            // until onResult removes it.
            if (!isResolving()) {

                this.caller = caller;

                if (log.isDebugEnabled()) {
                    ReflectionUtils.toDebugString(caller);
                }

                ensureResolver(caller);

                if (log.isDebugEnabled()) {
                    ActionUtils.getActionSimpleName(resolver);
                }

                // Computed after ensureResolver because it uses the resolver's hash code, and
                // before prepare, which hands it to the resolver and the child provider key.
                this.resolverTag = resolverKey();

                prepare(caller);

                // Subscribers see the caller before the resolver runs or attaches to an equal
                // caller.
                notifyListeners(caller);

                // If an equal caller, by the resolver's check, is already registered, this
                // invocation only listens for that result and does not run the resolver.
                if (!stateStore.addListenerToExisting(this.caller, resolver.getCallerEqualityCheck(), resultListener)) {

                    stateStore.registerCaller(key, caller);
                    this.started = true;
                    this.resolver.execute(caller);
                }
            }
        }

        private boolean isResolving() {

            return resolvingActions.containsKey(key);
        }

        @Override
        public void subscribe(@NonNull Predicate<? super CALLER> predicate
                , @NonNull Listener<? super CALLER> listener) {

            // One subject per key in the provider's listeners map, created on the first subscribe.
            Observable2 subject = findListenerSet();

            if (subject == null) {

                subject = new SimpleSubject<>();

                ((Map) listeners).put(key, subject);
            }

            subject.subscribe(predicate, listener);
        }

        @Override
        public void setCallback(@NonNull ActionCallback<? super CALLER, ? super RESULT> callback) {

            if (log.isDebugEnabled()) {
                key.getCallerClass();
            }

            // The dispatcher keeps callbacks under this key and passes them the result from
            // dispatchResult.
            registerCallback(key, (ActionCallback) callback);
        }

        public final void notifyListeners(CALLER caller) {

            Sink<CALLER> sink = findListenerSet();

            if (sink != null) {

                sink.emit(caller);
            }
        }

        @NonNull
        public final ExtendedActionProvider<HELPER> createChildProvider() {

            // The child's location is RESOLVER_PREFIX plus resolverTag, so resolverTag must be set
            // before this runs.
            return copyWith(deriveKey(resolverRegistrationKey(), ExtendedActionProvider.this)
                    , actionRegistry, callbacks, hostInfo, dispatcher, helper, lifecycle);
        }

        public ActionDescriptor<CALLER, RESULT, HELPER> ensureResolver(CALLER caller)  {

            try {
                // A resolver is built only once per invocation; execute and restoreState both rely
                // on that.
                if (this.resolver == null) {

                    this.resolver = resolveForHelper(caller, key.getName(), this);
                    // Recorded only after the resolver is built, so a failed lookup leaves the key
                    // open for another try.
                    resolvingActions.put(key, this);
                }

                return this.resolver;

            } catch (Exception e) {
                // Any lookup failure, including the NullPointerException from resolve, surfaces as
                // IllegalStateException naming the caller class.
                throw new IllegalStateException(String.format("Can't create resolver of  %s"
                        , key.getCallerClass().getSimpleName()), e);
            }
        }


        @NonNull
        public final String resolverKey() {
            // Example: key text K with resolver hash 7 gives K7, so each resolver instance gets
            // its own tag.
            return key.toString() + resolver.hashCode();
        }

        @Nullable
        public final Subject<CALLER> findListenerSet() {

            return listeners.get(key);
        }

        @NonNull
        public final String resolverRegistrationKey() {

            return RESOLVER_PREFIX + resolverTag;
        }

        public void setKey(ActionKey key) {
            this.key = key;
        }

        public final void destroy() {

            // Unlike onResult, this leaves the invocation in the provider's maps.
            stateStore.removeListener(resultListener);
            lifecycle.onDestroy();
        }

        @Override
        public void onResult(RESULT result) {

            // Fires the destroy dispatcher first, so the child provider's invocations are
            // destroyed before the result spreads.
            lifecycle.onDestroy();

            // Replaces the registry entry under the resolver key with EmptyState.
            actionRegistry.register(resolverRegistrationKey(), EmptyState.INSTANCE);

            resolver.onDestroy();

            // Other invocations waiting on an equal caller get the result through the caller
            // registry.
            stateStore.notifyCallers(caller, result);

            // Removing from both maps lets the next execute for this key create a fresh invocation
            // and resolver.
            actionsByKey.remove(key);
            resolvingActions.remove(key);

            // Callbacks from setCallback are reached last, after all cleanup.
            dispatchResult(caller, key, result);
        }

        @Override
        public void restoreState(@NonNull ActionState state) {

            this.caller = (CALLER) state.caller;

            this.resolverTag = state.resolverName;

            this.started = state.canRetain;

            // A fresh resolver is built for the restored caller; only its inner state comes from
            // the saved ActionState.
            ensureResolver(caller);

            prepare(caller);

            // A non-null saved state requires the resolver to implement StateProvider.
            if (state.state != null) {

                ((StateProvider) resolver).restoreState(state.state);
            }

            // Mirrors execute: a started invocation binds its caller again, otherwise it waits
            // again for an equal caller's result.
            if (started) {

                stateStore.bindCaller(key, caller);

            } else {

                stateStore.addListener(caller, this.resolver.getCallerEqualityCheck(), resultListener);

            }
        }

        @Override
        public ActionState collectState() {

            ActionState state = new ActionState(this);

            return state;
        }

        public final void prepare(@NonNull CALLER caller) {

            // resolverTag must already be set; execute and restoreState both set it before calling
            // prepare.
            this.resolver.setInstanceTag(resolverTag);

            if (this.resolver instanceof ActionCallerSetter) {

                ((ActionCallerSetter) this.resolver).setActionCaller(caller);
            }

            if (this.resolver instanceof ActionProviderHolder) {

                ((ActionProviderHolder) this.resolver).setActionProvider2(createChildProvider());
            }

            if (this.resolver instanceof ActionProviderReceiver) {

                ((ActionProviderReceiver) this.resolver).setActionProvider(ExtendedActionProvider.this);
            }

            if (this.resolver instanceof ActionEventHandler) {

                ((ActionEventHandler) this.resolver).onActionEvent(this.lifecycle);
            }

            // The invocation itself is the ResultCallback, so the resolver reports through
            // onResult.
            this.resolver.initialize(this, getHelper());

            // Runs after the child provider has added itself to callbacks as an observer.
            this.callbacks.onStop();
        }

        @Override
        public String toString() {
            return key.getCallerClass().getSimpleName() + ":" + this.resolver.getClass().getSimpleName();
        }
    }
}
