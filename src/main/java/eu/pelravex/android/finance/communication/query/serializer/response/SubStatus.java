/*
 * Optional finer-grained codes a response header may carry next to its status; the header field
 * stays null when the element is absent.
 */
package eu.pelravex.android.finance.communication.query.serializer.response;

public enum SubStatus
{
    Activate, SetPassword, ChangePassword, AutoLogin, ActvToken, DeActivation, StartMenu, ChoiceObject, AuthorizationErrors, NextStep, FxTransactionSummary, StartVendorPayment, LaunchDynamicForm, InitCertificate, RefreshLoginPage, ChangeWebPassword, SetAppPin, RenewCertificate, LimitExceeded, LimitNotExceeded, ContextAction, TryAgain, AccessBlocked, InvalidProfile
}
