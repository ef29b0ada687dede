/*
 * Settings entry that shows the about dialog, built from the menu's activation preferences,
 * through the controller's dialog manager.
 */
package app.settings;

import app.dynamicmenu2.AboutInfoBuilder;
import app.error2.ErrorHandler;

import eu.pelravex.mobilebanking.invest.R;

public class AboutAppItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public AboutAppItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		try {
			AboutInfoBuilder aboutBuilder = new AboutInfoBuilder(settingsMenu.activationSettings);
			aboutBuilder.showAboutDialog(controller.getDialogManager());
		} catch (Exception e) {
			// The catch covers both building and showing, so any exception goes to ErrorHandler
			// with code 5046 and does not reach the caller.
			ErrorHandler.show(e, 5046);
		}
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTING_ABOUT_APP);
	}
}
