/*
 * Builds the DS_TRANSACTION_ACTION post: p0 names the transaction and p1 carries the chosen
 * action, in the element order the Order annotation fixes after the inherited id. Both fields join
 * the base post's fields in equals and hashCode.
 */
package com.dorrebex.android.posts.dstransactionaction;

import eu.pelravex.android.finance.communication.query.serializer.request.PostInfoImpl;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;

/**
 * Confirms or rejects one card-purchase (DS) transaction.
 */
@Order(elements = {"id", "p0", "p1"})
public class DsTransactionActionPost extends PostInfoImpl {

    public static final String NAME = "DS_TRANSACTION_ACTION";

    @Element(name = "p0", required = false)
    private String transactionId;

    // Written as the enum constant's name, CONFIRM or REJECT, and left out of the XML when unset.
    @Element(name = "p1", required = false)
    private DsTransactionAction action;

    public DsTransactionActionPost() {
        super(NAME);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        DsTransactionActionPost that = (DsTransactionActionPost) obj;

        // Both fields are compared null-safely before the base post is asked.
        if (transactionId != null ? !transactionId.equals(that.transactionId) : that.transactionId != null) {
            return false;
        }
        if (action != null ? !action.equals(that.action) : that.action != null) {
            return false;
        }

        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        // Uses the same order as equals, so the transactionId hash is multiplied by 31 once more
        // than the action hash; a null field adds 0.
        hashCode = 31 * hashCode + (transactionId != null ? transactionId.hashCode() : 0);
        hashCode = 31 * hashCode + (action != null ? action.hashCode() : 0);
        return hashCode;
    }

    // Every setter returns this, so a post can be built in one chained expression.
    public DsTransactionActionPost setAction(DsTransactionAction action) {
        this.action = action;
        return this;
    }

    // Chains with setAction in either order, since each setter only sets its own field.
    public DsTransactionActionPost setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }
}
