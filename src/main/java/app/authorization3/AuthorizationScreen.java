/*
 * Payment form controller that installs an AuthorizationController as the communication handler's
 * footer and exposes the authorization mode that controller last recorded.
 */
package app.authorization3;

import android.os.Bundle;

import app.payment.PaymentFormController;

import com.dorrebex.android.modules.authorization.AuthorizationMode;

public class AuthorizationScreen extends PaymentFormController {

	public AuthorizationController authController;

	public AuthorizationScreen(Bundle params) {
		super(params);

		// Comes after super(params), as Java requires; the new controller takes this screen as its
		// host.
		authController = new AuthorizationController(this);
		getCommunicationHandler().setFooter(authController);
	}

	public AuthorizationMode getAuthorizationMode(){
		return authController.getMode();
	}
	
}
