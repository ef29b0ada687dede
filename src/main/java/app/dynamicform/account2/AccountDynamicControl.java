/*
 * Builds the destination account selector for a dynamic form element from the cached account
 * package. createDestComboElement fetches that package and looks up the menu action. It takes the
 * next id from the shared counter, wraps the account table in an AccountSelectorControl and
 * records it in the shared item map keyed by the action. It then binds the control and returns a
 * descriptor marked for single addition.
 */
package app.dynamicform.account2;

import app.request.AccountPackageRequest;
import app.dynamicform.account.AccountFormBuilder;
import app.dynamicform.account.FormControlDescriptor;
import app.dynamicform.items.FormItemHolder;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform2.DynamicFormActions;
import app.form3.SequenceCounter;
import app.dynamicform4.DynamicFormManager;
import app.forms.ContactUseView;

import com.dorrebex.android.modules.account.AccountPackage;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.control.DynamicControlAdditionPolicy;

import java.util.LinkedHashMap;

/**
 * Form builder that creates an account selector control for a dynamic form element.
 */
public class AccountDynamicControl extends AccountFormBuilder {

	public AccountDynamicControl(ContactUseView fragmentWindow, DynamicFormManager dynamicForm, SequenceCounter identifier, DynamicFormActions actionHelper, LinkedHashMap<String, FormItemHolder> dynamicFormItems) {
		super(fragmentWindow, dynamicForm, identifier, actionHelper, dynamicFormItems);
	}

	/**
	 * Creates the account selector control and registers it under the element id.
	 */
	@Override
	public FormControlDescriptor createDestComboElement(DynamicFormElementWithParams aElement, final String action) throws Exception {
		// The cast assumes the cache holds an AccountPackage for this request; that package's
		// account table becomes the selector's list.
		AccountPackage bp = (AccountPackage) cacheManager.getCachedPackage(new AccountPackageRequest());
		DynamicMenuItem m = actionHelper.getAction(action);
		// The id from the shared counter is kept in destViewId and also passed to the new control.
		this.destViewId = identifier.next();
		destItem = new AccountSelectorControl(aElement, fragmentWindow, m, this.destViewId, bp.getData().getAccountTable());
		
		// Putting the item under the action key replaces any item registered earlier with the same
		// action.
		dynamicFormItems.put(action, new FormItemHolder(destItem, false));
		bindDestSelector(aElement, action, destItem);
		return new FormControlDescriptor(action, destItem, DynamicControlAdditionPolicy.SINGLE);
	}


}
