/*
 * Settings entry that launches window 261 with PARAMETR equal to SettingsMenu.WHATS_NEW_ID_PARAM
 * and request code 1701. buildItems adds it whatever the profile or activation state.
 */
package app.settings;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class TutorialItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public TutorialItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(261);
		builder.putString2("PARAMETR", "WHATSNEWID");
		controller.launchWindow(builder, 1701);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTING_TUTORIAL);
	}
}
