/*
 * Notification types, which NotificationActivity maps to a login, a query or no step.
 */
package eu.pelravex.base.mobilebanking.ui.base.notifications.login;

public enum NotificationActionType {
    LOGIN_AND_ASK,
    ASK,
    DO_NOTHING,
    EXTERNAL_AUTHORIZATION
}
