/*
 * Settings entry that launches window -57 with request code 6238 and no extras, labelled with the
 * change-password text.
 */
package app.settings;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class ChangePasswordItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public ChangePasswordItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		controller.launchWindow(eWindowManager.forWindow(-57), 6238);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTING_CHPWD);
	}
}
