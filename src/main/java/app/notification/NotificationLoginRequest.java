/*
 * Holds a single notification id that can be null and can be changed. The DefaultResolver
 * annotation pairs the request with the resolver that performs the login and the action lookup.
 */
package app.notification;

import com.dorrebex.android.actions.DefaultResolver;

import app.action.Action2;
import eu.pelravex.base.mobilebanking.ui.base.notifications.login.ContextLoginResult;

import org.jetbrains.annotations.Nullable;

/**
 * Request resolved by the [ContextLoginActionResolver] class into a [ContextLoginResult]
 * for the notification with the given id.
 */
@DefaultResolver(value = ContextLoginActionResolver.class)
public final class NotificationLoginRequest implements Action2<ContextLoginResult> {

    /**
     * Can be null and can change after construction. The resolver passes it as the index of the
     * repository query.
     */
    @Nullable
    public String notificationId;

    public NotificationLoginRequest(@Nullable String notificationId) {
        this.notificationId = notificationId;
    }

    @Nullable
    public final String getNotificationId() {
        return notificationId;
    }

    public final void setNotificationId(@Nullable String notificationId) {
        this.notificationId = notificationId;
    }
}
