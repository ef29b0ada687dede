/*
 * Same non-Error outcome for ShowPostCommunicationError: handleMessage finishes with WARNING. An
 * Error header still finishes with ERROR through the inherited showErrorMessage.
 */
package app.errors2;

import app.action.dispatch.ActionListeners;
import app.dialog3.DialogRequest;

import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

import org.jetbrains.annotations.NotNull;

/**
 * Handles post communication errors.
 *
 */
public class WarningPostCommunicationErrorHandler extends CommunicationErrorHandler<ShowPostCommunicationError>
{
    @Override
    public void handleMessage (@NotNull DialogRequest showCommunicationMessageAction)
    {
        ActionListeners.finishWithResult(this, ShowCommunicationErrorResult.WARNING);
    }
}
