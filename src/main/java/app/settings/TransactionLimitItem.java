/*
 * Settings entry that launches window 268 with PARAMETR equal to SettingsMenu.USER_LIMIT_PARAM and
 * request code 6241. SettingsMenu lists it only for sessions that have a profile.
 */
package app.settings;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class TransactionLimitItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public TransactionLimitItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(268);
		builder.putString2("PARAMETR", "EMB_UserLimit");
		controller.launchWindow(builder, 6241);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTING_TRANSACTION_LIMIT);
	}

}
