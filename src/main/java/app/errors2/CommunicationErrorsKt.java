package app.errors2;

import app.action.ActionContainer;
import app.action.ActionRegistry;
import app.action.dispatch.ActionBindings;
import app.action.dispatch.ActionListeners;

import com.dorrebex.android.actions.impl.ActionFinished;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * Apply error handling to action containers.
 * 
 */
public final class CommunicationErrorsKt
{

    /**
     * Delegates ShowPostCommunicationError actions to ShowCommunicationError actions, so that they are handled by the handler for
     * ShowCommunicationError.
     */
    public static final void bindPostErrors (@NotNull ActionRegistry $this$bindPostErrors)
    {
        Intrinsics.checkNotNullParameter($this$bindPostErrors, "<this>");
        // PostErrorMapper turns the post error into a ShowCommunicationError. ResultPassThrough
        // hands that action's result back to the original caller unchanged.
        ActionBindings.bindDelegatingActionWithDefaults($this$bindPostErrors, Reflection.getOrCreateKotlinClass(ShowPostCommunicationError.class), null, null,
                Reflection.getOrCreateKotlinClass(ShowCommunicationError.class), PostErrorMapper.INSTANCE, ResultPassThrough.INSTANCE, false, 70, null);
    }

    /**
     * Listens for {@link ShowCommunicationError} actions finished with a warning result. Does not do anything with the
     * {@link ShowCommunicationErrorResult} of the handled action.
     */
    @NotNull
    public static final <A extends ActionContainer> A bindDefaultErrors (@NotNull A $this$bindDefaultErrors)
    {
        Intrinsics.checkNotNullParameter($this$bindDefaultErrors, "<this>");
        // IgnoreFinished does nothing, so this only registers the warning listener.
        bindErrors($this$bindDefaultErrors, IgnoreFinished.INSTANCE);
        return $this$bindDefaultErrors;
    }

    /**
     * Runs the given action when a {@link ShowCommunicationError} action finishes with a warning result.
     */
    @NotNull
    public static final <A extends ActionContainer> A bindErrors (@NotNull A $this$bindErrors, @NotNull Function1<? super ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult>, Unit> action)
    {
        Intrinsics.checkNotNullParameter($this$bindErrors, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        // Registers on the container's registry and returns the container so calls can be chained.
        bindWarningAction($this$bindErrors.getRegistry(), action);
        return $this$bindErrors;
    }

    /**
     * IsWarningResult filters the listener, so the action runs only for WARNING. ERROR and other
     * results never reach it.
     */
    public static final void bindWarningAction (@NotNull ActionRegistry $this$bindWarningAction, @NotNull Function1<? super ActionFinished<ShowCommunicationError, ShowCommunicationErrorResult>, Unit> action)
    {
        Intrinsics.checkNotNullParameter($this$bindWarningAction, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionListeners.addFinishedListener($this$bindWarningAction, Reflection.getOrCreateKotlinClass(ShowCommunicationError.class),
                IsWarningResult.INSTANCE, action);
    }

}
