/*
 * Carries a single optional card identifier, written as element p0 after id, under the fixed
 * request name NAME; setCardID returns the post so construction and setting can be chained.
 */
package com.dorrebex.android.posts.activatecard;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

@Order(elements = {"id", "p0"})
public class ActivateCardPost extends PostInfoImpl {

    public static final String NAME = "CARD_ACTV";

    @Element(name = "p0", required = false)
    private String cardID;

    public ActivateCardPost() {
        super(NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        if (!super.equals(obj)) return false;

        ActivateCardPost that = (ActivateCardPost) obj;
        return cardID != null ? cardID.equals(that.cardID) : that.cardID == null;

    }

    @Override
    public int hashCode() {
        // With a null cardID this gives 31 times the superclass hash, consistent with equals,
        // which treats two null IDs as equal.
        int result = super.hashCode();
        result = 31 * result + (cardID != null ? cardID.hashCode() : 0);
        return result;
    }

    public ActivateCardPost setCardID(String cardID) {
        this.cardID = cardID;
        return this;
    }
}
