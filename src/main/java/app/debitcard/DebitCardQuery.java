/*
 * Package request that names the debit card package; everything beyond the name comes from
 * PackageInfoImpl.
 */
package app.debitcard;

import com.dorrebex.android.modules.debitcard.DebitCardPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the debit card package (DebitCardPackage.NAME).
 */
public class DebitCardQuery extends PackageInfoImpl<DebitCardQuery> {

    public DebitCardQuery() {
        // The name is given once, at construction.
        super(DebitCardPackage.NAME);
    }
}
