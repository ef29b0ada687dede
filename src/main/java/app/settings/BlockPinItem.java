/*
 * Settings entry that asks for confirmation and, when the positive button is pressed, calls
 * SettingsMenu.requestDeactivation with the same controller. That call sends the app registration
 * request and installs the callbacks that react to its result.
 */
package app.settings;

import app.util3.ErrorLogger;

import android.content.DialogInterface;

import eu.pelravex.mobilebanking.invest.R;

public class BlockPinItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public BlockPinItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(final InvestSettingsListController controller) {
		controller.getDialogManager().showConfirm(settingsMenu.resolveString(R.string.CAUTION), settingsMenu.resolveString(R.string.SETTINGS_BLOCK_PIN_QUESTION), (dialog, which) -> {

				// Only BUTTON_POSITIVE is handled, so any other button just closes the dialog
				// without doing anything.
				switch (which) {
					case DialogInterface.BUTTON_POSITIVE:
						try {
							settingsMenu.requestDeactivation(controller);
						} catch (Exception e) {
							// A failure while starting the request is logged and not rethrown, so
							// the dialog callback returns normally.
							ErrorLogger.logError(e);

						}
						break;
				}
			}
		);
	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.SETTINGS_ENTRY_BLOCK_PIN);
	}
}
