/*
 * Package request that names the balance summary package, with its own class as the type argument
 * of PackageInfoImpl.
 */
package app.datasource;

import com.dorrebex.android.modules.balancesummary.BalanceSummaryPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the balance summary package (BalanceSummaryPackage.NAME).
 */
public class DefaultDataSource extends PackageInfoImpl<DefaultDataSource> {

    public DefaultDataSource() {
        // No other state is set here.
        super(BalanceSummaryPackage.NAME);
    }
}
