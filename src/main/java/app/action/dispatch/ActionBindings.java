package app.action.dispatch;

import a.ny.a_2;
import a.oy.l;
import a.px.x1;
import a.py.m0;
import a.py.o0;
import a.zy.d;

import app.action.Action;
import app.action.Action2;
import app.action.ActionContainer;
import app.action.ActionDescriptor;
import app.action.ActionDescriptorFactory;
import app.action.ActionProvider2;
import app.action.ActionRegistry;
import app.action.AmountField;
import app.action.ResultCallback;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Static helpers that register action handlers on an ActionRegistry or ActionContainer. Each
 * *WithDefaults variant takes a bit mask that picks which arguments get their default.
 */
public final class ActionBindings {

    /**
     * Casts the function's result to Boolean and unboxes it. A null return throws
     * NullPointerException and a non-Boolean return throws ClassCastException. Every evaluate*
     * helper follows this rule.
     */
    public static boolean evaluateFilter(l function, Object reference) {
        m0.p(function, "$tmp0");
        return (Boolean) function.C(reference);
    }

    public static boolean evaluateContextFilter(l function, Object reference) {
        m0.p(function, "$tmp0");
        return (Boolean) function.C(reference);
    }

    public static boolean evaluateCallerFilter(l function, Action2 reference) {
        m0.p(function, "$tmp0");
        return (Boolean) function.C(reference);
    }

    /**
     * Behaves like evaluateFilter; each apply* method only forwards to one evaluate* helper.
     */
    public static boolean applyFilter(l function, Object reference) {
        return evaluateFilter(function, reference);
    }

    public static boolean applyCallerFilter(l function, Action2 reference) {
        return evaluateCallerFilterTyped(function, reference);
    }

    public static boolean applyAlternateFilter(l function, Object reference) {
        return evaluateGivenContextFilter(function, reference);
    }

    public static boolean applyContextFilter(l function, Object reference) {
        return evaluateContextFilter(function, reference);
    }

    public static boolean applyCallerContextFilter(l function, Action2 reference) {
        return evaluateCallerFilter(function, reference);
    }

    public static boolean applyGivenFilter(l function, Object reference) {
        return evaluateGivenFilter(function, reference);
    }

    /**
     * Registers onExecute for the action class with no caller filter and no context filter.
     */
    public static final <CALLER extends Action2<RESULT>, RESULT> void bindAction(
            @NotNull ActionRegistry actionRegistry,
            @NotNull d<CALLER> fragmentKClass,
            @NotNull l<? super CALLER, ? extends RESULT> onExecute
    ) {
        m0.p(actionRegistry, "<this>");
        m0.p(fragmentKClass, "actionType");
        m0.p(onExecute, "onExecute");

        actionRegistry.register(a_2.d(fragmentKClass), ActionResolverCreators.createSimpleWithDefaults(false, onExecute, 1, null));
    }

    /**
     * Only callers that the filter accepts reach the descriptor produced by resolver.
     */
    public static final <A extends Action2<Res>, Res> void bindResolvedAction(
            @NotNull ActionRegistry actionRegistry,
            @NotNull d<A> fragmentKClass,
            @NotNull l<? super A, Boolean> filter,
            @NotNull a.oy.a_2<? extends ActionDescriptor<A, Res, ?>> resolver
    ) {
        m0.p(actionRegistry, "<this>");
        m0.p(fragmentKClass, "actionClass");
        m0.p(filter, "filter");
        m0.p(resolver, "resolver");

        actionRegistry.registerFiltered(a_2.d(fragmentKClass), caller -> evaluateCallerFilter(filter, caller), ActionResolverCreators.createResolver(resolver));
    }

    /**
     * Both filters must accept before onExecute runs. The caller filter sees the action and the
     * context filter sees the AmountField.
     */
    public static final <CALLER extends Action2<RESULT>, RESULT> void bindFilteredAction(
            @NotNull ActionRegistry actionRegistry,
            @NotNull d<CALLER> fragmentKClass,
            @NotNull l<? super CALLER, Boolean> filter,
            @NotNull l<? super AmountField, Boolean> contextFilter,
            @NotNull l<? super CALLER, ? extends RESULT> onExecute
    ) {
        m0.p(actionRegistry, "<this>");
        m0.p(fragmentKClass, "actionType");
        m0.p(filter, "filter");
        m0.p(contextFilter, "contextFilter");
        m0.p(onExecute, "onExecute");

        actionRegistry.registerWithContextFilter(
                a_2.d(fragmentKClass),
                caller -> evaluateFilter(filter, caller),
                context -> evaluateContextFilter(contextFilter, context),
                ActionResolverCreators.createSimpleWithDefaults(false, onExecute, 1, null)
        );
    }

    /**
     * Wraps onExecute so the consumer sees every caller that passes both filters, then hands off
     * to bindFilteredAction.
     */
    public static final <CALLER extends Action2<RESULT>, RESULT> void bindCallbackAction(
            @NotNull ActionRegistry actionRegistry,
            @NotNull d<CALLER> fragmentKClass,
            @NotNull l<? super CALLER, Boolean> filter,
            @NotNull l<? super AmountField, Boolean> contextFilter,
            @NotNull final Consumer<? super CALLER> consumer,
            @NotNull final l<? super CALLER, ? extends RESULT> onExecute
    ) {
        m0.p(actionRegistry, "<this>");
        m0.p(fragmentKClass, "actionType");
        m0.p(filter, "filter");
        m0.p(contextFilter, "contextFilter");
        m0.p(consumer, "onExecute");
        m0.p(onExecute, "result");

        // Hands the caller to the consumer first, then produces the result.
        final class ConsumingCallback extends o0<RESULT> implements l<CALLER, RESULT> {
            public ConsumingCallback() {
                super(1);
            }

            @Override
            public final RESULT C(@NotNull CALLER value) {
                m0.p(value, "it");
                ConsumerKt.pushValue(consumer, value);
                return onExecute.C(value);
            }
        }

        bindFilteredAction(
                actionRegistry,
                fragmentKClass,
                filter,
                contextFilter,
                new ConsumingCallback()
        );
    }

    @NotNull
    public static final <A extends Action2<R>, R> Action<A, R> getActionAdapter(
            @NotNull ActionProvider2 actionProvider,
            @NotNull d<A> fragmentKClass
    ) {
        m0.p(actionProvider, "<this>");
        m0.p(fragmentKClass, "type");
        Action<A, R> action = actionProvider.get(a_2.d(fragmentKClass));
        m0.o(action, "get(...)");
        return action;
    }

    /**
     * Returns the same container so bindings can be chained. resolverFlag is passed to
     * createSimple unchanged.
     */
    @NotNull
    public static final <A extends ActionContainer, CALLER extends Action2<RESULT>, RESULT> A bindActionWithFilter(
            @NotNull A container,
            @NotNull d<CALLER> fragmentKClass,
            @NotNull l<? super CALLER, Boolean> filter,
            @NotNull l<? super CALLER, ? extends RESULT> onExecute,
            boolean resolverFlag
    ) {
        m0.p(container, "<this>");
        m0.p(fragmentKClass, "actionType");
        m0.p(filter, "filter");
        m0.p(onExecute, "onExecute");

        container.getActionRegistry().registerFiltered(
                a_2.d(fragmentKClass),
                caller -> evaluateCallerFilterTyped(filter, caller),
                ActionResolverCreators.createSimple(resolverFlag, onExecute)
        );

        return container;
    }

    // Each set bit in i replaces the matching argument with its default.
    public static ActionContainer bindActionWithFilterDefaults(
            ActionContainer container,
            d fragmentKClass,
            l filter,
            l onExecute,
            boolean resolverFlag,
            int i,
            Object obj
    ) {
        // Bit 2 makes the filter accept every caller and bit 8 sets resolverFlag to false. Other
        // bits are not read.
        if ((i & 2) != 0) {
            filter = AcceptAllCallersSecondary.INSTANCE;
        }
        if ((i & 8) != 0) {
            resolverFlag = false;
        }
        bindActionWithFilter(container, fragmentKClass, filter, onExecute, resolverFlag);
        return container;
    }

    public static boolean evaluateGivenFilter(l function, Object reference) {
        m0.p(function, "$tmp0");
        return (Boolean) function.C(reference);
    }

    public static boolean evaluateGivenContextFilter(l function, Object reference) {
        m0.p(function, "$tmp0");
        return (Boolean) function.C(reference);
    }

    public static boolean evaluateCallerFilterTyped(l function, Action2 reference) {
        m0.p(function, "$tmp0");
        return (Boolean) function.C(reference);
    }

    @NotNull
    public static final <A extends ActionContainer, CALLER extends Action2<Void>> A bindVoidAction(
            @NotNull A container,
            @NotNull d<CALLER> fragmentKClass,
            @NotNull l<? super CALLER, x1> onExecute
    ) {
        m0.p(container, "<this>");
        m0.p(fragmentKClass, "actionType");
        m0.p(onExecute, "onExecute");

        // Adapts a unit-returning callback to a Void action, so the result handed back is always
        // null.
        final class VoidCallback extends o0 implements l {
            public VoidCallback() {
                super(1);
            }

            @Nullable
            public final Void consume(@NotNull CALLER value) {
                m0.p(value, "it");
                onExecute.C(value);
                return (Void) null;
            }

            @Override
            public Object C(Object value) {
                return consume((CALLER) value);
            }
        }

        // Mask 10 is 0b1010, with bits 2 and 8 set. The null filter is therefore replaced by
        // accept-all, and resolverFlag stays false.
        bindActionWithFilterDefaults(container, fragmentKClass, null, new VoidCallback(), false, 10, null);

        return container;
    }

    // Each set bit in i replaces the matching argument with its default.
    public static void bindResolvedActionWithDefaults(
            ActionRegistry actionRegistry,
            d fragmentKClass,
            l filter,
            a.oy.a_2 resolver,
            int i,
            Object obj
    ) {
        // Only bit 2 is read; it replaces filter with an accept-all filter.
        if ((i & 2) != 0) {
            filter = AcceptAllCallersFallback.INSTANCE;
        }
        bindResolvedAction(actionRegistry, fragmentKClass, filter, resolver);
    }

    public static void bindFilteredActionWithDefaults(
            ActionRegistry actionRegistry,
            d fragmentKClass,
            l filter,
            l contextFilter,
            l onExecute,
            int i,
            Object obj
    ) {
        // Only bit 4 is read and it replaces contextFilter. Bit 2 is not checked here, so filter
        // is passed on as given.
        if ((i & 4) != 0) {
            contextFilter = AcceptAllContexts.INSTANCE;
        }
        bindFilteredAction(actionRegistry, fragmentKClass, filter, contextFilter, onExecute);
    }

    public static void bindCallbackActionWithDefaults(
            ActionRegistry actionRegistry,
            d fragmentKClass,
            l filter,
            l contextFilter,
            Consumer consumer,
            l onExecute,
            int i,
            Object obj
    ) {
        // Bit 2 defaults the caller filter and bit 4 the context filter. Both defaults accept
        // everything.
        if ((i & 2) != 0) {
            filter = AcceptAllCallers.INSTANCE;
        }
        if ((i & 4) != 0) {
            contextFilter = AcceptAllContextsFallback.INSTANCE;
        }
        bindCallbackAction(actionRegistry, fragmentKClass, filter, contextFilter, consumer, onExecute);
    }

    /**
     * Executing CALLER posts a DELEGATE built by delegatingFactory. The delegate's result, mapped
     * by resultMapper, becomes CALLER's result.
     */
    public static final <CALLER extends Action2<RESULT>,
            RESULT,
            DELEGATE extends Action2<DELEGATE_RESULT>,
            DELEGATE_RESULT> void bindDelegatingAction(
            @NotNull ActionRegistry actionRegistry,
            @NotNull d<CALLER> fragmentKClass,
            @NotNull l<? super CALLER, Boolean> filter,
            @NotNull l<? super AmountField, Boolean> contextFilter,
            @NotNull d<DELEGATE> delegateType,
            @NotNull a.oy.p<? super CALLER, ? super String, ? extends DELEGATE> delegatingFactory,
            @NotNull a.oy.p<? super CALLER, ? super DELEGATE_RESULT, ? extends RESULT> resultMapper,
            boolean notifyOnFinish
    ) {
        m0.p(actionRegistry, "<this>");
        m0.p(fragmentKClass, "actionType");
        m0.p(filter, "filter");
        m0.p(contextFilter, "contextFilter");
        m0.p(delegateType, "to");
        m0.p(delegatingFactory, "delegate");
        m0.p(resultMapper, "finalResult");

        actionRegistry.registerWithContextFilter(
                a_2.d(fragmentKClass),
                caller -> evaluateGivenFilter(filter, caller),
                context -> evaluateGivenContextFilter(contextFilter, context),
                new ActionDescriptorFactory<CALLER, RESULT>() {
                    @Override
                    @NotNull
                    public <HELPER> ActionDescriptor<CALLER, RESULT, HELPER> createDescriptor(
                            @NotNull Class<CALLER> javaClass,
                            @NotNull String instanceTag,
                            @NotNull HELPER helper,
                            @NotNull ResultCallback<RESULT> resultCallback
                    ) {
                        m0.p(javaClass, "callerClass");
                        m0.p(instanceTag, "instanceTag");
                        m0.p(helper, "helper");
                        m0.p(resultCallback, "callback");
                        // Each descriptor request gets a new DelegatingAction. The class, tag,
                        // helper and callback arguments are not handed to its constructor.
                        return new DelegatingAction<>(delegateType, delegatingFactory, resultMapper, notifyOnFinish);
                    }
                }
        );
    }

    // Each set bit in i replaces the matching argument with its default.
    public static void bindDelegatingActionWithDefaults(
            ActionRegistry actionRegistry,
            d fragmentKClass,
            l filter,
            l contextFilter,
            d delegateType,
            a.oy.p delegatingFactory,
            a.oy.p resultMapper,
            boolean notifyOnFinish,
            int i,
            Object obj
    ) {
        // Bits 2 and 4 set both filters to accept-all, and bit 0x40 (64) turns notifyOnFinish off.
        if ((i & 2) != 0) {
            filter = AcceptAllCallersAlt.INSTANCE;
        }
        if ((i & 4) != 0) {
            contextFilter = AcceptAllContextsAlt.INSTANCE;
        }
        if ((i & 0x40) != 0) {
            notifyOnFinish = false;
        }
        bindDelegatingAction(actionRegistry, fragmentKClass, filter, contextFilter, delegateType, delegatingFactory, resultMapper, notifyOnFinish);
    }
}
