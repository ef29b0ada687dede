/*
 * Base for serializable response tokens that read an optional token string from the same "t"
 * element name that Header uses.
 */
package eu.pelravex.android.finance.communication.query.serializer.response;

import java.io.Serializable;

import org.simpleframework.xml.Element;

public abstract class BaseCommunicationToken implements Serializable
{
    @Element(name = Header.TOKEN_TAG, required = false)
    protected String token = null;
}
