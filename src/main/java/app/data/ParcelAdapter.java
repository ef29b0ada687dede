/*
 * Package request that names the watched currency package; the rest of its behaviour is inherited
 * from PackageInfoImpl.
 */
package app.data;

import com.dorrebex.android.modules.watchedcurrency.WatchedCurrencyPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the watched currency package (WatchedCurrencyPackage.NAME).
 */
public class ParcelAdapter extends PackageInfoImpl<ParcelAdapter> {

    public ParcelAdapter() {
        // The name is passed once, at construction.
        super(WatchedCurrencyPackage.NAME);
    }
}
