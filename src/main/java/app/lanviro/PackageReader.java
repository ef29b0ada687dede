package app.lanviro;

import com.dorrebex.android.modules.lanviro.LanviRoPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

/**
 * Request for the loan schedule package (LanviRoPackage.NAME). Paging comes from the superclass.
 */
public class PackageReader extends PagedPackageInfoImpl<PackageReader> {

    public PackageReader() {
        super(LanviRoPackage.NAME);
    }
}
