/*
 * Adds nothing to PackageInfoImpl but the deposit package name, fixed at construction. It has no
 * fields or methods of its own.
 */
package app.store;

import com.dorrebex.android.modules.deposit.DepositPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the deposit package (DepositPackage.NAME).
 */
public class PackageStore extends PackageInfoImpl<PackageStore> {

    public PackageStore() {
        super(DepositPackage.NAME);
    }
}
