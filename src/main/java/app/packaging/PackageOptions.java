/*
 * Names a request for one package: its only constructor passes the fixed notification package name
 * to the generic PackageInfoImpl superclass.
 */
package app.packaging;

import com.dorrebex.android.modules.notification.NotificationPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the notification list package (NotificationPackage.NAME).
 */
public class PackageOptions extends PackageInfoImpl<PackageOptions> {

    public PackageOptions() {
        super(NotificationPackage.NAME);
    }
}
