/*
 * Response holder with no payload value that exposes the maintenance status of the communication
 * response. Its DefaultResolver annotation names MaintenanceDialogResolver as the default
 * resolver.
 */
package app.maintenance;

import app.communication.manager.QueryRequest;
import app.communication.response.ResponseHolder;

import com.dorrebex.android.actions.DefaultResolver;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.MaintenanceStatus;

@DefaultResolver(MaintenanceDialogResolver.class)
public class MaintenanceResult extends ResponseHolder<Void> {

    public MaintenanceResult(QueryRequest request, CommunicationResponse response) {
        super(request, response);
    }

    public MaintenanceStatus getMaintenanceStatus() {
        // Reads the status from the held response on each call.
        return getResponse().getMaintenanceStatus();
    }
}
