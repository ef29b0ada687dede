/*
 * Mutable holder for a communication type, request tag and request code, which AbstractRepository
 * stores and hands out through its presenter methods.
 */
package app.communication3;

import eu.pelravex.android.finance.communication.CommunicationType;

public class CommunicationInfo {

    public CommunicationType type;
    public String requestTag;
    /**
     * Boxed so that it can stay null. Only the three-argument constructor or setRequestCode sets
     * it, and the int argument is autoboxed.
     */
    public Integer requestCode;

    public CommunicationInfo() {
        // Leaves all three fields null.
        this.type = null;
    }

    public CommunicationInfo(CommunicationType type) {
        this.type = type;
    }

    public CommunicationInfo(CommunicationType type, int requestCode) {
        this.type = type;
        this.requestCode = requestCode;
    }

    public CommunicationType getType() {
        return type;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    public void setType(CommunicationType type) {
        this.type = type;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public void setRequestCode(Integer requestCode) {
        this.requestCode = requestCode;
    }
}
