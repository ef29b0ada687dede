/*
 * Names a request for one package: its only constructor passes the fixed e-invoice package name to
 * PackageInfoImpl, adding nothing else.
 */
package app.params;

import com.dorrebex.android.modules.einvoice.EInvoicePackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the e-invoice package (EInvoicePackage.NAME).
 */
public class BankingParams extends PackageInfoImpl<BankingParams> {

    public BankingParams() {
        super(EInvoicePackage.NAME);
    }
}
