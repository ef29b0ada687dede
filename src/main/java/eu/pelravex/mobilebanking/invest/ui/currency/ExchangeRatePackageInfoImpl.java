/*
 * Request package that carries one required XML element p0, the integer data source, alongside
 * PackageInfoImpl's constructor info.
 */
package eu.pelravex.mobilebanking.invest.ui.currency;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

import org.simpleframework.xml.Element;

public class ExchangeRatePackageInfoImpl<V extends PackageInfoImpl> extends PackageInfoImpl {

    @Element(name = "p0", required = true)
    private int dataSource;

    public ExchangeRatePackageInfoImpl(String constructorInfo, int dataSource) {
        super(constructorInfo);

        this.dataSource = dataSource;
    }

    public <V> V setDataSource(int dataSource) {
        this.dataSource = dataSource;
        // This unchecked cast to the caller's V allows chaining but throws ClassCastException if V
        // does not match.
        return (V) this;
    }
}
