/*
 * Help window controller: it picks the communication type for its request and asks for window -151
 * with the stored help id.
 */
package app.help;

import android.os.Bundle;

import app.information.ui.InformationFormController;
import app.menuaction.WindowDescription;
import app.session.ProfileManager;

import eu.pelravex.android.finance.communication.CommunicationType;

import javax.inject.Inject;

public class HelpFormController extends InformationFormController {

	@Inject
    public ProfileManager sessionInfo;

    /**
     * Empty until assigned, so by default createRequest sends an empty id.
     */
    public String helpId = "";
	public String helpTitle = "";

    public HelpFormController(Bundle bundle) {
        super(bundle);
        CommunicationType comunicationType;
        // A type passed in the bundle wins. Otherwise sessionInfo's type is used, so sessionInfo
        // must already be set when the constructor reaches this point.
        if (bundle.containsKey("COMUNICATION_TYPE")) {
            comunicationType = (CommunicationType) bundle.get("COMUNICATION_TYPE");
        } else {
            comunicationType = sessionInfo.getCommunicationType();
        }
        communication.setCommunicationType(comunicationType);
    }

	public String getHelpId() {
		return helpId;
	}

	public String getHelpTitle() {
		return helpTitle;
	}

    @Override
    public WindowDescription createRequest() {
        return new WindowDescription(-151, helpId);
    }

}
