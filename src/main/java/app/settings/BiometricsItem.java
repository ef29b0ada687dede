/*
 * Settings entry for biometrics that checks fingerprint availability each time it runs. When the
 * sensor is usable it hands a FingerprintSettingsAction to the menu's action provider. Otherwise
 * it shows a dialog tagged SettingsMenu.NO_FINGER_ENROLLED_TAG that explains the scanner cannot be
 * used.
 */
package app.settings;

import app.fingerprint.FingerprintManagerProvider;
import app.fingerprint.settings.FingerprintSettingsAction;
import app.util2.ResourceUtils;

import eu.pelravex.android.finance.base.dialog.AlertDialogBuilder;
import eu.pelravex.mobilebanking.invest.R;

public class BiometricsItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public BiometricsItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(InvestSettingsListController controller) {
		FingerprintManagerProvider manager = new FingerprintManagerProvider();
		// The check runs on every tap, not when the menu is built. SettingsMenu only checks
		// isHardwareDetected, so the item can appear while this branch still goes to the
		// explanatory dialog.
		if (manager.isFingerprintAvailable()) {
			settingsMenu.windowHelper.getActionProvider().execute(new FingerprintSettingsAction());
		} else {
			AlertDialogBuilder builder = new AlertDialogBuilder();
			builder.title = ResourceUtils.getString2(R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER_TITLE);
			builder.message = ResourceUtils.getString2(R.string.LOGIN_BIOMETRICS_CANNOT_USE_SCANNER);
			// setSubtitleRes returns the builder that is then built, so the title and message set
			// above carry over into the dialog.
			AlertDialogBuilder dialogBuilder = builder.setSubtitleRes(R.string.Close);
			settingsMenu.windowHelper.getDialogManager().showDialog(SettingsMenu.NO_FINGER_ENROLLED_TAG, dialogBuilder.build(), null);
		}
	}

	@Override
	public String name() {
		// Resolves its label through ResourceUtils rather than settingsMenu.resolveString, unlike
		// most sibling items.
		return ResourceUtils.getString2(R.string.SETTINGS_BIOMETRICS);
	}
}
