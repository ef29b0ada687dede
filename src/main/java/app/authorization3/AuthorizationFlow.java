/*
 * Payment form fragment whose controller is an AuthorizationScreen and which records accepted
 * terms from a returned activity result. After the base handling runs, it sets the
 * PrepaidPreferences accepted-terms flag only when data came back, the session uses server
 * communication, the result code is 1000, the close result extra equals the OK value, and the
 * controller's authorization mode is DECLARATION.
 */
package app.authorization3;

import android.content.Intent;
import android.os.Bundle;

import app.payment.PaymentFormFragment;

import app.preferences.PrepaidPreferences;

import com.dorrebex.android.modules.authorization.AuthorizationMode;

import eu.pelravex.android.finance.communication.CommunicationType;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

public class AuthorizationFlow extends PaymentFormFragment {

	@Override
	public ActivityController createControllerFromArguments(Bundle aArguments) {
		return new AuthorizationScreen(aArguments);
	}
	
	@Override
	public void onActivityResultReceived(int aRequestCode, int aResultCode, Intent aData) {
		super.onActivityResultReceived(aRequestCode, aResultCode, aData);
		if(aData == null || !sessionInfo.getCommunicationType().equals(CommunicationType.SERVER) || aResultCode != 1000){
			return;
		}
		String closeResult = aData.getStringExtra("eu.pelravex.CloseResult");
		// A compareTo result of 0 means the strings are equal; a missing extra or any other close
		// result stops here.
		if (closeResult == null || closeResult.compareTo("eu.pelravex.CloseResultOk") != 0){
			return;
		}
		// The cast relies on getController returning the AuthorizationScreen built in
		// createControllerFromArguments.
		if (((AuthorizationScreen)getController()).getAuthorizationMode() == AuthorizationMode.DECLARATION){
			getEventBus().getPrefs(PrepaidPreferences.class).setIsAcceptedTerms(true);
		}
	}

}
