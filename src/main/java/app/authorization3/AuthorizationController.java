/*
 * Extends AuthorizationHandler to remember the authorization type of the most recent operation
 * summary. showOperationSummary records the type in mode and then hands all arguments to the base
 * handler, and getMode reads that value back. Until a summary has been shown, mode stays
 * AuthorizationMode.NONE.
 */
package app.authorization3;

import app.communication2.CommunicationContext;

import app.certificate.AuthorizationHandler;

import com.dorrebex.android.modules.authorization.Authorization;
import com.dorrebex.android.modules.authorization.AuthorizationMode;
import com.dorrebex.android.modules.authorization.AuthorizationOptions;
import com.dorrebex.android.modules.common.QuareLioHeader;
import com.dorrebex.android.modules.common.QuareLioItem;

import eu.pelravex.base.mobilebanking.ui.base.ControllerHost;

import java.util.List;

public class AuthorizationController extends AuthorizationHandler {

	/**
	 * Changes only in showOperationSummary here, but the field is public and can also be written
	 * from outside.
	 */
	public AuthorizationMode mode = AuthorizationMode.NONE;

	public AuthorizationController(ControllerHost aController) {
		super(aController);
	}

	@Override
	public void showOperationSummary(CommunicationContext  communicationContext,
								Authorization authorization,
								List<QuareLioItem> aPaymentDetailsRows,
								List<QuareLioHeader> aPaymentDetailsGroups,
								List<AuthorizationOptions> aAuthorizationOptions) throws Exception {
		// Stored before the super call, so the mode is already recorded even if the base handler
		// throws.
		mode = authorization.getAuthorizationType();
		super.showOperationSummary(communicationContext, authorization, aPaymentDetailsRows,
				aPaymentDetailsGroups, aAuthorizationOptions);
	
	}

	public AuthorizationMode getMode(){
		return mode;
	}
}
