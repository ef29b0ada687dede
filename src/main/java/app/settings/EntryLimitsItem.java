/*
 * Settings entry that opens window -167 with PARAMETR equal to SettingsMenu.USER_LIMITS_PARAM and
 * ITEM_TYPE as the UNKNOWN ordinal, using request code 6240.
 */
package app.settings;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class EntryLimitsItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public EntryLimitsItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
		builder.putString2("PARAMETR", "EMB_User_Limits");
		builder.putInt2("ITEM_TYPE", ObjectType.UNKNOWN.ordinal());
		controller.launchWindow(builder, 6240);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTINGS_ENTRY_LIMITS);
	}
}
