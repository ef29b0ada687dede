/*
 * Request parameters for the transaction details package: the package name plus an optional
 * transaction id, sent as XML element p0. The setter returns this so calls can be chained, and
 * equals and hashCode include the id along with the base package info.
 */
package com.dorrebex.android.modules.dstransactiondetails;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;

public class DsTransactionDetailsParams extends PackageInfoImpl<DsTransactionDetailsParams> {
    /**
     * Optional element; it stays null until setTransactionId is called.
     */
    @Element(name = "p0", required = false)
    protected String transactionId;

    public DsTransactionDetailsParams() {
        super(DsTransactionDetailsPackage.NAME);
    }

    public String getTransactionId() {
        return transactionId;
    }

    //Set the transaction identifier and return these params for chaining.
    public DsTransactionDetailsParams setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            DsTransactionDetailsParams that = (DsTransactionDetailsParams) o;
            // Null-aware compare: two missing ids count as equal, and only then is the base info
            // compared.
            if (this.transactionId != null ? !this.transactionId.equals(that.transactionId) : that.transactionId != null) {
                return false;
            }

            return super.equals(o);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hash of the base info times 31, plus the id's hash or 0 when the id is null.
        result = 31 * result + (this.transactionId != null ? this.transactionId.hashCode() : 0);
        return result;
    }
}
