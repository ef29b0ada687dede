/*
 * The no-argument constructor fixes the package name on the base request, so every instance names
 * the same package.
 */
package app.agreement;

import com.dorrebex.android.modules.solvolin.SolvoLinPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the e-invoice agreement package (SolvoLinPackage.NAME).
 */
public class PackageContext extends PackageInfoImpl<PackageContext> {

    public PackageContext() {
        super(SolvoLinPackage.NAME);
    }
}
