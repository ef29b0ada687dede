package app.notificationactionrequest;

import com.dorrebex.android.modules.notificationaction.NotificationActionPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfoImpl;

/**
 * Request for the actions of one notification (NotificationActionPackage.NAME), selected by the
 * notification's object id.
 */
public class NotificationActionPackageInfo extends PackageInfoImpl<NotificationActionPackageInfo> {

    public NotificationActionPackageInfo() {
        super(NotificationActionPackage.NAME);
    }

    public NotificationActionPackageInfo(String notificationId) {
        super(NotificationActionPackage.NAME, notificationId);
    }
}
