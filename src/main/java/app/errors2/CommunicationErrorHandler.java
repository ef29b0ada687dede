/*
 * Turns a communication error action into a dialog, then into a ShowCommunicationErrorResult.
 * execute records the trace key and picks a header: from a registered CommunicationErrorProvider
 * if one supplies it, otherwise from the exception. It then runs a DialogRequest with that header
 * and the action's message. When the dialog finishes, the callback registered in initialize calls
 * dispatchMessage, so initialize must have run by then. An Error header finishes with ERROR here;
 * any other status is left to the subclass's handleMessage.
 */
package app.errors2;

import app.action.ActionCallback;
import app.action.ResultCallback;
import app.action.dispatch.ActionListeners;
import app.action.dispatch.BaseActionResolver;
import app.di.ComponentRegistry;
import app.dialog3.DialogRequest;
import app.tracing.TraceKey;
import app.tracing.TraceKeys;
import app.window.SimpleWindow2;

import eu.pelravex.android.finance.communication.query.serializer.response.Header;
import eu.pelravex.android.finance.communication.query.serializer.response.Status;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Handles communication errors.
 * 
 */
public abstract class CommunicationErrorHandler<A extends ShowCommunicationError> extends BaseActionResolver<A, ShowCommunicationErrorResult, SimpleWindow2>
{
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Recorded once for every error passed to execute.
     */
    public static final TraceKey errorKey = TraceKeys.of("COMMUNICATION_ERROR");

    /**
     * Called for a message whose status is not an error.
     *
     * @param showCommunicationMessageAction
     *        action with header and message
     *
     */
    public abstract void handleMessage(@NotNull DialogRequest showCommunicationMessageAction);

    /**
     * {@inheritDoc}
     *
     * Stores the callback and the helper and listens for finished {@link DialogRequest} actions.
     *
     */
    @Override
    public void initialize(@NotNull ResultCallback<ShowCommunicationErrorResult> callback, @NotNull SimpleWindow2 windowHelperProvider)
    {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(windowHelperProvider, "windowHelperProvider");
        this.callback = callback;
        helper = windowHelperProvider;
        // The dialog started in execute finishes here. Its header status then picks the result in
        // dispatchMessage.
        getActionProvider().forAction(DialogRequest.class).setCallback(new ActionCallback<DialogRequest, Void> ()
        {
            @Override
            public void onResult (DialogRequest action, Void v)
            {
                onDialogRequest(action, v);
            }

            public final void onDialogRequest (DialogRequest actionShowCommunicationMessageAction, Void result)
            {
                CommunicationErrorHandler.this.dispatchMessage(actionShowCommunicationMessageAction);
            }
        });
    }

    /**
     * Default header, built from the exception. For example, an SSLException maps to code 127 with
     * the error flag set, so the header status is Error and dispatchMessage later finishes with
     * ERROR.
     */
    public final Header toHeader (A action)
    {
        return CommunicationErrorMapper.fromException(action.getException()).toHeader();
    }

    /**
     * The dialog action is only checked for null; the result is always ERROR.
     */
    public void showErrorMessage (@NotNull DialogRequest actionShowCommunicationMessageAction)
    {
        Intrinsics.checkNotNullParameter(actionShowCommunicationMessageAction, "showCommunicationMessageAction");
        ActionListeners.finishWithResult(this, ShowCommunicationErrorResult.ERROR);
    }

    /**
     * {@inheritDoc}
     *
     * Sends {@link DialogRequest} message.
     *
     */
    @Override
    public void execute(@NotNull A action)
    {
        Intrinsics.checkNotNullParameter(action, "caller");
        errorKey.record();

        // The provider is optional. With no registered provider, or a mapper that returns null for
        // this action, the header falls back to toHeader below.
        Function1<ShowCommunicationError, Header> headerMapper = null;
        CommunicationErrorProvider errorProvider = ComponentRegistry.get(CommunicationErrorProvider.class);

        if (errorProvider != null)
        {
            headerMapper = errorProvider.getHeaderMapper();
        }

        Header header = null;
        if (headerMapper != null)
        {
            header = headerMapper.invoke(action);
        }

        if (header == null)
        {
            header = toHeader(action);
        }
        // Only starts the dialog. This handler does not finish here; it finishes later, when the
        // DialogRequest callback reaches dispatchMessage.
        getActionProvider().execute(new DialogRequest(header, action.getMessage()));
    }

    /**
     * Sends special result based on the status of DialogRequest.
     *
     * @param showCommunicationMessageAction
     *        action with header and message
     *
     */
    public void dispatchMessage (@NotNull DialogRequest showCommunicationMessageAction)
    {
        Intrinsics.checkNotNullParameter(showCommunicationMessageAction, "showCommunicationMessageAction");
        Header header = showCommunicationMessageAction.getHeader();
        // Any non-Error status takes the handleMessage branch, such as the Warning the default
        // mapper gives for timeouts and other IO failures.
        if (header.getStatus() == Status.Error)
        {
            showErrorMessage(showCommunicationMessageAction);
        }
        else
        {
            handleMessage(showCommunicationMessageAction);
        }
    }

    /**
     * Holder with no members. Its public constructor ignores the marker argument and forwards to
     * the private one.
     */
    public static final class Companion
    {
        public Companion (DefaultConstructorMarker marker)
        {
            this();
        }

        private Companion ()
        {
        }
    }

}
