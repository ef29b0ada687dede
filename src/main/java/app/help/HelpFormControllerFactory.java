/*
 * Builds a HelpFormController from the launch arguments for window -151, the same id
 * HelpFormController requests in createRequest.
 */
package app.help;

import android.os.Bundle;

import app.information.ui.InformationWindowFactory;

import eu.pelravex.base.mobilebanking.ui.base.ActivityController;

public class HelpFormControllerFactory extends InformationWindowFactory {

	@Override
	public ActivityController createControllerFromArguments(Bundle arguments) {
		return new HelpFormController(arguments);
	}

    @Override
    public int getWindowId() {
        return -151;
    }

}
