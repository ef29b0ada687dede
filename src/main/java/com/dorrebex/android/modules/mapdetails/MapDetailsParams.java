package com.dorrebex.android.modules.mapdetails;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the "MO" details of one map object; the object id is sent as the package index.
 */
public class MapDetailsParams extends PackageInfoImpl<MapDetailsParams> {

    public MapDetailsParams() {
        super(MapDetailsPackage.NAME);
    }

    public MapDetailsParams(String objectIndex) {
        super(MapDetailsPackage.NAME, objectIndex);
    }
}
