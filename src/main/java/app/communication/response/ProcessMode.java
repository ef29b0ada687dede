/*
 * Serializable holder of a ProcessDataMode that travels as the second argument next to a
 * ResponseWrapper in result callbacks. The boolean constructor and setMode convert through
 * ProcessDataMode.fromBoolean, and the no-argument constructor passes true.
 */
package app.communication.response;

import eu.pelravex.android.finance.repository.status.ProcessDataMode;

import java.io.Serializable;

public class ProcessMode implements Serializable {

    public ProcessDataMode mode;

    public ProcessMode() {
        this(true);
    }

    public ProcessMode(boolean mode) {
        this(ProcessDataMode.fromBoolean(mode));
    }

    public ProcessMode(ProcessDataMode mode) {
        this.mode = mode;
    }

    public ProcessDataMode getMode() {
        return mode;
    }

    public void setMode(boolean mode) {
        this.mode = ProcessDataMode.fromBoolean(mode);
    }

    /**
     * This is a reference comparison, so a null mode gives false.
     */
    public boolean isProcess() {
        return ProcessDataMode.PROCESS == mode;
    }



}
