/*
 * Settings entry that opens window -167 with PARAMETR equal to
 * SettingsMenu.AUTHENTICATION_METHOD_PARAM. CorrespondenceDataItem and EntryLimitsItem open that
 * same window and differ only in this key and their request codes.
 */
package app.settings;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class AuthenticationMethodItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public AuthenticationMethodItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
		builder.putString2("PARAMETR", "EMB_Authentication_Method");
		// ITEM_TYPE is the ordinal of ObjectType.UNKNOWN, so the value sent depends on that enum's
		// declaration order.
		builder.putInt2("ITEM_TYPE", ObjectType.UNKNOWN.ordinal());
		controller.launchWindow(builder, 1710);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTING_AUTHENTICATION_METHOD);
	}
}
