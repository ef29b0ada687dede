/*
 * Stores action resolvers keyed first by caller class and then by helper class, and finds one for
 * a given caller and helper at dispatch time. Every registration path ends in storeResolver, which
 * files a predicate pair and a resolver under those two keys; register, forCaller and the similar
 * methods only choose which predicates and helper key to use. resolve first searches this
 * factory's table along the helper's type hierarchy. If that fails, it hands the whole request to
 * the parent factory when one is set, and only without a parent does it fall back to the caller
 * class's DefaultResolver annotation.
 */
package com.dorrebex.android.actions.impl;

import app.tuple.ResolverEntry;
import app.action.Action2;
import app.action.ActionContext;
import app.action.ActionDescriptor;
import app.action.ActionProvider;
import app.action.ActionRegistry;
import app.action.ActionResolver;
import app.action.ActionResolversFactory;
import app.action.ResultCallback;
import app.reflection.AnnotationScanner;
import app.collection.HashMultiMap;

import app.action.dispatch.ActionFactory;
import app.events4.Predicate;
import app.events4.TruePredicate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrebex.android.actions.DefaultResolver;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class ActionResolversFactoryImpl implements ActionResolversFactory, ActionRegistry {

    public org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(ActionProvider.class);

    /**
     * Maps caller class to helper key to a list of entries. Each entry holds a caller predicate, a
     * context predicate and the resolver, with the newest entry first.
     */
    public Map<Class, HashMultiMap<Object, LinkedList<ResolverEntry<Predicate, Predicate<? super ActionContext>, ActionResolver>>>> resolversByCaller = new HashMap<>();
    /**
     * Helper key used by registrations that name no helper, such as addResolver and
     * registerWithFilters.
     */
    public Class defaultCallerClass;
    /**
     * When set, any resolve that misses in the local table is answered entirely by this parent.
     */
    @Nullable public ActionResolversFactory parent;
    public String factoryName;

    public ActionResolversFactoryImpl(@Nullable ActionResolversFactory parent, Class defaultCallerClass) {
        this(parent, defaultCallerClass, defaultCallerClass.getSimpleName());
    }

    public ActionResolversFactoryImpl(@Nullable ActionResolversFactory parent, Class defaultCallerClass, String name) {
        this.parent = parent;
        this.defaultCallerClass = defaultCallerClass;
        this.factoryName = name;
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> ActionResolverHolder<CALLER, RESULT> forCaller(Class<CALLER> callerClass) {
        return forCallerWith(callerClass, TruePredicate.getInstance());
    }

    public <CALLER extends Action2<RESULT>, RESULT> ActionResolverHolder<CALLER, RESULT> forCallerWith(Class<CALLER> callerClass, Predicate<? super CALLER> filter) {
        return forCallerWithHook(callerClass, filter, null);
    }

    public <CALLER extends Action2<RESULT>, RESULT> ActionResolverHolder<CALLER, RESULT> forCallerWithHook(final Class<CALLER> callerClass, final Predicate<? super CALLER> filter, @Nullable final ResolverListener listener) {
        // The holder calls this lambda when a resolver is set. It stores the resolver under the
        // registration's helper class with an always-true context predicate, then notifies the
        // listener if one was given.
        return new ActionResolverHolder<>(defaultCallerClass, (resolver, registration) -> {
            storeResolver(callerClass, filter, TruePredicate.getInstance(), resolver, registration.helperClass);
            if (listener != null)
                listener.onResolverChanged(resolver, registration);
        });
    }

    /**
     * The same as forCaller; a registry reads as register(X.class).owner(H.class).resolver(R.class).
     */
    public <CALLER extends Action2<RESULT>, RESULT> ActionResolverHolder<CALLER, RESULT> register(Class<CALLER> callerClass) {
        return forCaller(callerClass);
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> void register(Class<CALLER> callerClass, ActionResolver<CALLER, RESULT> resolver) {
        registerDefault(callerClass, resolver);
    }

    @Override
    @Nullable
    public <CALLER extends Action2<RESULT>, RESULT, HELPER> ActionDescriptor<CALLER, RESULT, HELPER> resolve(@NonNull CALLER caller, @NonNull ActionContext actionContext, @NonNull String resolverName, @NonNull HELPER helper, @NonNull ResultCallback<RESULT> callback) throws Exception {
        // The local lookup needs an exact match on the caller's runtime class, so a registration
        // made for a supertype of the caller is not found here.
        ActionResolver<CALLER, RESULT> resolver = findResolverFor(caller, helper, actionContext);
        Class callerClass = caller.getClass();
        if (resolver != null) {
            ActionDescriptor<CALLER, RESULT, HELPER> action = resolver.create(callerClass, resolverName, helper, callback);
            return action;
        }

        // When a parent is present, this factory never tries the annotation fallback below.
        if (parent != null)
            return parent.resolve(caller, actionContext, resolverName, helper, callback);


        // Reached only when there is no parent. A null result here means neither the table nor the
        // annotation supplied a descriptor.
        ActionDescriptor<CALLER, RESULT, HELPER> result = findDefaultResolver(callerClass, resolverName, helper, callback);
        if (result != null)
            return result;

        return null;
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> void registerForHelper(Class<CALLER> callerClass, Predicate<? super CALLER> filter, ActionResolver<CALLER, RESULT> actionResolver, Class<?> helper) {
        storeResolver(callerClass, filter, TruePredicate.getInstance(), actionResolver, helper);
    }

    public <CALLER extends Action2<RESULT>, RESULT> ActionResolverHolder<CALLER, RESULT> forCallerHooked(final Class<CALLER> callerClass, final ResolverListener listener) {
        Predicate<CALLER> filter = TruePredicate.getInstance();
        return forCallerWithHook(callerClass, filter, listener);
    }


    public <CALLER extends Action2<RESULT>, RESULT, HELPER> ActionDescriptor<CALLER, RESULT, HELPER> findDefaultResolver(Class<CALLER> callerClass, String resolverName, HELPER helper, ResultCallback<RESULT> callback) {
        // Returns null when AnnotationScanner finds no DefaultResolver for the caller class.
        DefaultResolver annotation = AnnotationScanner.findAnnotation(callerClass, DefaultResolver.class);
        if (annotation != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<ActionDescriptor<CALLER, RESULT, HELPER>> aClass = (Class<ActionDescriptor<CALLER, RESULT, HELPER>>) annotation.value();
                ActionFactory<CALLER, RESULT> action = new ActionFactory<>(aClass);
                // Any failure while building the descriptor is rethrown as IllegalStateException
                // naming both the descriptor class and the caller class, so a bad annotation fails
                // the dispatch instead of yielding null.
                return ActionFactory.create(helper, aClass);
            } catch (Exception exc) {
                throw new IllegalStateException(String.format("Can't create resolver %s for caller %s", annotation.value().getName(), callerClass.getName()), exc);
            }


        }
        return null;
    }


    /**
     * Tries entries for the helper class first, then its interfaces, then its superclass, and so
     * on. The first entry whose caller and context predicates both pass wins, so an owner given as
     * an interface (ManagerHolder) applies to every helper that implements it. Null when the walk
     * runs out of classes.
     */
    public final <CALLER extends Action2<RESULT>, RESULT> ActionResolver<CALLER, RESULT> findResolverInHierarchy(CALLER caller, HashMultiMap<Object, LinkedList<ResolverEntry<Predicate, Predicate<? super ActionContext>, ActionResolver>>> callerMap, Class<?> helperClass, ActionContext actionContext) {
        // Ends the walk: getSuperclass returns null above Object and for interfaces, so every
        // branch of the recursion terminates.
        if (helperClass == null)
            return null;
        LinkedList<ResolverEntry<Predicate, Predicate<? super ActionContext>, ActionResolver>> resolverEntries = callerMap.get(helperClass);
        if (resolverEntries != null) {
            for (ResolverEntry<Predicate, Predicate<? super ActionContext>, ActionResolver> entry : resolverEntries) {
                // Both predicates must pass. The list for one helper key is tried front to back,
                // so the latest matching registration wins.
                if (entry.callerPredicate.test(caller) && entry.contextPredicate.test(actionContext)) {
                    return entry.resolver;
                }
            }
        }
        for (Class<?> type : helperClass.getInterfaces()) {
            ActionResolver<CALLER, RESULT> resolver = findResolverInHierarchy(caller, callerMap, type, actionContext);
            if (resolver != null)
                return resolver;
        }
        return findResolverInHierarchy(caller, callerMap, helperClass.getSuperclass(), actionContext);

    }

    @Nullable
    public final <CALLER extends Action2<RESULT>, RESULT, HELPER> ActionResolver<CALLER, RESULT> findResolverFor(CALLER caller, HELPER helper, ActionContext actionContext) {
        Class<?> callerClass = caller.getClass();
        // If this caller class has no table, there is no local resolver, whatever the helper is.
        HashMultiMap<Object, LinkedList<ResolverEntry<Predicate, Predicate<? super ActionContext>, ActionResolver>>> callerMap = resolversByCaller.get(callerClass);
        if (callerMap == null)
            return null;

        Class helperClass = helper.getClass();
        //check also superclasses
        return findResolverInHierarchy(caller, callerMap, helperClass, actionContext);

    }


    @Override
    public <CALLER extends Action2<RESULT>, RESULT> void registerWithFilter(Class<CALLER> callerClass, Predicate<? super CALLER> filter, ActionResolver<CALLER, RESULT> actionResolver) {
        addResolver(callerClass, filter, actionResolver);
    }

    /**
     * Registers with an always-true caller filter, so it matches every caller of that exact class.
     */
    public <CALLER extends Action2<RESULT>, RESULT> void registerDefault(Class<CALLER> callerClass, ActionResolver<CALLER, RESULT> actionResolver) {
        Predicate<? super CALLER> defaultFilter = TruePredicate.getInstance();
        addResolver(callerClass, defaultFilter, actionResolver);
    }


    public <CALLER extends Action2<RESULT>, RESULT> void addResolver(Class<CALLER> callerClass, Predicate<? super CALLER> filter, ActionResolver<CALLER, RESULT> actionResolver) {
        // Filed under defaultCallerClass, so it matches helpers whose class is that type or any
        // subtype of it.
        storeResolver(callerClass, filter, TruePredicate.getInstance(), actionResolver, defaultCallerClass);
    }

    @Override
    public <CALLER extends Action2<RESULT>, RESULT> void registerWithFilters(Class<CALLER> callerClass, Predicate<? super CALLER> filter, Predicate<? super ActionContext>actionFilter, ActionResolver<CALLER, RESULT> actionResolver) {
        storeResolver(callerClass, filter, actionFilter, actionResolver, defaultCallerClass);
    }

    public final <CALLER extends Action2<RESULT>, RESULT> void storeResolver(Class<CALLER> callerClass, Predicate<? super CALLER> filter, Predicate<? super ActionContext> actionFilter, ActionResolver<CALLER, RESULT> action, Class helperClass) {
        HashMultiMap<Object, LinkedList<ResolverEntry<Predicate, Predicate<? super ActionContext>, ActionResolver>>> callerMap = resolversByCaller.get(callerClass);
        // Creates the per-caller map and the per-helper list on first use, so registration needs
        // no separate setup.
        if (callerMap == null) {
            callerMap = new HashMultiMap<>();
            resolversByCaller.put(callerClass, callerMap);
        }
        LinkedList<ResolverEntry<Predicate, Predicate<? super ActionContext>, ActionResolver>> resolverEntries = callerMap.getMap().get(helperClass);
        if (resolverEntries == null) {
            resolverEntries = new LinkedList<>();
            callerMap.put(helperClass, resolverEntries);
        }
        // addFirst lets a later registration shadow an earlier one under the same keys when its
        // predicates also pass. Nothing is removed or deduplicated.
        resolverEntries.addFirst(new ResolverEntry<Predicate, Predicate<? super ActionContext>, ActionResolver>(filter, actionFilter, action));
    }

    @Override
    public String toString() {
        return String.format("ActionResolversFactoryImpl:%s", factoryName);
    }
}
