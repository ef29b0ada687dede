/*
 * Pairs how a communication ended (complete, unavailable or cancelled) with the update status the
 * response reported.
 */
package eu.pelravex.model.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eu.pelravex.android.finance.communication.result.UpdateStatus;

public class CommunicationStatus {
    public enum CommunicationStatusType{
        COMPLETE,
        UNAVAILABLE,
        CANCEL
    }

    public CommunicationStatusType statusType;
    public UpdateStatus updateStatus;

    public CommunicationStatus(CommunicationStatusType status, @Nullable UpdateStatus newVersionInfo) {
        statusType = status;
        updateStatus = newVersionInfo;
        if (newVersionInfo == null)
            updateStatus = new UpdateStatus(UpdateStatus.UpdateMode.ACTUAL, null);
    }

    public CommunicationStatus(CommunicationStatusType status) {
        this(status, null);
    }

    @NonNull
    public UpdateStatus getUpdateStatus() {
        return updateStatus;
    }

    public CommunicationStatusType getStatusType() {
        return  statusType;
    }
}
