/*
 * Account spinner field whose list follows the chosen source account: setSourceAccountId stores
 * the new source, refreshes the items and then tries to keep the user's previous choice.
 */
package app.dynamicform.account2;

import app.dynamicform.items.AccountSpinnerField;
import app.dynamicform.items2.DynamicMenuItem;
import app.forms.ContactUseView;
import app.offline.PackageList;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;

public class AccountSelectorControl extends AccountSpinnerField {

	public AccountSelectorControl(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm, DynamicMenuItem aUseAction, int aId, PackageList<Account> accounts) throws Exception {
		super(aDynamicElement, aActivityForm, aUseAction, aId, accounts);
	}

	/**
	 * Method is used to inform that source account was changed.
	 * 
	 * @param aId
	 *            - id of new source account
	 */
	@Override
	public void setSourceAccountId(String aId) {
		sourceAccountId = aId;
		// The current choice is read before the refresh, since refreshing changes the spinner's
		// items.
		String selectedAccountId = getValue();
		if (dependsOnSource) {
			int selectedPosition = accountSpinner.getSelectedPosition();
			refreshSpinnerItems();
			if (selectedAccountId != null) {
				// If the old choice is now the source account, the selection falls back to the
				// first entry.
				if (selectedAccountId.equals(sourceAccountId))
					accountSpinner.setSelectedIndex(0);
				else {
					// Searches the refreshed ids for the old choice; for example, if the old
					// position was 2 and the id is now at index 1, index 1 is selected, while a
					// match at the old position needs no change.
					for (int i = 0; i < visibleAccountIds.length; i++) {
						if (visibleAccountIds[i].equals(selectedAccountId) && i != selectedPosition) {
							accountSpinner.setSelectedIndex(i);
						}
					}
				}
			}
		}
	}

}
