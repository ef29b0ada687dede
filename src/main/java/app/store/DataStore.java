/*
 * Adds nothing to PackageInfoImpl but the currency package name, fixed at construction. It has no
 * fields or methods of its own.
 */
package app.store;

import com.dorrebex.android.modules.currency.CurrencyPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the currency package (CurrencyPackage.NAME).
 */
public class DataStore extends PackageInfoImpl<DataStore> {

    public DataStore() {
        super(CurrencyPackage.NAME);
    }
}
