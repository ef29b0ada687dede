package app.query;

import com.dorrebex.android.modules.information.InformationPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for one information page (InformationPackage.NAME), selected by its id.
 */
public class PackageQuery extends PackageInfoImpl<PackageQuery> {

    public PackageQuery(String informationId) {
        super(InformationPackage.NAME, informationId);
    }
}
