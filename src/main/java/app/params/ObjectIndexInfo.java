package app.params;

import com.dorrebex.android.modules.mapdetails.MapDetailsPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the details of one map object (MapDetailsPackage.NAME), selected by its index.
 */
public class ObjectIndexInfo extends PackageInfoImpl<ObjectIndexInfo> {

    public ObjectIndexInfo() {
        super(MapDetailsPackage.NAME);
    }

    public ObjectIndexInfo(String index) {
        super(MapDetailsPackage.NAME, index);
    }
}
