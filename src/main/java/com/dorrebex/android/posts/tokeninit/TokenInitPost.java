/*
 * Request post named TOKEN_INIT that Simple XML writes as the element "id" followed by an optional
 * "p0" element carrying clientID. The setter returns this so that creation and filling can be
 * chained, and equals and hashCode fold clientID into the superclass state.
 */
package com.dorrebex.android.posts.tokeninit;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Order(elements = {"id", "p0"})
public class TokenInitPost extends PostInfoImpl {

    public static final String NAME = "TOKEN_INIT";

    @Element(name = "p0", required = false)
    private String clientID;

    public TokenInitPost() {
        super(NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The classes must match exactly, so a subclass instance never equals a TokenInitPost,
        // even when its clientID is the same.
        if (obj == null || getClass() != obj.getClass()) return false;

        TokenInitPost tokenInitPost = (TokenInitPost) obj;

        return (clientID != null ? clientID.equals(tokenInitPost.clientID) : tokenInitPost.clientID == null) &&
                super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (clientID != null ? clientID.hashCode() : 0);
        return result;
    }

    public TokenInitPost setClientID(String clientID) {
        this.clientID = clientID;
        return this;
    }
}
