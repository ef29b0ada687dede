/*
 * Settings entry for deactivating the app. When the profile manager reports isReady it shows the
 * not-available-in-demo dialog tagged UNAVAILABLE_IN_DEMO_DIALOG_TAG. Otherwise it passes a
 * DeactivateAction to the menu's action provider.
 */
package app.settings;

import a.deactivate.DeactivateAction;
import app.util2.ResourceUtils;

import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;

public class DeactivateAppItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public DeactivateAppItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(final InvestSettingsListController controller) {
		// The same isReady check decides in buildItems whether this item is listed at all,
		// together with the activation flag.
		if (settingsMenu.sessionInfo.isReady()) {
			AlertDialogBuilder builder = new AlertDialogBuilder();
			builder.title = ResourceUtils.getString2(R.string.OPTION_NOT_AVAILABLE_IN_DEMO);
			AlertDialogBuilder dialogBuilder = builder.setSubtitleRes(R.string.OK_BUTTON_LABEL);
			settingsMenu.windowHelper.getDialogManager().showDialog(SettingsMenu.UNAVAILABLE_IN_DEMO_DIALOG_TAG, dialogBuilder.build(), null);

		} else {
			settingsMenu.windowHelper.getActionProvider().execute(new DeactivateAction());
		}
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTING_DEACTIVATE_APPLICATION);
	}
}
