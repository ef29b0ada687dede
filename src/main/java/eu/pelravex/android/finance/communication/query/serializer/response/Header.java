/*
 * Models a response header read by Simple XML: a required status, plus an optional message,
 * sub-status and token. After parsing, the commit hook copies any received token into the shared
 * SessionToken. Every parsed header that carries a token therefore updates that shared state as a
 * side effect of deserialization.
 */
package eu.pelravex.android.finance.communication.query.serializer.response;

import app.communication2.SessionToken;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.core.Commit;

public class Header implements Serializable
{
    public static final String MESSAGE_TAG = "m";
    public static final String STATUS_TAG = "s";
    public static final String SUB_STATUS_TAG = "g";
    public static final String TOKEN_TAG = "t";

    @Element(name = MESSAGE_TAG, required = false)
    private HeaderMessage message = null;
    /**
     * Marked required, so Simple XML fails to read a response whose header lacks the status
     * element.
     */
    @Element(name = STATUS_TAG, required = true)
    private Status status = null;

    @Element(name = TOKEN_TAG, required = false)
    private String token = null;

    @Element(name = SUB_STATUS_TAG, required = false)
    private SubStatus subStatus = null;

    public Header()
    {
        super();
    }

    /**
     * Builds a header in code, with token and sub-status left null, so commit has nothing to copy
     * for it.
     */
    public Header(HeaderMessage message, Status status)
    {
        super();
        this.message = message;
        this.status = status;
    }

    public HeaderMessage getMessage()
    {
        return message;
    }

    public Status getStatus()
    {
        return status;
    }

    public SubStatus getSubStatus()
    {
        return subStatus;
    }

    /**
     * Simple XML calls this after filling the fields, so a received token goes to SessionToken.
     * When no token element is present, the stored token is left unchanged.
     */
    @Commit
    public void commit()
    {
        if (token != null)
        {
            SessionToken.INSTANCE.setToken(token);
        }
    }

    public String getToken()
    {
        return token;
    }

    public void setMessage(HeaderMessage message)
    {
        this.message = message;
    }

    /**
     * The token is not included in the text.
     */
    @Override
    public String toString()
    {
        return "Header{" + "message='" + message + '\'' + ", status=" + status + ", mSubStatus=" + subStatus + '}';
    }
}
