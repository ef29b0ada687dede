/*
 * Pairs a CommunicationResponse with a ProcessDataMode, which is the form ResponseDispatcher hands
 * to its delegate. The boolean overloads convert through ProcessDataMode.fromBoolean, and
 * isProcess checks for PROCESS.
 */
package app.communication.response;

import androidx.annotation.NonNull;

import eu.pelravex.android.finance.communication.result.CommunicationResponse;
import eu.pelravex.android.finance.repository.status.ProcessDataMode;

import java.io.Serializable;

public class ResponseWithMode implements Serializable {

    public ProcessDataMode mode;
    public CommunicationResponse response;

    /**
     * ResponseDispatcher's maintenance path uses this overload with false.
     */
    public ResponseWithMode(@NonNull CommunicationResponse response, boolean mode) {
        this(response, ProcessDataMode.fromBoolean(mode));
    }

    public ResponseWithMode(@NonNull CommunicationResponse response, ProcessDataMode mode) {
        this.mode = mode;
        this.response = response;
    }

    @NonNull
    public CommunicationResponse getResponse() {
        return response;
    }

    public ProcessDataMode getMode() {
        return mode;
    }

    public void setResponse(@NonNull CommunicationResponse response) {
        this.response = response;
    }

    public void setMode(boolean mode) {
        this.mode = ProcessDataMode.fromBoolean(mode);
    }

    public boolean isProcess() {
        // This is a reference comparison, so a null mode gives false.
        return ProcessDataMode.PROCESS == mode;
    }

}
