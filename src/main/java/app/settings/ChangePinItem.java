/*
 * Settings entry that launches window -159 with request code 404 and no extras. SettingsMenu lists
 * it only when security data exists or the session is ready.
 */
package app.settings;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class ChangePinItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public ChangePinItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		controller.launchWindow(eWindowManager.forWindow(-159), 404);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.CHANGEPIN_TITLE);
	}
}
