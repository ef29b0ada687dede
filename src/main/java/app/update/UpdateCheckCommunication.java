/*
 * Carries the response of an update check and exposes its update status; the annotation names
 * UpdateDialogPresenter as the handler for it, and getStatus is a plain alias of getUpdateStatus.
 */
package app.update;

import app.communication.manager.QueryRequest;
import app.communication.response.ResponseHolder;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.UpdateStatus;

@DefaultResolver(UpdateDialogPresenter.class)
public class UpdateCheckCommunication extends ResponseHolder<Void>
{

    public UpdateCheckCommunication(QueryRequest query, CommunicationResponse communicationResponse)
    {
        super(query, communicationResponse);
    }

    public UpdateStatus getUpdateStatus()
    {
        return getResponse().getUpdateStatus();
    }

    public UpdateStatus getStatus()
    {
        return getUpdateStatus();
    }
}
