/*
 * Holds one resolver registration for a caller type and builds the resolver from it on demand. The
 * registration methods create a ResolverBinding keyed by a helper class and set a resolver class
 * on it, sometimes with a config object. Publishing that binding makes it the holder's current one
 * and tells the ResolverListener. create then builds a new descriptor from the current binding by
 * reflection on every call. Each publish replaces the previous binding, so only the last
 * registration counts.
 */
package com.dorrebex.android.actions.impl;

import app.action.Action2;
import app.action.ActionDescriptor;
import app.action.ActionResolver;
import app.action.ResultCallback;
import app.util2.KeyHolder;
import app.util2.ReflectionUtils;

import androidx.annotation.NonNull;

public class ActionResolverHolder<CALLER extends Action2<RESULT>, RESULT> implements ActionResolver<CALLER, RESULT> {
    /**
     * Helper class given to every binding made by register, registerWithConfig and
     * registerWithValue, whatever HELPER those calls are typed with.
     */
    public Class contextClass;
    /**
     * The last published binding; it stays null until setClass, resolver or setClassWithConfig
     * publishes one, and create fails while it is null.
     */
    public ResolverBinding<?, ?, ?> resolverBinding;
    /**
     * May be null; publish then skips the notification.
     */
    public ResolverListener listener;

    public ActionResolverHolder(Class contextClass, ResolverListener listener) {
        this.contextClass = contextClass;
        this.listener = listener;
    }

    @Override
    public <HELPER> ActionDescriptor<CALLER, RESULT, HELPER> create(@NonNull Class<CALLER> callerClass,
                                                                     @NonNull String resolverTag,
                                                                     @NonNull HELPER helper, @NonNull ResultCallback<RESULT> resultCallback) throws Exception {
        // Unchecked cast: the field is stored with wildcards, and create assumes the published
        // binding matches this holder's caller and result types.
        ResolverBinding<CALLER, RESULT, HELPER> resolverBinding = (ResolverBinding<CALLER, RESULT, HELPER>) this.resolverBinding;

        if (resolverBinding == null) {
            throw new IllegalStateException(String.format("Can't find resolver for context %s. Available:%s", helper.getClass().getSimpleName(), this.resolverBinding));
        }

        // Each call builds a new descriptor instance, and the binding stays in place, so create
        // can be called repeatedly.
        return resolverBinding.resolve();
    }

    /**
     * The new binding has no effect until one of its set methods publishes it.
     */
    public <HELPER> ResolverBinding<CALLER, RESULT, HELPER> createBinding(Class<HELPER> helperClass) {
        return new ResolverBinding<>(helperClass);
    }

    /**
     * The same as createBinding: the resolver then applies to helpers of this class.
     */
    public <HELPER> ResolverBinding<CALLER, RESULT, HELPER> owner(Class<HELPER> helperClass) {
        return createBinding(helperClass);
    }

    /**
     * Uses the runtime class of helper, so a subclass instance yields a binding keyed by the
     * subclass.
     */
    public <HELPER> ResolverBinding<CALLER, RESULT, HELPER> bindFor(HELPER helper) {
        return createBinding((Class<HELPER>) helper.getClass());
    }

    public <HELPER> void register(Class<? extends ActionDescriptor<? super CALLER, RESULT, ? super HELPER>> resolverClass) {

        // Keyed by contextClass and published at once by setClass, replacing any earlier
        // registration.
        createBinding(contextClass).setClass(resolverClass);
    }

    /**
     * The same as register; a routing table reads as forCaller(X.class).handledBy(Y.class).
     */
    public <HELPER> void handledBy(Class<? extends ActionDescriptor<? super CALLER, RESULT, ? super HELPER>> resolverClass) {
        register(resolverClass);
    }

    public <HELPER> void registerWithConfig(Class<? extends ActionDescriptor<? super CALLER, RESULT, ? super HELPER>> resolverClass, Object config) {
        createBinding(contextClass).setClassWithConfig(resolverClass, config);
    }

    /**
     * Behaves exactly like registerWithConfig, storing config so that resolve takes the
     * createWithConfig path.
     */
    public <HELPER> void registerWithValue(Class<? extends ActionDescriptor<? super CALLER, RESULT, ? super HELPER>> resolverClass, Object config) {
        createBinding(contextClass).setClassWithConfig(resolverClass, config);
    }

    /**
     * The same as handledBy; a result table reads as forCaller(X.class).handleWith(Y.class).
     */
    public <HELPER> void handleWith(Class<? extends ActionDescriptor<? super CALLER, RESULT, ? super HELPER>> resolverClass) {
        register(resolverClass);
    }

    /**
     * For a handler that is an inner class: the enclosing instance goes in as the config, so
     * resolve builds the handler inside it.
     */
    public <HELPER> void handleWith(Class<? extends ActionDescriptor<? super CALLER, RESULT, ? super HELPER>> resolverClass, Object enclosingInstance) {
        registerWithConfig(resolverClass, enclosingInstance);
    }

    /**
     * Non-static inner class, so that publish can write the holder's resolverBinding field and
     * reach its listener.
     */
    public class ResolverBinding<CALLER extends Action2<RESULT>, RESULT, HELPER>
            implements KeyHolder<Class> {
        public Class<HELPER> helperClass;
        /**
         * A non-null config makes resolve use createWithConfig instead of plain construction.
         */
        public Object config;
        public Class<? extends ActionDescriptor<? super CALLER, RESULT, ? super HELPER>> resolverClass;

        public ResolverBinding(Class<HELPER> helperClass) {
            this.helperClass = helperClass;
        }

        public ActionDescriptor<CALLER, RESULT, HELPER> resolve() throws InstantiationException, IllegalAccessException {

            if (config != null) {
                return createWithConfig();
            } else {
                return createDefault();
            }
        }

        @Override
        public Class getKey() {
            return helperClass;
        }

        public final ActionDescriptor<CALLER, RESULT, HELPER> createWithConfig() {
            // The raw Class cast lets the wildcard-typed resolverClass pass to ReflectionUtils;
            // the result is cast back to the binding's descriptor type.
            return (ActionDescriptor<CALLER, RESULT, HELPER>) ReflectionUtils.newEnclosedInstance((Class)resolverClass, config);
        }

        public final ActionDescriptor<CALLER, RESULT, HELPER> createDefault() throws IllegalAccessException, InstantiationException {
            // Class.newInstance needs an accessible no-argument constructor; otherwise it throws
            // InstantiationException or IllegalAccessException, which resolve and create pass on.
            return (ActionDescriptor<CALLER, RESULT, HELPER>) resolverClass.newInstance();
        }

        public final void publish() {
            // Writes the outer holder's field, so the newest published binding wins.
            resolverBinding = this;
            if (listener != null) {
                listener.onResolverChanged(ActionResolverHolder.this, this);
            }
        }

        public void setClass(Class<? extends ActionDescriptor<? super CALLER, RESULT, ? super HELPER>> resolverClass) {
            this.resolverClass = resolverClass;
            publish();
        }

        /**
         * The same as setClass, also for resolver classes declared with raw supertypes.
         */
        public void resolver(Class<? extends ActionDescriptor> resolverClass) {
            setClass((Class) resolverClass);
        }

        public void setClassWithConfig(Class<? extends ActionDescriptor<? super CALLER, RESULT, ? super HELPER>> resolverClass, Object config) {
            // Config and class are both set before publish, so the listener sees the complete
            // binding.
            this.config = config;
            this.resolverClass = resolverClass;
            publish();
        }

        @Override
        public String toString() {
            // Example: helper class Foo and resolver class BarResolver give "Foo:BarResolver "
            // with a trailing space.
            return String.format("%s:%s ", helperClass.getSimpleName(), resolverClass.getSimpleName());
        }
    }

}
