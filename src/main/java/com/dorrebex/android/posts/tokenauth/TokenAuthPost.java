/*
 * Request post named TOKEN_AUTH that Simple XML writes as the element "id" followed by an optional
 * "p0" element holding oTP. The post is built with the no-argument constructor and filled through
 * the chaining setter; equals and hashCode combine oTP with the superclass state.
 */
package com.dorrebex.android.posts.tokenauth;

import com.dorrebex.datatypes.SecureCharSequence;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Order(elements = {"id", "p0"})
public class TokenAuthPost extends PostInfoImpl {

    public static final String NAME = "TOKEN_AUTH";

    // Because required is false, a null oTP produces no p0 element on write, and a missing p0 on
    // read leaves the field null.
    @Element(name = "p0", required = false)
    private SecureCharSequence oTP;

    public TokenAuthPost() {
        super(NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        TokenAuthPost tokenAuthPost = (TokenAuthPost) obj;

        return (oTP != null ? oTP.equals(tokenAuthPost.oTP) : tokenAuthPost.oTP == null) && super.equals(obj);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (oTP != null ? oTP.hashCode() : 0);
        return result;
    }

    public TokenAuthPost setOTP(SecureCharSequence oTP) {
        this.oTP = oTP;
        return this;
    }
}
