/*
 * Builds the request for the exchange rates package, naming it with ExchangeRatePackage.NAME and,
 * in the second form, adding an index.
 */
package com.dorrebex.android.modules.exchangerate;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the "ER" exchange rates package.
 */
public class ExchangeRateParams extends PackageInfoImpl<ExchangeRateParams> {

    public ExchangeRateParams() {
        super(ExchangeRatePackage.NAME);
    }

    public ExchangeRateParams(String index) {
        super(ExchangeRatePackage.NAME, index);
    }
}
