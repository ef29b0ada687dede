/*
 * Settings entry that launches window -150 with PARAMETR set to the same text as
 * SettingsMenu.ACCOUNT_SET_DEFAULT_PARAM, using request code 5534, and labels itself through the
 * menu's string resolver.
 */
package app.settings;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class AccountDefaultItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public AccountDefaultItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-150);
		builder.putExtra("PARAMETR", "EMB_Account_SetDefault");
		controller.launchWindow(builder, 5534);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTINGS_CHANGE_DEFAULT_ACCOUNT);
	}
}
