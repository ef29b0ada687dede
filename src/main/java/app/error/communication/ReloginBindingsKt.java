/*
 * Extension functions that attach behaviour to an ActionRegistry or an OperationHandle: busy-token
 * progress tracking and relogin on HTTP 403 results. Every progress binder comes down to a pair of
 * start and end callbacks that acquire and release a BusyToken through OperationEventsKt. The
 * binders differ only in where the token comes from: a fixed token, a provider read at each event,
 * or the provider that onContextStartEnd passes to the cycle actions. The relogin binders stack
 * defaults. bindRelogin supplies an accept-all filter, bindReloginFilter adds a null-Bundle params
 * provider, and bindReloginWithParams builds the 403 filter and the action factory and registers
 * them.
 */
package app.error.communication;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import app.action.ActionRegistry;
import app.delegate.DelayedResult;
import app.delegate.OperationRxKt;
import app.operation3.OperationEventsKt;
import app.operation3.OperationHandle;
import app.progress2.BusyToken;
import app.progress2.BusyTokenProvider;

import android.os.Bundle;

import com.dorrebex.android.restcommunication.results.HttpStatusResult;
import com.dorrebex.android.restcommunication.results.OperationResult;

import eu.pelravex.android.finance.base.window.actions.relogin.ReloginOnRequestErrorAction;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

public final class ReloginBindingsKt {
    /**
     * The token is captured in a supplier that always returns it, so every start and end on the
     * registry acquires and releases that one token.
     */
    public static final void bindProgressManager(@NotNull final ActionRegistry actionRegistry, @NotNull final BusyToken progressManager) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(progressManager, "progressManager");
        final class FixedProgressManager extends Lambda<BusyToken> implements kotlin.jvm.functions.Function0<BusyToken> {
            public FixedProgressManager() {
                super(0);
            }

            @NotNull
            public final BusyToken invoke() {
                return progressManager;
            }
        }
        bindProgressCallbacks(actionRegistry, new FixedProgressManager());
    }

    /**
     * The supplier calls getBusyToken at each start and each end, so the token used is whatever
     * the provider returns at that moment.
     */
    public static final void bindOperationProgressManager(@NotNull final ActionRegistry actionRegistry, @NotNull final BusyTokenProvider progressManager) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(progressManager, "progressManager");
        final class ProvidedProgressManager extends Lambda<BusyToken> implements kotlin.jvm.functions.Function0<BusyToken> {
            public ProvidedProgressManager() {
                super(0);
            }

            @NotNull
            public final BusyToken invoke() {
                return progressManager.getBusyToken();
            }
        }
        bindProgressCallbacks(actionRegistry, new ProvidedProgressManager());
    }

    /**
     * Both callbacks call the supplier anew each time they run, so the token is resolved when the
     * event fires, not when the binding is made.
     */
    public static final void bindProgressCallbacks(@NotNull ActionRegistry actionRegistry, @NotNull final kotlin.jvm.functions.Function0<? extends BusyToken> progressManager) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(progressManager, "progressManager");
        final class AcquireCallback extends Lambda implements kotlin.jvm.functions.Function0 {
            public AcquireCallback() {
                super(0);
            }

            public final void acquireToken() {
                ((BusyToken) progressManager.invoke()).acquire();
            }

            @Override
            public Object invoke() {
                acquireToken();
                return Unit.INSTANCE;
            }
        }
        final class ReleaseCallback extends Lambda implements kotlin.jvm.functions.Function0 {
            public ReleaseCallback() {
                super(0);
            }

            public final void releaseToken() {
                ((BusyToken) progressManager.invoke()).release();
            }

            @Override
            public Object invoke() {
                releaseToken();
                return Unit.INSTANCE;
            }
        }
        // The acquire callback is passed in the start position and the release callback in the end
        // position.
        OperationEventsKt.onStartEnd(actionRegistry, new AcquireCallback(), new ReleaseCallback());
    }

    /**
     * No token is given here. The BusyTokenProvider that onContextStartEnd hands to
     * CycleStartAction and CycleStopAction decides which token is acquired and released.
     */
    public static final void bindOperationCycle(@NotNull ActionRegistry actionRegistry) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        OperationEventsKt.onContextStartEnd(actionRegistry, Reflection.getOrCreateKotlinClass(BusyTokenProvider.class), CycleStartAction.INSTANCE, CycleStopAction.INSTANCE);
    }

    /**
     * This calls the default bridge with mask 1, so 1 & 1 is nonzero, the null filter becomes
     * AlwaysTrueFilter, and relogin then applies to every 403 result.
     */
    @JvmOverloads
    public static final void bindRelogin(@NotNull ActionRegistry actionRegistry) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        bindReloginFilterDefaults$default(actionRegistry, null, 1, null);
    }

    /**
     * NullParamsProvider is used, so any relogin action built through this path carries a null
     * Bundle.
     */
    @JvmOverloads
    public static final void bindReloginFilter(@NotNull final ActionRegistry actionRegistry, @NotNull final kotlin.jvm.functions.Function1<? super OperationResult<?>, Boolean> additionalFilter) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(additionalFilter, "additionalFilter");
        bindReloginWithParams(actionRegistry, additionalFilter, NullParamsProvider.INSTANCE);
    }

    // Bit 0 of the mask selects the default filter that accepts every result.
    public static void bindReloginFilterDefaults$default(ActionRegistry actionRegistry, kotlin.jvm.functions.Function1 filter, int mask, Object marker) {
        if ((mask & 1) != 0) {
            filter = AlwaysTrueFilter.INSTANCE;
        }
        // With mask 0 the caller's filter passes through unchanged, and a null filter then fails
        // the not-null check in bindReloginFilter.
        bindReloginFilter(actionRegistry, filter);
    }

    /**
     * Builds the match filter and the action factory, then registers them with OperationRxKt
     * together with ReloginOnRequestErrorAction's class and OperationActionSelector.
     */
    public static final void bindReloginWithParams(@NotNull final ActionRegistry actionRegistry, @NotNull final kotlin.jvm.functions.Function1<? super OperationResult<?>, Boolean> additionalFilter, @NotNull final kotlin.jvm.functions.Function1<? super OperationResult<?>, Bundle> params) {
        Intrinsics.checkNotNullParameter(actionRegistry, "<this>");
        Intrinsics.checkNotNullParameter(additionalFilter, "additionalFilter");
        Intrinsics.checkNotNullParameter(params, "params");
        // A result matches only if it is an HttpStatusResult with status 403 and the additional
        // filter also accepts it.
        final class ReloginFilter extends Lambda<Boolean> implements kotlin.jvm.functions.Function1<OperationResult<?>, Boolean> {
            public ReloginFilter() {
                super(1);
            }

            @Override
            @NotNull
            public final Boolean invoke(@NotNull OperationResult<?> it) {
                boolean matches;
                Intrinsics.checkNotNullParameter(it, "it");
                Integer num = null;
                if (it instanceof HttpStatusResult) {
                    Integer status = ((HttpStatusResult) it).getStatus();
                    // num stays null unless the status is exactly 403. For example, status 401 or
                    // a null status leaves it null.
                    if (status != null && status.intValue() == 403) {
                        num = status;
                    }
                    // The additional filter is consulted only after the 403 check passes, so it is
                    // only ever called with 403 results.
                    if (num != null && additionalFilter.invoke(it).booleanValue()) {
                        matches = true;
                        return Boolean.valueOf(matches);
                    }
                }
                // Non-HTTP results, other statuses, and 403 results that the additional filter
                // rejects all end here with false.
                matches = false;
                return Boolean.valueOf(matches);
            }
        }
        // Builds the relogin action from a matched result. The String argument is null-checked but
        // never used.
        final class ReloginActionFactory extends Lambda<ReloginOnRequestErrorAction> implements kotlin.jvm.functions.Function2<OperationResult<?>, String, ReloginOnRequestErrorAction> {
            public ReloginActionFactory() {
                super(2);
            }

            @Override
            @NotNull
            public final ReloginOnRequestErrorAction invoke(@NotNull OperationResult<?> result, @NotNull String str) {
                long delayValue;
                Bundle bundle;
                Intrinsics.checkNotNullParameter(result, "result");
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
                DelayedResult delayedResult = result instanceof DelayedResult ? (DelayedResult) result : null;
                Long delay;
                // The delay is taken only from a DelayedResult that reports a non-null delay. For
                // example, a plain 403 result gets delay 0.
                if (delayedResult == null || (delay = delayedResult.getDelay()) == null) {
                    delayValue = 0;
                } else {
                    delayValue = delay;
                }
                // The params function may return null, as NullParamsProvider does, and the Bundle
                // is passed to the action exactly as returned.
                bundle = params.invoke(result);
                return new ReloginOnRequestErrorAction(delayValue, bundle);
            }
        }
        // The 2 is the default-argument mask: bit 1 marks the null placed after the filter as
        // defaulted, so the bridge substitutes that parameter's default value.
        OperationRxKt.bindDelegateResult$default(actionRegistry, new ReloginFilter(), null, Reflection.getOrCreateKotlinClass(ReloginOnRequestErrorAction.class), new ReloginActionFactory(), OperationActionSelector.INSTANCE, 2, null);
    }

    /**
     * This applies the same acquire and release pairing to a single OperationHandle through
     * withStartEnd, using the fixed token captured directly. It returns the same handle so that
     * calls can be chained.
     */
    @NotNull
    public static final <A extends OperationHandle> A bindProgressManagerTo(@NotNull A operationHandle, @NotNull final BusyToken progressManager) {
        Intrinsics.checkNotNullParameter(operationHandle, "<this>");
        Intrinsics.checkNotNullParameter(progressManager, "progressManager");
        final class AcquireCallback extends Lambda implements kotlin.jvm.functions.Function0 {
            public AcquireCallback() {
                super(0);
            }

            public final void acquireToken() {
                progressManager.acquire();
            }

            @Override
            public Object invoke() {
                acquireToken();
                return Unit.INSTANCE;
            }
        }
        final class ReleaseCallback extends Lambda implements kotlin.jvm.functions.Function0 {
            public ReleaseCallback() {
                super(0);
            }

            public final void releaseToken() {
                progressManager.release();
            }

            @Override
            public Object invoke() {
                releaseToken();
                return Unit.INSTANCE;
            }
        }
        OperationEventsKt.withStartEnd(operationHandle, new AcquireCallback(), new ReleaseCallback());
        return operationHandle;
    }
}
