package app.notificationrequest;

import com.dorrebex.android.modules.notification.NotificationPackage;

import eu.pelravex.android.finance.communication.query.serializer.request.PagedPackageInfoImpl;

/**
 * Request for the notification list package (NotificationPackage.NAME). Paging comes from the
 * superclass.
 */
public class NotificationPackageInfo extends PagedPackageInfoImpl<NotificationPackageInfo> {

    public NotificationPackageInfo() {
        super(NotificationPackage.NAME);
    }
}
