package app.params;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for a package that needs no parameters besides its name.
 */
public class PackageParams extends PackageInfoImpl<PackageParams> {

    public PackageParams(String name) {
        super(name);
    }
}
