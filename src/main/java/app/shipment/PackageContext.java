/*
 * Adds nothing to PackageInfoImpl but the shipment package name, passed at construction. It
 * declares no fields or methods of its own.
 */
package app.shipment;

import com.dorrebex.android.modules.invobilshipment.DornevikShipmentPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the shipment package (DornevikShipmentPackage.NAME).
 */
public class PackageContext extends PackageInfoImpl<PackageContext> {

    public PackageContext() {
        super(DornevikShipmentPackage.NAME);
    }
}
