/*
 * Maps window code -41 to an InformationFormController built from the given bundle of parameters.
 */
package app.information.ui;

import android.os.Bundle;

import app.ui.WindowFactory;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

public class InformationWindowFactory extends WindowFactory {

	@Override
	public int getWindowCode() {
		return -41;
	}

	@Override
	public ActivityController createControllerFromArguments(Bundle aStateData) {
		return new InformationFormController(aStateData);
	}
}
