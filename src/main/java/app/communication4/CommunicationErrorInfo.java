/*
 * Mutable, serializable carrier for a failed communication's message, numeric code, channel type
 * and update flags. It is read through the ErrorDetails and CommunicationTypeProvider views. The
 * fields are public and also have plain getters and setters, so both paths read and change the
 * same state.
 */
package app.communication4;

import eu.pelravex.android.finance.communication.CommunicationType;

import app.cache.FlagPair;

import java.io.Serializable;

public class CommunicationErrorInfo implements ErrorDetails, CommunicationTypeProvider, Serializable {
    public String errorMessage;
    public Integer errorCode;
    /**
     * Stays null until a caller sets it, so anyone calling getCommunicationType must handle the
     * missing case.
     */
    public CommunicationType communicationType = null;
    /**
     * Starts as a pair of false flags rather than null, but setUpdateParams accepts any value,
     * including null.
     */
    public FlagPair updateParams = new FlagPair(false, false);

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public CommunicationType getCommunicationType() {
        return communicationType;
    }

    public FlagPair getUpdateParams() {
        return updateParams;
    }

    @Override
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setCommunicationType(CommunicationType communicationType) {
        this.communicationType = communicationType;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setUpdateParams(FlagPair updateParams) {
        this.updateParams = updateParams;
    }
}
