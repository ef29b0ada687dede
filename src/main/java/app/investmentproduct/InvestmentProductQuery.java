package app.investmentproduct;

import com.dorrebex.android.modules.investmentproduct.InvestmentProductPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request info of the investment product package (InvestmentProductPackage.NAME); the index picks
 * the product list of one portfolio entry.
 */
public class InvestmentProductQuery extends PackageInfoImpl<InvestmentProductQuery> {
    public InvestmentProductQuery() {
        super(InvestmentProductPackage.NAME);
    }
}
