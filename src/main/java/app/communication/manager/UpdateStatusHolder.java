/*
 * Holds the certificate query response for CryptoQueryTask and derives from it whether the
 * original query runs and which update status a result reports.
 */
package app.communication.manager;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.communication.result.MaintenanceStatus;
import eu.pelravex.android.finance.communication.result.UpdateStatus;

public class UpdateStatusHolder {

    public CommunicationResponse response;

    /**
     * Reads the stored response directly, so setResponse must come first.
     */
    public boolean isUpdateRequired() {
        return response.getUpdateStatus().getMode() != UpdateStatus.UpdateMode.NEW && response.getMaintenanceStatus().getMode() == MaintenanceStatus.MaintenanceMode.OFF;
    }

    public void clear() {
        this.response = null;
    }

    public CommunicationResponse applyUpdateStatus(CommunicationResponse data) {
        // Only ACTUAL_NEW is carried over: the result keeps its own header, packages and
        // maintenance status but takes the stored update status.
        if (response != null && response.getUpdateStatus().getMode() == UpdateStatus.UpdateMode.ACTUAL_NEW) {
            return new CommunicationResponse(data.getResponseHeader(), data.getPackageMap(), response.getUpdateStatus(), data.getMaintenanceStatus());
        } else {
            return data;
        }
    }

    public void setResponse(CommunicationResponse response) {
        this.response = response;
    }

}
