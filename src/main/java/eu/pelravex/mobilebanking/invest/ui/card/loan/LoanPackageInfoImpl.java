/*
 * Request package that adds one required Simple XML element named p0, a SeparatedList of
 * parameters, to the method and constructor info kept by PackageInfoImpl.
 */
package eu.pelravex.mobilebanking.invest.ui.card.loan;

import com.dorrebex.datatypes.SeparatedList;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;

public class LoanPackageInfoImpl<V extends PackageInfoImpl> extends PackageInfoImpl {

    @Element(name="p0", required = true)
    private SeparatedList list;

    public LoanPackageInfoImpl(String method, String constructorInfo, SeparatedList params) {
        super(method, constructorInfo);

        this.list = params;
    }
}
