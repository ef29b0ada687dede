/*
 * Settings entry that asks the user to confirm before leaving the app for the privacy policy. On
 * the positive button it starts an ACTION_VIEW intent whose address comes from a string resource,
 * and the item's label uses that same policy title.
 */
package app.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import eu.pelravex.mobilebanking.invest.R;

public class PrivacyPolicyItem implements SettingsItem {

	private final SettingsMenu	settingsMenu;

	public PrivacyPolicyItem(SettingsMenu settingsMenu) {
		this.settingsMenu = settingsMenu;
	}

	@Override
	public void execute(final InvestSettingsListController controller) {
		controller.getDialogManager().showConfirm(
					settingsMenu.resolveString(R.string.APP_PRIVACY_POLICY),
					settingsMenu.resolveString(R.string.APP_PRIVACY_POLICY_QUESTION_DIALOG),
					(dialog, which) -> {

			// Any button other than positive dismisses the dialog without opening anything.
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					Intent openPrivacyPolicyUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(settingsMenu.resolveString(R.string.APP_PRIVACY_POLICY_ADDRESS)));
					// CATEGORY_BROWSABLE limits the match to activities that accept links opened
					// from a browser.
					openPrivacyPolicyUrlIntent.addCategory(Intent.CATEGORY_BROWSABLE);
					// FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context from
					// getContext3 is not an Activity.
					openPrivacyPolicyUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					controller.getContext3().startActivity(openPrivacyPolicyUrlIntent);
					break;
			}
		});

	}

	@Override
	public String name() {
		return settingsMenu.resolveString(R.string.APP_PRIVACY_POLICY);
	}
}
