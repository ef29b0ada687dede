/*
 * Package request that names the credit package; everything beyond the name comes from
 * PackageInfoImpl.
 */
package app.data;

import com.dorrebex.android.modules.credit.CreditPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the credit package (CreditPackage.NAME).
 */
public class DataSource extends PackageInfoImpl<DataSource> {

    public DataSource() {
        // The package name is the only value set here.
        super(CreditPackage.NAME);
    }
}
