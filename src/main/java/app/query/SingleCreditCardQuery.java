/*
 * Builds the request for the credit card package by passing only CreditCardPackage.NAME to
 * PackageInfoImpl, with no id.
 */
package app.query;

import com.dorrebex.android.modules.creditcard.CreditCardPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the credit card package (CreditCardPackage.NAME).
 */
public class SingleCreditCardQuery extends PackageInfoImpl<SingleCreditCardQuery> {

    public SingleCreditCardQuery() {
        super(CreditCardPackage.NAME);
    }
}
