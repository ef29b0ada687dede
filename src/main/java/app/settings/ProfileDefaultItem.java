/*
 * Settings entry that launches window -150 with PARAMETR equal to
 * SettingsMenu.PROFILE_SET_DEFAULT_PARAM and request code 5271. AccountDefaultItem uses the same
 * window with another key.
 */
package app.settings;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class ProfileDefaultItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public ProfileDefaultItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-150);
		builder.putExtra("PARAMETR", "EMB_Profile_SetDefault");
		controller.launchWindow(builder, 5271);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTINGS_CHANGE_DEFAULT_PROFILE);
	}

}
