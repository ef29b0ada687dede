/*
 * Settings entry that opens window -167 with PARAMETR equal to
 * SettingsMenu.CORRESPONDENCE_DATA_PARAM and ITEM_TYPE as the UNKNOWN ordinal, using request code
 * 6239.
 */
package app.settings;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.base.system.eWindowManager;
import eu.pelravex.mobilebanking.invest.R;

public class CorrespondenceDataItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public CorrespondenceDataItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		eWindowManager.WindowLauncherBuilder builder = eWindowManager.forWindow(-167);
		builder.putString2("PARAMETR", "EMB_Correspondence_Data");
		builder.putInt2("ITEM_TYPE", ObjectType.UNKNOWN.ordinal());
		controller.launchWindow(builder, 6239);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTINGS_ENTRY_CORRESPONDENCE_DATA);
	}
}
