/*
 * Request parameters for account-history paging, bound to the AH package by name through the base
 * class. They carry an optional p1 flag, and since it is not required, it is left out while null.
 */
package com.dorrebex.android.modules.accounthistory;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

import org.simpleframework.xml.Element;

public class AccountHistoryParams extends PagedPackageInfoImpl<AccountHistoryParams> {

    @Element(name = "p1", required = false)
    protected Boolean isExternalNumber;

    public AccountHistoryParams() {
        super(AccountHistoryPackage.NAME);
    }

    /**
     * Returns this so calls can be chained onto a constructor. Passing null unsets the flag.
     */
    public AccountHistoryParams setIsExternalNumber(Boolean isExternalNumber) {
        this.isExternalNumber = isExternalNumber;
        return this;
    }

    public AccountHistoryParams(String indexOfAccount) {
        super(AccountHistoryPackage.NAME);
        // Hands the account index to the inherited setIndex.
        setIndex(indexOfAccount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AccountHistoryParams that = (AccountHistoryParams) o;

        // The flag is compared null-safely, and only then is the paged base state compared.
        if (isExternalNumber != null ? !isExternalNumber.equals(that.isExternalNumber) : that.isExternalNumber != null) {
            return false;
        }

        return super.equals(o);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Folds in the same flag equals compares, with 0 for null, so equal params hash alike.
        result = 31 * result + (isExternalNumber != null ? isExternalNumber.hashCode() : 0);
        return result;
    }

}
