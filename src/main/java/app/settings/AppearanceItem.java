/*
 * Settings entry that launches window 283 with no extras and request code 404, which ChangePinItem
 * also uses, and is labelled with the localized appearance text.
 */
package app.settings;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class AppearanceItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public AppearanceItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		controller.launchWindow(eWindowManager.forWindow(283), 404);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.MAIN_VIEW_CHANGE_APPEARANCE_MENU_LABEL);
	}

}
