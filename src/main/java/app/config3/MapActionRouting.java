/*
 * Registers the handler class for each caller type: the constructor pairs twenty caller classes
 * with handler classes through forCaller and handledBy. They cover communication errors, dialogs,
 * update checks, response results, phone calls, window resolution, QR scanning, map actions,
 * inactivity, certificate flows and empty results, and each caller class appears exactly once.
 */
package app.config3;

import app.action4.LogoutAction;
import app.action4.RefreshAction;
import app.action4.ValidateAction;
import app.authorization.AuthorizationSummaryWindow;
import app.albeno.SerializableAlbeNo;
import app.albeno.SerializableBooleanStore;
import app.certificate2.CertificateRenewResolver;
import app.certificate2.CertificateSignResolver;
import app.communication.response.ResponseResultFactory;
import app.dialog3.AlertDialogPresenter;
import app.dialog3.DialogRequest;
import app.errors2.WarningCommunicationErrorHandler;
import app.errors2.WarningPostCommunicationErrorHandler;
import app.inactivity.InactivityLogoutFlow;
import app.inactivity.LogoutDialog;
import app.inactivity2.InactivityFlag;
import app.inactivity2.InactivityStatus;
import app.invest2.VirtualActionHandler;
import app.map.details.MapDetailsAdditionalAction;
import app.maps.filter.MapFilterAction;
import app.phonecall.PhoneCallAction;
import app.phonecall.PhoneCallFragment;
import app.qrcode3.EmptyResult;
import app.qrcode3.QrCodeResolver;
import app.qrscanner.QrCodeScannerPage;
import app.resulthandler.EmptyResultHandler;
import app.update.UpdateCheckCommunication;
import app.update.UpdateDialogPresenter;
import app.window.InvalidCertificateResolver;
import app.window.ManagerHolder;
import app.window4.OldWindowResolver;
import app.window4.WindowResolverCaller;

import com.dorrebex.android.actions.impl.ActionResolversFactoryImpl;

import eu.pelravex.android.finance.maps.action.MapActions;
import eu.pelravex.android.finance.repository.error.ShowCommunicationError;
import eu.pelravex.android.finance.repository.error.ShowPostCommunicationError;

public class MapActionRouting extends ActionResolversFactoryImpl {

	public MapActionRouting() {
		super(null, ManagerHolder.class);

        // Both communication-error variants go to warning handlers, one for ordinary errors and
        // one for post communication errors.
        forCaller(ShowCommunicationError.class).handledBy(WarningCommunicationErrorHandler.class);
        forCaller(ShowPostCommunicationError.class).handledBy(WarningPostCommunicationErrorHandler.class);
        forCaller(DialogRequest.class).handledBy(AlertDialogPresenter.class);
        forCaller(UpdateCheckCommunication.class).handledBy(UpdateDialogPresenter.class);
        // Each ResponseResultFactory result kind gets its own handler: OK results go to
        // validation, errors to logout and warnings to refresh, and further result kinds are
        // registered below.
        forCaller(ResponseResultFactory.OkResult.class).handledBy(ValidateAction.class);
        forCaller(ResponseResultFactory.ErrorResult.class).handledBy(LogoutAction.class);
        forCaller(ResponseResultFactory.WarningResult.class).handledBy(RefreshAction.class);
        forCaller(PhoneCallAction.class).handledBy(PhoneCallFragment.class);
        forCaller(WindowResolverCaller.class).handledBy(OldWindowResolver.class);
        forCaller(QrCodeResolver.class).handledBy(QrCodeScannerPage.class);
        // The two map action types use different handlers: object actions go to the filter action
        // and settings actions to the details additional action.
        forCaller(MapActions.MapObjectAction.class).handledBy(MapFilterAction.class);
        forCaller(MapActions.MapSettingsAction.class).handledBy(MapDetailsAdditionalAction.class);
        forCaller(ResponseResultFactory.VirtualResult.class).handledBy(VirtualActionHandler.class);
        forCaller(ResponseResultFactory.AuthResult.class).handledBy(AuthorizationSummaryWindow.class);
        forCaller(ResponseResultFactory.InvalidCertificateResult.class).handledBy(InvalidCertificateResolver.class);
        // Inactivity has two callers: the flag goes to the logout flow and the status to the
        // logout dialog.
        forCaller(InactivityFlag.class).handledBy(InactivityLogoutFlow.class);
        forCaller(InactivityStatus.class).handledBy(LogoutDialog.class);
        // The two serializable value types are routed to the certificate sign and renew resolvers,
        // in that order.
        forCaller(SerializableAlbeNo.class).handledBy(CertificateSignResolver.class);
        forCaller(SerializableBooleanStore.class).handledBy(CertificateRenewResolver.class);
        forCaller(EmptyResult.class).handledBy(EmptyResultHandler.class);
	}

}
