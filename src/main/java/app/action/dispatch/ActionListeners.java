/*
 * Helpers for reacting to finished actions: registering listeners, resolvers and context listeners
 * on an ActionRegistry, and completing a resolver by publishing an ActionFinished. Each
 * registration is keyed on the ActionFinished class. It narrows to the wanted action type with a
 * filter that checks the wrapped action's class first and calls the caller's filter only if that
 * check passes. addFinishedListener feeds addFinishedResolver, while addContextListener goes
 * through ActionBindings. The Default variants read a bit mask and put always-true singletons in
 * place of omitted filters before delegating. finish and finishWithResult execute the
 * ActionFinished event through the resolver's provider and then call the resolver's onResult.
 */
package app.action.dispatch;

import app.action.Action2;
import app.action.ActionContext;
import app.action.ActionRegistry;
import app.action.ActionResolver;
import app.action.ActionResultProvider;
import app.action.ResultCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

import com.dorrebex.android.actions.impl.ActionFinished;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionListeners {
    /**
     * Passes straight through to invokeFilter with the same arguments.
     */
    public static boolean accessInvokeFilter(Function1 filter, Object finished) {
        return invokeFilter(filter, finished);
    }

    /**
     * Wraps action in a ForwardingAction, so whatever action returns is dropped. It then hands the
     * wrapper, turned into a resolver by ActionResolverCreators.createSimple, to
     * addFinishedResolver, which applies the type check and filter.
     */
    public static final <A extends Action2<Res>, Res> void
    addFinishedListener(@NotNull ActionRegistry $this$addFinishedListener,
                        @NotNull KClass<A> actionType,
                        @NotNull Function1<? super ActionFinished<A, Res>, Boolean> filter,
                        @NotNull Function1<? super ActionFinished<A, Res>, Unit> action) {
        Intrinsics.checkNotNullParameter($this$addFinishedListener, "<this>");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(action, "action");
        // Passes each finished action to the listener's action
        final class ForwardingAction extends Lambda implements Function1 {
            public ForwardingAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                forward((ActionFinished) o);
                return null;
            }

            @Nullable
            public final Void forward(@NotNull ActionFinished<A, Res> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                action.invoke(it);
                return null;
            }
        }
        addFinishedResolver($this$addFinishedListener, actionType, filter,
                ActionResolverCreators.createSimple(false, new ForwardingAction()));
    }

    /**
     * Registers actionResolverCreator for ActionFinished events. The events are gated by a
     * combined filter that requires the wrapped action to be an actionType instance and to pass
     * filter.
     */
    public static final <A extends Action2<Res>, Res> void
    addFinishedResolver(@NotNull ActionRegistry $this$addFinishedResolver,
                        @NotNull KClass<A> actionType,
                        @NotNull Function1<? super ActionFinished<A, Res>, Boolean> filter,
                        @NotNull ActionResolver<ActionFinished<A, Res>, Void> actionResolverCreator) {
        Intrinsics.checkNotNullParameter($this$addFinishedResolver, "<this>");
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(actionResolverCreator, "actionResolverCreator");
        Class finishedClass = ActionFinished.class;
        // Accepts finished actions of the given type that also pass the filter
        final class TypeFilter extends Lambda<Boolean> implements Function1<ActionFinished<A, Res>, Boolean> {
            public TypeFilter() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(ActionFinished<A, Res> finished) {
                // The && short-circuits, so the caller's filter only sees events whose wrapped
                // action is an actionType instance. For example, a registration for type A never
                // calls filter on an event wrapping a B. No null check is made on finished here.
                return JvmClassMappingKt.getJavaClass(actionType).isInstance(finished.action) &&
                        filter.invoke(finished);
            }
        }
        Function1 typeFilter = new TypeFilter();
        // The registration is keyed on the ActionFinished class, not on actionType. Narrowing to
        // actionType happens only inside typeFilter, reached through invokeFilter.
        $this$addFinishedResolver.registerWithFilter(finishedClass, finished -> invokeFilter(typeFilter, finished),
                actionResolverCreator);
    }

    public static void addFinishedListenerDefault(ActionRegistry registry, KClass actionType, Function1 filter,
                                                  Function1 action, int mask, Object marker) {
        // Bit 2 of mask marks filter as omitted. For example, mask 2 or 6 puts AcceptAllFilter in
        // place of the given filter, while mask 0 or 4 keeps it. No other bit changes anything
        // here.
        addFinishedListener(registry, actionType, (mask & 2) != 0 ? AcceptAllFilter.INSTANCE : filter, action);
    }

    public static void addFinishedResolverDefault(ActionRegistry registry, KClass actionType, Function1 filter,
                                                  ActionResolver actionResolverCreator, int mask, Object marker) {
        // Same bit-2 rule as the listener variant, with AlwaysTrueFilter standing in for an
        // omitted filter.
        addFinishedResolver(registry, actionType, (mask & 2) != 0 ? AlwaysTrueFilter.INSTANCE : filter,
                actionResolverCreator);
    }

    /**
     * The filter must return a non-null Boolean, because the result is cast and then unboxed to
     * the primitive return type.
     */
    public static final boolean invokeFilter(Function1 $tmp0, Object finished) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(finished);
    }

    /**
     * Binds a delegating action for ActionFinished events through ActionBindings. The target type
     * is to, built by delegate, and is further gated by contextFilter. The finished consumer
     * passed along does nothing.
     */
    public static final <A extends Action2<Res>, Res, Delegate extends Action2<DelegateRESULT>, DelegateRESULT> void
    addContextListener(@NotNull ActionRegistry $this$addContextListener,
                       @NotNull final KClass<A> finishedActionType,
                       @NotNull Function1<? super ActionFinished<A, Res>, Boolean> filter,
                       @NotNull Function1<? super ActionContext, Boolean> contextFilter,
                       @NotNull KClass<Delegate> to,
                       @NotNull Function2<? super ActionFinished<A, Res>, ? super String, ? extends Delegate> delegate) {
        Intrinsics.checkNotNullParameter($this$addContextListener, "<this>");
        Intrinsics.checkNotNullParameter(finishedActionType, "finishedActionType");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(contextFilter, "contextFilter");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        // Accepts finished actions of the given type that also pass the filter
        final class FinishedTypeFilter extends Lambda<Boolean> implements Function1<ActionFinished<A, Res>, Boolean> {
            public FinishedTypeFilter() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull ActionFinished<A, Res> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return JvmClassMappingKt.getJavaClass(finishedActionType).isInstance(it.action) &&
                        filter.invoke(it);
            }
        }
        Function1 finishFilter = new FinishedTypeFilter();
        // The binding is keyed on the ActionFinished class, and finishFilter narrows it to
        // finishedActionType. contextFilter, to and delegate are passed on unchanged.
        ActionBindings.bindDelegatingActionWithDefaults(
                $this$addContextListener,
                Reflection.getOrCreateKotlinClass(ActionFinished.class),
                finishFilter,
                contextFilter,
                to,
                delegate,
                NoOpFinishedConsumer.INSTANCE,
                false,
                64,
                null
        );
    }

    public static void addContextListenerDefault(ActionRegistry registry, KClass finishedActionType,
                                                 Function1 filter, Function1 contextFilter, KClass to,
                                                 Function2 delegate, int mask, Object marker) {
        // Bit 2 marks filter as omitted and bit 4 marks contextFilter as omitted. For example,
        // mask 6 replaces both with always-true filters, mask 4 only the context filter, and mask
        // 0 neither.
        if ((mask & 2) != 0) {
            filter = TrueActionFilter.INSTANCE;
        }

        if ((mask & 4) != 0) {
            contextFilter = TrueContextFilter.INSTANCE;
        }

        ActionListeners.addContextListener(registry, finishedActionType, filter, contextFilter, to, delegate);
    }

    /**
     * Wraps the resolver's action caller and result in an ActionFinished and executes it through
     * the resolver's ActionProvider2. The resolver's own onResult is not called here.
     */
    public static final <RESOLVER extends ActionProviderSource & ResultCallback<? super RESULT> & ActionResultProvider<? extends Action2<RESULT>>, RESULT> void dispatchFinished(@NotNull RESOLVER $this$dispatchFinished, RESULT result) {
        Intrinsics.checkNotNullParameter($this$dispatchFinished, "<this>");
        $this$dispatchFinished.getActionProvider2().execute(new ActionFinished($this$dispatchFinished.getActionCaller(), result));
    }

    public static final <RESOLVER extends ActionProviderSource & ResultCallback<? super RESULT> & ActionResultProvider<? extends Action2<RESULT>>, RESULT> void finish(@NotNull RESOLVER $this$finish) {
        Intrinsics.checkNotNullParameter($this$finish, "<this>");
        // Finishing without a value completes with a null result through the same path as
        // finishWithResult.
        finishWithResult($this$finish, null);
    }

    public static final <RESOLVER extends ActionProviderSource & ResultCallback<? super RESULT> & ActionResultProvider<? extends Action2<RESULT>>, RESULT> void finishWithResult(@NotNull RESOLVER $this$finishWithResult, RESULT result) {
        Intrinsics.checkNotNullParameter($this$finishWithResult, "<this>");
        // The ActionFinished event is executed before onResult hands the result to the resolver's
        // callback, so listeners are reached first.
        dispatchFinished($this$finishWithResult, result);
        ($this$finishWithResult).onResult(result);
    }
}
