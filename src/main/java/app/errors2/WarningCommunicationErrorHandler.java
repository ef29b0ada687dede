/*
 * Handler for plain ShowCommunicationError actions. A dialog whose header status is not Error
 * finishes with WARNING, which the IsWarningResult filter lets through to listeners.
 */
package app.errors2;

import app.action.dispatch.ActionListeners;
import app.dialog3.DialogRequest;

import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowCommunicationErrorResult;

import org.jetbrains.annotations.NotNull;

public class WarningCommunicationErrorHandler extends CommunicationErrorHandler<ShowCommunicationError>
{
    @Override
    public void handleMessage (@NotNull DialogRequest showCommunicationMessageAction)
    {
        ActionListeners.finishWithResult(this, ShowCommunicationErrorResult.WARNING);
    }
}
