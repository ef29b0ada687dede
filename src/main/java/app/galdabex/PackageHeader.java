package app.galdabex;

import com.dorrebex.android.modules.galdabex.GaldaBexPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

/**
 * Request info of the cyclic transfers package (GaldaBexPackage.NAME), paged like the list that
 * asks for it.
 */
public class PackageHeader extends PagedPackageInfoImpl<PackageHeader> {
    public PackageHeader() {
        super(GaldaBexPackage.NAME);
    }
}
