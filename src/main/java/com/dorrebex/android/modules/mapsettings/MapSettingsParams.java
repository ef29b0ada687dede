package com.dorrebex.android.modules.mapsettings;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the "MS" map settings package; the optional index selects a settings variant.
 */
public class MapSettingsParams extends PackageInfoImpl<MapSettingsParams> {

    public MapSettingsParams() {
        super(MapSettingsPackage.NAME);
    }

    public MapSettingsParams(String index) {
        super(MapSettingsPackage.NAME, index);
    }
}
