/*
 * Static helpers that register action types with an ActionRegistry, either directly or through an
 * ActionContainer's registry. Each bind method checks its arguments for null and converts the
 * Kotlin class to a Java class. It wraps each Kotlin filter in a lambda that unboxes the filter's
 * Boolean, then passes a resolver to register, registerWithFilter or registerWithFilters. The
 * WithDefaults variants read a bit mask, swap in accept-all filters or a false flag, and then call
 * the full method. bindVoidAction and bindCallbackAction adapt their callbacks and then reuse
 * those same paths.
 */
package app.action.dispatch;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import app.action.Action;
import app.action.Action2;
import app.action.ActionContainer;
import app.action.ActionDescriptor;
import app.action.ActionResolver;
import app.action.ActionProvider2;
import app.action.ActionRegistry;
import app.action.ActionContext;
import app.action.ResultCallback;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionBindings {

    /**
     * Invokes the filter and unboxes its Boolean. A null return throws NullPointerException during
     * unboxing, and a non-Boolean return throws ClassCastException.
     */
    public static boolean evaluateFilter(Function1 function, Object reference) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(reference);
    }

    /**
     * Same body as evaluateFilter. bindFilteredAction uses it for the context filter.
     */
    public static boolean evaluateContextFilter(Function1 function, Object reference) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(reference);
    }

    /**
     * Same body as evaluateFilter. bindResolvedAction uses it for the caller filter.
     */
    public static boolean evaluateCallerFilter(Function1 function, Action2 reference) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(reference);
    }

    /**
     * Each apply method forwards unchanged to one evaluate method, and the names do not always
     * pair up. applyCallerFilter goes to evaluateCallerFilterTyped, applyAlternateFilter goes to
     * evaluateGivenContextFilter, and applyCallerContextFilter goes to evaluateCallerFilter.
     */
    public static boolean applyFilter(Function1 function, Object reference) {
        return evaluateFilter(function, reference);
    }

    public static boolean applyCallerFilter(Function1 function, Action2 reference) {
        return evaluateCallerFilterTyped(function, reference);
    }

    public static boolean applyAlternateFilter(Function1 function, Object reference) {
        return evaluateGivenContextFilter(function, reference);
    }

    public static boolean applyContextFilter(Function1 function, Object reference) {
        return evaluateContextFilter(function, reference);
    }

    public static boolean applyCallerContextFilter(Function1 function, Action2 reference) {
        return evaluateCallerFilter(function, reference);
    }

    public static boolean applyGivenFilter(Function1 function, Object reference) {
        return evaluateGivenFilter(function, reference);
    }

    /**
     * Registers the type with no caller or context filter. onExecute turns the caller into its
     * result.
     */
    public static final <CALLER extends Action2<RESULT>, RESULT> void bindAction(
            @NotNull ActionRegistry actionRegistry,
            @NotNull KClass<CALLER> fragmentKClass,
            @NotNull Function1<? super CALLER, ? extends RESULT> onExecute
    ) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(fragmentKClass, "actionType");
        Intrinsics.checkNotNullParameter(onExecute, "onExecute");

        // Passes false as the createSimple flag, the same value bindActionWithFilterDefaults
        // forces when bit 8 is set.
        actionRegistry.register(JvmClassMappingKt.getJavaClass(fragmentKClass), ActionResolverCreators.createSimple(false, onExecute));
    }

    /**
     * Registers with a caller filter only. The descriptor comes from the resolver function through
     * createResolver instead of from an onExecute function.
     */
    public static final <A extends Action2<Res>, Res> void bindResolvedAction(
            @NotNull ActionRegistry actionRegistry,
            @NotNull KClass<A> fragmentKClass,
            @NotNull Function1<? super A, Boolean> filter,
            @NotNull kotlin.jvm.functions.Function0<? extends ActionDescriptor<A, Res, ?>> resolver
    ) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(fragmentKClass, "actionClass");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(resolver, "resolver");

        actionRegistry.registerWithFilter(JvmClassMappingKt.getJavaClass(fragmentKClass), caller -> evaluateCallerFilter(filter, caller), ActionResolverCreators.createResolver(resolver));
    }

    /**
     * Both filters must accept before onExecute runs. The caller filter sees the action and the
     * context filter sees the ActionContext.
     */
    public static final <CALLER extends Action2<RESULT>, RESULT> void bindFilteredAction(
            @NotNull ActionRegistry actionRegistry,
            @NotNull KClass<CALLER> fragmentKClass,
            @NotNull Function1<? super CALLER, Boolean> filter,
            @NotNull Function1<? super ActionContext, Boolean> contextFilter,
            @NotNull Function1<? super CALLER, ? extends RESULT> onExecute
    ) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(fragmentKClass, "actionType");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(contextFilter, "contextFilter");
        Intrinsics.checkNotNullParameter(onExecute, "onExecute");

        // A single registration carries both wrapped filters and a createSimple resolver built
        // with flag false.
        actionRegistry.registerWithFilters(
                JvmClassMappingKt.getJavaClass(fragmentKClass),
                caller -> evaluateFilter(filter, caller),
                context -> evaluateContextFilter(contextFilter, context),
                ActionResolverCreators.createSimple(false, onExecute)
        );
    }

    /**
     * Same registration as bindFilteredAction, except that the consumer receives each caller just
     * before onExecute computes the result.
     */
    public static final <CALLER extends Action2<RESULT>, RESULT> void bindCallbackAction(
            @NotNull ActionRegistry actionRegistry,
            @NotNull KClass<CALLER> fragmentKClass,
            @NotNull Function1<? super CALLER, Boolean> filter,
            @NotNull Function1<? super ActionContext, Boolean> contextFilter,
            @NotNull final Consumer<? super CALLER> consumer,
            @NotNull final Function1<? super CALLER, ? extends RESULT> onExecute
    ) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(fragmentKClass, "actionType");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(contextFilter, "contextFilter");
        // The names reported on a null argument differ from the Java names: consumer is reported
        // as onExecute, and onExecute is reported as result.
        Intrinsics.checkNotNullParameter(consumer, "onExecute");
        Intrinsics.checkNotNullParameter(onExecute, "result");

        // Hands the caller to the consumer first, then produces the result.
        final class ConsumingCallback extends Lambda<RESULT> implements Function1<CALLER, RESULT> {
            public ConsumingCallback() {
                super(1);
            }

            @Override
            public final RESULT invoke(@NotNull CALLER value) {
                Intrinsics.checkNotNullParameter(value, "it");
                // If pushValue throws, onExecute is not invoked and no result is produced.
                ConsumerKt.pushValue(consumer, value);
                return onExecute.invoke(value);
            }
        }

        // The consuming callback becomes the onExecute that bindFilteredAction hands to
        // createSimple.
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
            @NotNull KClass<A> fragmentKClass
    ) {
        Intrinsics.checkNotNullParameter(actionProvider, "<this>");
        Intrinsics.checkNotNullParameter(fragmentKClass, "type");
        // forAction takes the Java class. The result is checked for null before it is returned, so
        // a null from the provider fails here and not later in the caller.
        Action<A, R> action = actionProvider.forAction(JvmClassMappingKt.getJavaClass(fragmentKClass));
        Intrinsics.checkNotNullExpressionValue(action, "get(...)");
        return action;
    }

    /**
     * Container variant that registers through the container's registry. It takes a caller filter
     * but no context filter, and the createSimple flag comes from the caller.
     */
    @NotNull
    public static final <A extends ActionContainer, CALLER extends Action2<RESULT>, RESULT> A bindActionWithFilter(
            @NotNull A container,
            @NotNull KClass<CALLER> fragmentKClass,
            @NotNull Function1<? super CALLER, Boolean> filter,
            @NotNull Function1<? super CALLER, ? extends RESULT> onExecute,
            boolean resolverFlag
    ) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        Intrinsics.checkNotNullParameter(fragmentKClass, "actionType");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(onExecute, "onExecute");

        container.getRegistry().registerWithFilter(
                JvmClassMappingKt.getJavaClass(fragmentKClass),
                caller -> evaluateCallerFilterTyped(filter, caller),
                ActionResolverCreators.createSimple(resolverFlag, onExecute)
        );

        // Returns the same container it was given, so calls can be chained.
        return container;
    }

    // Each set bit in i replaces the matching argument with its default.
    public static ActionContainer bindActionWithFilterDefaults(
            ActionContainer container,
            KClass fragmentKClass,
            Function1 filter,
            Function1 onExecute,
            boolean resolverFlag,
            int i,
            Object obj
    ) {
        // Bit 2 replaces the filter with AcceptAllCallersSecondary, and bit 8 forces resolverFlag
        // to false. No other bit is read, so the container, class and onExecute are always used as
        // given.
        if ((i & 2) != 0) {
            filter = AcceptAllCallersSecondary.INSTANCE;
        }
        if ((i & 8) != 0) {
            resolverFlag = false;
        }
        bindActionWithFilter(container, fragmentKClass, filter, onExecute, resolverFlag);
        return container;
    }

    public static boolean evaluateGivenFilter(Function1 function, Object reference) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(reference);
    }

    public static boolean evaluateGivenContextFilter(Function1 function, Object reference) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(reference);
    }

    public static boolean evaluateCallerFilterTyped(Function1 function, Action2 reference) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(reference);
    }

    /**
     * Registers a callback whose return value is ignored. The action's result is always null.
     */
    @NotNull
    public static final <A extends ActionContainer, CALLER extends Action2<Void>> A bindVoidAction(
            @NotNull A container,
            @NotNull KClass<CALLER> fragmentKClass,
            @NotNull Function1<? super CALLER, Unit> onExecute
    ) {
        Intrinsics.checkNotNullParameter(container, "<this>");
        Intrinsics.checkNotNullParameter(fragmentKClass, "actionType");
        Intrinsics.checkNotNullParameter(onExecute, "onExecute");

        // Adapts the Unit-returning callback to the Void result type by discarding its return
        // value and yielding null.
        final class VoidCallback extends Lambda implements Function1 {
            public VoidCallback() {
                super(1);
            }

            @Nullable
            public final Void consume(@NotNull CALLER value) {
                Intrinsics.checkNotNullParameter(value, "it");
                onExecute.invoke(value);
                return (Void) null;
            }

            @Override
            public Object invoke(Object value) {
                return consume((CALLER) value);
            }
        }

        // The mask 10 is 8 plus 2. The null filter is replaced by AcceptAllCallersSecondary and
        // the flag is forced to false, so the null never reaches bindActionWithFilter's checks.
        bindActionWithFilterDefaults(container, fragmentKClass, null, new VoidCallback(), false, 10, null);

        return container;
    }

    // Each set bit in i replaces the matching argument with its default.
    public static void bindResolvedActionWithDefaults(
            ActionRegistry actionRegistry,
            KClass fragmentKClass,
            Function1 filter,
            kotlin.jvm.functions.Function0 resolver,
            int i,
            Object obj
    ) {
        // Only bit 2 is read. Without it, the given filter must be non-null or
        // bindResolvedAction's check rejects it.
        if ((i & 2) != 0) {
            filter = AcceptAllCallersFallback.INSTANCE;
        }
        bindResolvedAction(actionRegistry, fragmentKClass, filter, resolver);
    }

    public static void bindFilteredActionWithDefaults(
            ActionRegistry actionRegistry,
            KClass fragmentKClass,
            Function1 filter,
            Function1 contextFilter,
            Function1 onExecute,
            int i,
            Object obj
    ) {
        // Only bit 4 is read, and the caller filter has no default here. A null filter still fails
        // bindFilteredAction's check even if bit 2 is set.
        if ((i & 4) != 0) {
            contextFilter = AcceptAllContexts.INSTANCE;
        }
        bindFilteredAction(actionRegistry, fragmentKClass, filter, contextFilter, onExecute);
    }

    public static void bindCallbackActionWithDefaults(
            ActionRegistry actionRegistry,
            KClass fragmentKClass,
            Function1 filter,
            Function1 contextFilter,
            Consumer consumer,
            Function1 onExecute,
            int i,
            Object obj
    ) {
        // Example: a mask of 6 sets bits 2 and 4 and replaces both filters with accept-all
        // versions. The consumer and onExecute have no defaults.
        if ((i & 2) != 0) {
            filter = AcceptAllCallers.INSTANCE;
        }
        if ((i & 4) != 0) {
            contextFilter = AcceptAllContextsFallback.INSTANCE;
        }
        bindCallbackAction(actionRegistry, fragmentKClass, filter, contextFilter, consumer, onExecute);
    }

    /**
     * Registers the caller type so that handling a caller builds and runs a delegate action of
     * another type. The delegate's result is then mapped back into the caller's result by a
     * DelegatingAction.
     */
    public static final <CALLER extends Action2<RESULT>,
            RESULT,
            DELEGATE extends Action2<DELEGATE_RESULT>,
            DELEGATE_RESULT> void bindDelegatingAction(
            @NotNull ActionRegistry actionRegistry,
            @NotNull KClass<CALLER> fragmentKClass,
            @NotNull Function1<? super CALLER, Boolean> filter,
            @NotNull Function1<? super ActionContext, Boolean> contextFilter,
            @NotNull KClass<DELEGATE> delegateType,
            @NotNull kotlin.jvm.functions.Function2<? super CALLER, ? super String, ? extends DELEGATE> delegatingFactory,
            @NotNull kotlin.jvm.functions.Function2<? super CALLER, ? super DELEGATE_RESULT, ? extends RESULT> resultMapper,
            boolean notifyOnFinish
    ) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(fragmentKClass, "actionType");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(contextFilter, "contextFilter");
        Intrinsics.checkNotNullParameter(delegateType, "to");
        Intrinsics.checkNotNullParameter(delegatingFactory, "delegate");
        Intrinsics.checkNotNullParameter(resultMapper, "finalResult");

        // Every create call returns a new DelegatingAction built from the values captured at bind
        // time. Apart from the null checks, its javaClass, instanceTag, helper and resultCallback
        // arguments are not used.
        actionRegistry.registerWithFilters(
                JvmClassMappingKt.getJavaClass(fragmentKClass),
                caller -> evaluateGivenFilter(filter, caller),
                context -> evaluateGivenContextFilter(contextFilter, context),
                new ActionResolver<CALLER, RESULT>() {
                    @Override
                    @NotNull
                    public <HELPER> ActionDescriptor<CALLER, RESULT, HELPER> create(
                            @NotNull Class<CALLER> javaClass,
                            @NotNull String instanceTag,
                            @NotNull HELPER helper,
                            @NotNull ResultCallback<RESULT> resultCallback
                    ) {
                        Intrinsics.checkNotNullParameter(javaClass, "callerClass");
                        Intrinsics.checkNotNullParameter(instanceTag, "instanceTag");
                        Intrinsics.checkNotNullParameter(helper, "helper");
                        Intrinsics.checkNotNullParameter(resultCallback, "callback");
                        // The helper and callback given to create are not passed in here.
                        // DelegatingAction takes them as arguments of its initialize method.
                        return new DelegatingAction<CALLER, RESULT, HELPER, DELEGATE, DELEGATE_RESULT>(delegateType, delegatingFactory, resultMapper, notifyOnFinish);
                    }
                }
        );
    }

    // Each set bit in i replaces the matching argument with its default.
    public static void bindDelegatingActionWithDefaults(
            ActionRegistry actionRegistry,
            KClass fragmentKClass,
            Function1 filter,
            Function1 contextFilter,
            KClass delegateType,
            kotlin.jvm.functions.Function2 delegatingFactory,
            kotlin.jvm.functions.Function2 resultMapper,
            boolean notifyOnFinish,
            int i,
            Object obj
    ) {
        // Bits 2 and 4 default the two filters, and bit 0x40 (64) forces notifyOnFinish to false.
        // Example: a mask of 70 is 64 plus 4 plus 2 and applies all three defaults, while the
        // delegate type, factory and mapper have none.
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
