/*
 * Settings entry for personalized login. When the profile manager reports isReady it shows the
 * not-available-in-demo dialog. Otherwise it starts LoginSettingsFragment through a fragment
 * intent for a result keyed "SECURE_LOGIN_SETTINGS".
 */
package app.settings;

import app.loginsettings.LoginSettingsFragment;
import app.fragments2.ActivityIntents;
import app.util2.ResourceUtils;

import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;

public class PersonalizedLoginItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public PersonalizedLoginItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		if (settingsMenu.sessionInfo.isReady()) {
			AlertDialogBuilder builder = new AlertDialogBuilder();
			builder.title = ResourceUtils.getString2(R.string.OPTION_NOT_AVAILABLE_IN_DEMO);
			AlertDialogBuilder dialogBuilder = builder.setSubtitleRes(R.string.OK_BUTTON_LABEL);
			settingsMenu.windowHelper.getDialogManager().showDialog(SettingsMenu.UNAVAILABLE_IN_DEMO_DIALOG_TAG, dialogBuilder.build(), null);

		} else {
			// The fragment's arguments are taken from a freshly constructed LoginSettingsFragment,
			// and the null last argument means no result callback is passed here.
			settingsMenu.windowHelper.getErrorHandler().launchForResult("SECURE_LOGIN_SETTINGS", ActivityIntents.createFragmentIntentWithArgs(settingsMenu.windowHelper.getContext(),
						LoginSettingsFragment.class, new LoginSettingsFragment().getArguments()), null);
		}

	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.PERSONALIZED_LOGIN_SETTINGS_TITLE);
	}
}
