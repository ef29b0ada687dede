/*
 * Helpers that attach listeners, handlers and resolvers for OperationResultAction to operation
 * handles, action hosts and action registries, and that decide whether an OperationResult is a
 * failure. Most registration methods adapt caller callbacks to the wrapping action, usually by
 * unwrapping its event, then hand them to ActionBindings, ActionListeners or the host's action
 * provider; the handle- and host-based ones return their receiver for chaining. The failure rules
 * form one chain: NonSuccessStatusFilter through matchesHttpStatus gives isNotSuccess,
 * AcceptAllExceptions through matchesException gives isAnyException, both feed isFailure, and
 * isFailedAction adds the FAILURE result check. The $default variants read a bit mask and put this
 * package's singleton filters and resolvers in place of omitted arguments.
 */
package app.delegate;

import app.action.Action2;
import app.action.ActionContext;
import app.action.ActionDescriptor;
import app.action.ActionRegistry;
import app.action.Action;
import app.action.dispatch.ActionBindings;
import app.action.dispatch.ActionListeners;
import app.events4.Predicate;
import app.operation3.OperationHandle;

import com.dorrebex.android.actions.impl.ActionFinished;
import app.action.ActionHost;
import com.dorrebex.android.restcommunication.OperationActionResult;
import com.dorrebex.android.restcommunication.results.ExceptionResult;
import com.dorrebex.android.restcommunication.results.HttpStatusResult;
import com.dorrebex.android.restcommunication.results.OperationResult;
import com.dorrebex.android.restcommunication.results.OperationResultAction;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class OperationRxKt {

    /**
     * Registers action with no filter: AcceptAllActions lets every result action through
     * handleAction, the adapter passes only the unwrapped event to action, and then it answers
     * DO_NOTHING, so the callback cannot choose the action's outcome.
     */
    @NotNull
    public static final <A extends OperationHandle> A onOperationResult(@NotNull A handle, @NotNull final Function1<? super OperationResult<?>, Unit> action) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        handleAction(handle, AcceptAllActions.INSTANCE, new Function1<OperationResultAction<?>, OperationActionResult>() {
            @Override
            public final OperationActionResult invoke(OperationResultAction<?> operationResultAction) {
                Intrinsics.checkNotNullParameter(operationResultAction, "it");
                action.invoke(operationResultAction.event);
                return OperationActionResult.DO_NOTHING.INSTANCE;
            }
        });
        return handle;
    }

    /**
     * Listens for finished result actions except those whose result is REFRESH, by delegating to
     * onActionFinishedFiltered with NotRefreshFilter.
     */
    @NotNull
    public static final <T extends OperationHandle> T onActionFinished(@NotNull T handle, @NotNull Function1<? super ActionFinished<OperationResultAction<?>, OperationActionResult>, Unit> action) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        onActionFinishedFiltered(handle, NotRefreshFilter.INSTANCE, action);
        return handle;
    }

    @NotNull
    public static final <T extends OperationHandle> T onActionFinishedFiltered(@NotNull T handle, @NotNull Function1<? super ActionFinished<OperationResultAction<?>, OperationActionResult>, Boolean> filter, @NotNull Function1<? super ActionFinished<OperationResultAction<?>, OperationActionResult>, Unit> action) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(action, "action");
        // The filter and the action go to ActionListeners.addFinishedListener on the handle's
        // registry, keyed by the Kotlin class of OperationResultAction.
        ActionListeners.addFinishedListener(handle.getRegistry(), Reflection.getOrCreateKotlinClass(OperationResultAction.class), filter, action);
        return handle;
    }

    /**
     * Bit 1 of mask marks filter as omitted; filter is then replaced by AcceptAllFinishedFilter,
     * so every finish passes.
     */
    public static OperationHandle onActionFinishedFiltered$default(OperationHandle handle, Function1 filter, Function1 action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            filter = AcceptAllFinishedFilter.INSTANCE;
        }
        onActionFinishedFiltered(handle, filter, action);
        return handle;
    }

    /**
     * The common core of onOperationResult, onResultFiltered and ignoreResult. The filter and
     * onExecute go to ActionBindings.bindActionWithFilterDefaults for the OperationResultAction
     * class on the handle itself, with the remaining arguments fixed.
     */
    @NotNull
    public static final <A extends OperationHandle> A handleAction(@NotNull A handle, @NotNull Function1<? super OperationResultAction<?>, Boolean> filter, @NotNull Function1<? super OperationResultAction<?>, ? extends OperationActionResult> onExecute) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(onExecute, "onExecute");
        ActionBindings.bindActionWithFilterDefaults(handle, Reflection.getOrCreateKotlinClass(OperationResultAction.class), filter, onExecute, false, 8, null);
        return handle;
    }

    /**
     * Works like onOperationResult but applies a caller filter to the whole action. The action
     * still receives only the event, and the adapter always answers DO_NOTHING.
     */
    @NotNull
    public static final <T extends OperationHandle> T onResultFiltered(@NotNull T handle, @NotNull Function1<? super OperationResultAction<?>, Boolean> filter, @NotNull final Function1<? super OperationResult<?>, Unit> action) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(action, "action");
        handleAction(handle, filter, new Function1<OperationResultAction<?>, OperationActionResult>() {
            @Override
            public final OperationActionResult invoke(OperationResultAction<?> operationResultAction) {
                Intrinsics.checkNotNullParameter(operationResultAction, "it");
                action.invoke(operationResultAction.event);
                return OperationActionResult.DO_NOTHING.INSTANCE;
            }
        });
        return handle;
    }

    /**
     * When bit 1 of mask is set, filter becomes FailureActionFilter, so only failing events pass.
     * ignoreResult relies on this by passing a null filter with mask 1.
     */
    public static OperationHandle onResultFiltered$default(OperationHandle handle, Function1 filter, Function1 action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            filter = FailureActionFilter.INSTANCE;
        }
        onResultFiltered(handle, filter, action);
        return handle;
    }

    /**
     * Registers action through onFinishedFiltered with AcceptAllFinished as the extra condition,
     * so isFailedAction alone decides which finishes reach it.
     */
    @NotNull
    public static final <T extends OperationHandle> T onFailure(@NotNull T handle, @NotNull Function1<? super ActionFinished<OperationResultAction<?>, OperationActionResult>, Unit> action) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        onFinishedFiltered(handle, AcceptAllFinished.INSTANCE, action);
        return handle;
    }

    @NotNull
    public static final <T extends OperationHandle> T onFinishedFiltered(@NotNull T handle, @NotNull final Function1<? super ActionFinished<OperationResultAction<?>, OperationActionResult>, Boolean> additionalFilter, @NotNull final Function1<? super ActionFinished<OperationResultAction<?>, OperationActionResult>, Unit> action) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        Intrinsics.checkNotNullParameter(additionalFilter, "additionalFilter");
        Intrinsics.checkNotNullParameter(action, "action");
        onActionFinishedFiltered(handle, new Function1<ActionFinished<OperationResultAction<?>, OperationActionResult>, Boolean>() {
            @Override
            public final Boolean invoke(ActionFinished<OperationResultAction<?>, OperationActionResult> actionFinished) {
                Intrinsics.checkNotNullParameter(actionFinished, "it");
                // isFailedAction is tested first, and && short-circuits, so additionalFilter is
                // never called for finishes that did not fail. Example: a 404 event finished with
                // FAILURE passes if additionalFilter says true; the same event finished with
                // DO_NOTHING is rejected without calling additionalFilter.
                return Boolean.valueOf(OperationRxKt.isFailedAction(actionFinished) && additionalFilter.invoke(actionFinished).booleanValue());
            }
        }, action);
        return handle;
    }

    /**
     * A thin forwarder to delegateFilter, so it shares that method's null check and Boolean cast.
     */
    public static boolean applyFilter(Function1 filter, Object value) {
        return delegateFilter(filter, value);
    }

    /**
     * A thin forwarder to delegateAction; the callback's return value is dropped.
     */
    public static void applyAction(Function1 action, Object value) {
        delegateAction(action, value);
    }

    /**
     * Forwards to isFailedAction; a null finished throws NullPointerException when its action
     * field is read.
     */
    public static final boolean checkFailedAction(ActionFinished finished) {
        return isFailedAction(finished);
    }

    /**
     * Subscribes on the host's action provider instead of a registry. The stream for
     * OperationResultAction gets a Predicate that wraps filter and a listener that unwraps the
     * event before calling action.
     */
    @NotNull
    public static final <T extends ActionHost> T subscribeResult(@NotNull T host, @NotNull final Function1<? super OperationResultAction<?>, Boolean> filter, @NotNull final Function1<? super OperationResult<?>, Unit> action) {
        Intrinsics.checkNotNullParameter(host, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(action, "action");
        Action stream = host.getActionProvider().forAction(OperationResultAction.class);
        // The Predicate goes through delegateFilter, so filter must return a non-null Boolean; any
        // other return throws when the stream tests a value.
        Predicate predicate = given -> delegateFilter(filter, given);
        Function1 listener = new Function1<OperationResultAction<?>, Unit>() {
            @Override
            public Unit invoke(OperationResultAction<?> resultAction) {
                action.invoke(resultAction.event);
                return Unit.INSTANCE;
            }
        };
        // The listener is passed through delegateAction, so its Unit result is discarded.
        stream.subscribe(predicate, given -> delegateAction(listener, given));
        return host;
    }

    /**
     * Bit 1 of mask puts FailureFilter in place of filter, so a host subscribed without a filter
     * passes only failing events.
     */
    public static ActionHost subscribeResultDefault(ActionHost host, Function1 filter, Function1 action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            filter = FailureFilter.INSTANCE;
        }
        subscribeResult(host, filter, action);
        return host;
    }

    /**
     * Invokes the filter and unboxes its answer. A null return throws NullPointerException, and a
     * return that is not a Boolean throws ClassCastException.
     */
    public static final boolean delegateFilter(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return ((Boolean) $tmp0.invoke(value)).booleanValue();
    }

    /**
     * Invokes the callback only for its side effect; a null callback fails the check first.
     */
    public static final void delegateAction(Function1 $tmp0, Object value) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    /**
     * Binds actionResolver for OperationResultAction on the registry with FailureOperationFilter
     * fixed as its filter; the caller supplies no condition of its own.
     */
    public static final void registerResolver(@NotNull ActionRegistry registry, @NotNull Function0<? extends ActionDescriptor<OperationResultAction<?>, OperationActionResult, ?>> actionResolver) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(actionResolver, "actionResolver");
        ActionBindings.bindResolvedAction(registry, Reflection.getOrCreateKotlinClass(OperationResultAction.class), FailureOperationFilter.INSTANCE, actionResolver);
    }

    /**
     * A plain call cannot bind anything: after the argument checks it always throws from
     * throwUndefinedForReified.
     */
    public static final <E, Delegate extends Action2<DelegateResult>, DelegateResult> void bindResolverWithContext(ActionRegistry registry, Function1<? super E, Boolean> filter, Function1<? super ActionContext, Boolean> contextFilter, Function2<? super E, ? super String, ? extends Delegate> delegate, Function2<? super E, ? super DelegateResult, ? extends OperationActionResult> finalResult) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(contextFilter, "contextFilter");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(finalResult, "finalResult");
        // Reified type parameters: this body only works when inlined.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Bit 2 of mask supplies AcceptAllContext for contextFilter. The call then repeats the
     * argument checks and ends in the same throw as bindResolverWithContext.
     */
    public static void bindResolverWithContext$default(ActionRegistry registry, Function1 filter, Function1 contextFilter, Function2 delegate, Function2 finalResult, int mask, Object marker) {
        if ((mask & 2) != 0) {
            contextFilter = AcceptAllContext.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(contextFilter, "contextFilter");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(finalResult, "finalResult");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * The core of the delegate bindings. The three caller functions work on the OperationResult,
     * so each is wrapped in an adapter that takes the OperationResultAction and passes its event
     * on. contextFilter and to go unchanged to ActionBindings.bindDelegatingAction, with true as
     * the final argument.
     */
    public static final <Delegate extends Action2<DelegateResult>, DelegateResult> void bindDelegateResult(@NotNull ActionRegistry registry, @NotNull final Function1<? super OperationResult<?>, Boolean> filter, @NotNull final Function1<? super ActionContext, Boolean> contextFilter, @NotNull KClass<Delegate> to, @NotNull final Function2<? super OperationResult<?>, ? super String, ? extends Delegate> delegate, @NotNull final Function2<? super OperationResult<?>, ? super DelegateResult, ? extends OperationActionResult> finalResult) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(contextFilter, "contextFilter");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(finalResult, "finalResult");
        ActionBindings.bindDelegatingAction(registry, Reflection.getOrCreateKotlinClass(OperationResultAction.class), new Function1<OperationResultAction<?>, Boolean>() {
            @Override
            public final Boolean invoke(OperationResultAction<?> operationResultAction) {
                Intrinsics.checkNotNullParameter(operationResultAction, "it");
                return filter.invoke(operationResultAction.event);
            }
        }, contextFilter, to, new Function2<OperationResultAction<?>, String, Delegate>() {
            @Override
            public final Delegate invoke(OperationResultAction<?> operationResultAction, String uniqueTag) {
                Intrinsics.checkNotNullParameter(operationResultAction, "operationResultAction");
                Intrinsics.checkNotNullParameter(uniqueTag, "uniqueTag");
                // delegate receives the event plus the uniqueTag string supplied by the binding;
                // the cast to Delegate is unchecked.
                return (Delegate) delegate.invoke(operationResultAction.event, uniqueTag);
            }
        }, new Function2<OperationResultAction<?>, DelegateResult, OperationActionResult>() {
            @Override
            public final OperationActionResult invoke(OperationResultAction<?> operationResultAction, DelegateResult delegateResult) {
                Intrinsics.checkNotNullParameter(operationResultAction, "operationResultAction");
                // finalResult turns the event and the delegate's result into the
                // OperationActionResult that is returned; delegateResult is not null-checked.
                return (OperationActionResult) finalResult.invoke(operationResultAction.event, delegateResult);
            }
        }, true);
    }

    /**
     * Narrows bindDelegateResult to one event class. The result filter checks eventType.isInstance
     * before it calls filter, so filter only ever sees instances of E.
     */
    @SuppressWarnings("unchecked")
    public static final <E, Delegate extends Action2<DelegateResult>, DelegateResult> void bindEventDelegate(@NotNull ActionRegistry registry, @NotNull final KClass<E> eventType, @NotNull KClass<Delegate> to, @NotNull final Function1<? super E, Boolean> filter, @NotNull Function1<? super ActionContext, Boolean> contextFilter, @NotNull final Function2<? super E, ? super String, ? extends Delegate> delegate, @NotNull final Function2<? super E, ? super DelegateResult, ? extends OperationActionResult> finalResult) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(contextFilter, "contextFilter");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(finalResult, "finalResult");
        bindDelegateResult(registry, new Function1<OperationResult<?>, Boolean>() {
            @Override
            public final Boolean invoke(OperationResult<?> operationResult) {
                Intrinsics.checkNotNullParameter(operationResult, "it");
                // Example: a result that is not an instance of eventType gives false, and filter
                // is not called for it.
                return Boolean.valueOf(JvmClassMappingKt.getJavaClass(eventType).isInstance(operationResult) && filter.invoke((E) operationResult).booleanValue());
            }
        }, contextFilter, to, new Function2<OperationResult<?>, String, Delegate>() {
            @Override
            public final Delegate invoke(OperationResult<?> operationResult, String uniqueTag) {
                Intrinsics.checkNotNullParameter(operationResult, "operationResult");
                Intrinsics.checkNotNullParameter(uniqueTag, "uniqueTag");
                // The (E) casts here and in the finalResult adapter are unchecked; they are
                // correct only for results that passed the isInstance test above.
                return (Delegate) delegate.invoke((E) operationResult, uniqueTag);
            }
        }, new Function2<OperationResult<?>, DelegateResult, OperationActionResult>() {
            @Override
            public final OperationActionResult invoke(OperationResult<?> operationResult, DelegateResult delegateResult) {
                Intrinsics.checkNotNullParameter(operationResult, "operationResult");
                return finalResult.invoke((E) operationResult, delegateResult);
            }
        });
    }

    /**
     * Bit 8 of mask supplies AcceptAllEventContext for contextFilter; every other argument is
     * passed as given.
     */
    public static void bindEventDelegate$default(ActionRegistry registry, KClass eventType, KClass to, Function1 filter, Function1 contextFilter, Function2 delegate, Function2 finalResult, int mask, Object marker) {
        if ((mask & 8) != 0) {
            contextFilter = AcceptAllEventContext.INSTANCE;
        }
        bindEventDelegate(registry, eventType, to, filter, contextFilter, delegate, finalResult);
    }

    /**
     * Bit 2 of mask supplies AcceptAllInitContext for contextFilter before the call is delegated
     * to bindDelegateResult.
     */
    public static void bindDelegateResult$default(ActionRegistry registry, Function1 filter, Function1 contextFilter, KClass to, Function2 delegate, Function2 finalResult, int mask, Object marker) {
        if ((mask & 2) != 0) {
            contextFilter = AcceptAllInitContext.INSTANCE;
        }
        bindDelegateResult(registry, filter, contextFilter, to, delegate, finalResult);
    }

    /**
     * Registers a context listener for finished OperationResultAction instances that
     * FailedFinishedFilter accepts. It builds the delegate from the finished action's event
     * (actionFinished.action.event) and the uniqueTag.
     */
    public static final <Delegate extends Action2<DelegateResult>, DelegateResult> void bindDelegateWithTag(@NotNull ActionRegistry registry, @NotNull KClass<Delegate> to, @NotNull final Function2<? super OperationResult<?>, ? super String, ? extends Delegate> delegate) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        ActionListeners.addContextListenerDefault(registry, Reflection.getOrCreateKotlinClass(OperationResultAction.class), FailedFinishedFilter.INSTANCE, null, to, new Function2<ActionFinished<OperationResultAction<?>, OperationActionResult>, String, Delegate>() {
            @Override
            public final Delegate invoke(ActionFinished<OperationResultAction<?>, OperationActionResult> actionFinished, String uniqueTag) {
                Intrinsics.checkNotNullParameter(actionFinished, "actionFinished");
                Intrinsics.checkNotNullParameter(uniqueTag, "uniqueTag");
                return (Delegate) delegate.invoke(actionFinished.action.event, uniqueTag);
            }
        }, 4, (Object) null);
    }

    /**
     * A shortcut to bindDelegateResult with FailureResultFilter fixed as the result filter, so the
     * caller supplies only the context filter, delegate and finalResult.
     */
    public static final <DELEGATE extends Action2<DELEGATE_RESULT>, DELEGATE_RESULT> void bindDelegateWithContext(@NotNull ActionRegistry registry, @NotNull KClass<DELEGATE> to, @NotNull Function1<? super ActionContext, Boolean> contextFilter, @NotNull Function2<? super OperationResult<?>, ? super String, ? extends DELEGATE> delegate, @NotNull Function2<? super OperationResult<?>, ? super DELEGATE_RESULT, ? extends OperationActionResult> finalResult) {
        Intrinsics.checkNotNullParameter(registry, "<this>");
        Intrinsics.checkNotNullParameter(to, "to");
        Intrinsics.checkNotNullParameter(contextFilter, "contextFilter");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(finalResult, "finalResult");
        bindDelegateResult(registry, FailureResultFilter.INSTANCE, contextFilter, to, delegate, finalResult);
    }

    /**
     * Two separate mask bits: 2 supplies AcceptAllTagContext for contextFilter, and 8 supplies
     * DoNothingResolver for finalResult. Example: mask 10 replaces both, and mask 8 replaces only
     * finalResult.
     */
    public static void bindDelegateWithContext$default(ActionRegistry registry, KClass to, Function1 contextFilter, Function2 delegate, Function2 finalResult, int mask, Object marker) {
        if ((mask & 2) != 0) {
            contextFilter = AcceptAllTagContext.INSTANCE;
        }
        if ((mask & 8) != 0) {
            finalResult = DoNothingResolver.INSTANCE;
        }
        bindDelegateWithContext(registry, to, contextFilter, delegate, finalResult);
    }

    /**
     * True when the result is an ExceptionResult with a non-null exception, since
     * AcceptAllExceptions accepts any exception that matchesException hands it.
     */
    public static final boolean isAnyException(@NotNull OperationResult<?> operationResult) {
        Intrinsics.checkNotNullParameter(operationResult, "<this>");
        return matchesException(operationResult, AcceptAllExceptions.INSTANCE);
    }

    /**
     * After the receiver's null check, a plain call always throws, so E is never tested.
     */
    public static final <E extends Exception> boolean isException(OperationResult<?> operationResult) {
        Intrinsics.checkNotNullParameter(operationResult, "<this>");
        // Reified type parameter: this body only works when inlined.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    /**
     * Returns false without calling the predicate when the result is not an ExceptionResult or its
     * exception is null; otherwise it returns the predicate's answer for that exception.
     */
    public static final boolean matchesException(@NotNull OperationResult<?> operationResult, @NotNull Function1<? super Exception, Boolean> exception) {
        Exception error;
        Intrinsics.checkNotNullParameter(operationResult, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (!(operationResult instanceof ExceptionResult) || (error = ((ExceptionResult) operationResult).getException()) == null) {
            return false;
        }
        return exception.invoke(error).booleanValue();
    }

    /**
     * Handles failing results by doing nothing. It passes a null filter with mask 1, so
     * onResultFiltered$default swaps in FailureActionFilter, and IgnoreResult as the callback; the
     * adapter then answers DO_NOTHING for those results.
     */
    @NotNull
    public static final <T extends OperationHandle> T ignoreResult(@NotNull T handle) {
        Intrinsics.checkNotNullParameter(handle, "<this>");
        onResultFiltered$default(handle, (Function1) null, IgnoreResult.INSTANCE, 1, (Object) null);
        return handle;
    }

    /**
     * An exact status match through matchesHttpStatus. Example: hasHttpStatus(r, 404) is true only
     * for an HttpStatusResult whose status is 404; a null status or any other result type gives
     * false.
     */
    public static final boolean hasHttpStatus(@NotNull OperationResult<?> operationResult, final int status) {
        Intrinsics.checkNotNullParameter(operationResult, "<this>");
        return matchesHttpStatus(operationResult, new Function1<Integer, Boolean>() {
            @Override
            public final Boolean invoke(Integer code) {
                // Unboxed ints are compared, so whether the Integer objects are the same instance
                // does not matter.
                return Boolean.valueOf(code.intValue() == status);
            }
        });
    }

    /**
     * The predicate sees only non-null statuses of HttpStatusResult instances; any other result
     * returns false without calling it.
     */
    public static final boolean matchesHttpStatus(@NotNull OperationResult<?> operationResult, @NotNull Function1<? super Integer, Boolean> httpStatus) {
        Integer status;
        Intrinsics.checkNotNullParameter(operationResult, "<this>");
        Intrinsics.checkNotNullParameter(httpStatus, "httpStatus");
        if (!(operationResult instanceof HttpStatusResult) || (status = ((HttpStatusResult) operationResult).getStatus()) == null) {
            return false;
        }
        return httpStatus.invoke(status).booleanValue();
    }

    /**
     * A result fails if it carries a status outside 200–299 or a non-null exception, and
     * isAnyException runs only when isNotSuccess is false. Example: status 503 gives true, status
     * 201 with no exception gives false, and a result of neither kind gives false.
     */
    public static final boolean isFailure(@NotNull OperationResult<?> operationResult) {
        Intrinsics.checkNotNullParameter(operationResult, "<this>");
        return isNotSuccess(operationResult) || isAnyException(operationResult);
    }

    /**
     * Requires both a failing event and an action result equal to FAILURE, so a failing event that
     * finished with REFRESH or DO_NOTHING does not count. actionFinished and its action must be
     * non-null, otherwise NullPointerException is thrown.
     */
    public static final boolean isFailedAction(ActionFinished<OperationResultAction<?>, OperationActionResult> actionFinished) {
        return isFailure(actionFinished.action.event) && Intrinsics.areEqual((Object) actionFinished.result, (Object) OperationActionResult.FAILURE.INSTANCE);
    }

    /**
     * Only HTTP status results can count as unsuccessful here; NonSuccessStatusFilter decides, so
     * statuses 200–299 give false.
     */
    public static final boolean isNotSuccess(@NotNull OperationResult<?> operationResult) {
        Intrinsics.checkNotNullParameter(operationResult, "<this>");
        return matchesHttpStatus(operationResult, NonSuccessStatusFilter.INSTANCE);
    }
}
