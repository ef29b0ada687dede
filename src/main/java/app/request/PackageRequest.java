package app.request;

import com.dorrebex.android.modules.profile.ProfilePackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the profile package (PR), which lists the user's profiles.
 */
public class PackageRequest extends PackageInfoImpl<PackageRequest> {

    public PackageRequest() {
        super(ProfilePackage.NAME);
    }
}
