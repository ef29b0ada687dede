package app.dynamicform.account;

import app.request.AccountPackageRequest;
import app.dynamicform.items.AccountListField;
import app.dynamicform.items.AccountSpinnerField;
import app.dynamicform.items.AmountCurrencyItem;
import app.dynamicform.items.ContactFormItem;
import app.dynamicform.items.FormItemHolder;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.value.TextValue;
import app.to.FormItem;
import app.to.HtmlSpinnerItem;
import app.currency.CurrencyUtils;
import app.dynamicform2.DynamicFormActions;
import app.dynamicform4.DynamicFormManager;
import app.form3.SequenceCounter;
import app.forms.AccountSelection;
import app.forms.ContactUseView;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.account.AccountData;
import com.dorrebex.android.modules.account.AccountPackage;
import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementCode;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.eDynamicFormItemAmount;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.control.DynamicControlAdditionPolicy;
import eu.pelravex.model.data.BankingPackage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Manages the dynamic form behavior for the account-related form elements.
 */
public class AccountFormBuilder extends DynamicBaseControlsBuilder {

	/**
	 * Set by the create methods and null until then. The change handlers check each one before
	 * use.
	 */
	public AccountListField sourceItem;
	public AccountSpinnerField destItem;
	public AmountCurrencyItem moneyBoxItem;
	public int sourceViewId;
	public int destViewId;

	/**
	 * Initializes the account-related form builder with all the required dependencies.
	 *
	 * @param fragmentWindow
	 *            Window fragment containing the dynamic form
	 * @param dynamicForm
	 *            Dynamic form model representation
	 * @param identifier
	 *            Numeric sequence providing IDs for individual items
	 * @param actionHelper
	 *            Provider of contacts and actions for form elements
	 * @param dynamicFormItems
	 *            Map of form items by element id
	 */
	public AccountFormBuilder(ContactUseView fragmentWindow, DynamicFormManager dynamicForm, SequenceCounter identifier,
			DynamicFormActions actionHelper, LinkedHashMap<String, FormItemHolder> dynamicFormItems) {
		super(fragmentWindow, dynamicForm, identifier, actionHelper, dynamicFormItems);
	}

	/**
	 * Binds the destination account text box to the form.
	 *
	 * @param aElement
	 *            Element descriptor for the given form item
	 * @param id
	 *            ID generated for the given form item
	 * @param siForm
	 *            Control item added to the form
	 * @throws Exception
	 */
	public void bindTextBox(
			final DynamicFormElementWithParams aElement,
			final String id,
			ContactFormItem siForm) throws Exception {
		bindTextInput(aElement, id, siForm);
	}

	/**
	 * Adds a destination account text field to the form.
	 *
	 * @param aElement
	 *            Element descriptor for the given form item
	 * @param id
	 *            ID generated for the given form item
	 * @throws Exception
	 */
	public FormControlDescriptor createDestTextElement(DynamicFormElementWithParams aElement, final String id) throws Exception {
		ContactUse cuContact = actionHelper.getContact(id);
		DynamicMenuItem action = actionHelper.getAction(id);
		final ContactFormItem siForm = new ContactFormItem(aElement, fragmentWindow,
				cuContact, action, identifier.next());

		// Registered before binding, as with the account selectors.
		dynamicFormItems.put(id, new FormItemHolder(siForm, false));
		bindTextBox(aElement, id, siForm);
		return new FormControlDescriptor(id, siForm, DynamicControlAdditionPolicy.SINGLE, true);
	}

	/**
	 * Binds the specified source account field to the specified dynamic element descriptor, ensuring the stored
	 * VALUE is updated whenever the selection of the field changes.
	 *
	 * @param aElement
	 *            Element descriptor for the given form item
	 * @param id
	 *            ID generated for the given form item
	 * @throws Exception
	 */
	public void bindSourceSelector(final DynamicFormElementWithParams aElement, final String id,
			final AccountListField spinner) throws Exception {

		// Clear cached properties:
		dynamicForm.addField(id);
		// Runs after clearing, so the common parameters survive into the fresh property set.
		applyCommonParams(aElement, id);

		// Set initial VALUE
		if (aElement.getParameter(eDynamicParamCode.F_VALUE) == null) {
			String val = spinner.getValue();
			dynamicForm.setInitialPropertyValue(new TextValue(val), id, "VALUE");
		} else {
			DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_VALUE);
			dynamicForm.setPropertyFormula(param.getValue(), id, "VALUE");
		}

		// Set initial ITEMS
		if (aElement.getParameter(eDynamicParamCode.F_ITEMS) != null) {
			DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_ITEMS);
			dynamicForm.setPropertyFormula(param.getValue(), id, "ITEMS");
		}

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id1) {
				// This runs before the eventsDisabled check, so currency lists and amount
				// currencies follow the selection even while events are disabled. Only the VALUE
				// write and title update are gated.
				onAccountChanged(parent);
				if (!eventsDisabled) {
					TextValue tvStoredValue = (TextValue) dynamicForm.getPropertyValue(id, "VALUE");
					String val = spinner.getValue();
					String storedValue = (tvStoredValue != null) ? tvStoredValue.getValue() : null;

					// Skip the update when nothing changed: both values null, or both non-null and
					// equal by compareTo. Otherwise, including a change from null to a value or
					// back, VALUE is rewritten and the contact title refreshed.
					if ((val == null && storedValue == null) || !(val == null || storedValue == null) && !(val.compareTo(storedValue) != 0)) {
						return;
					}

					dynamicForm.setPropertyValue(new TextValue(val), id, "VALUE");
					fragmentWindow.setContactTitle(id);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Binds the specified destination account selector field to the specified dynamic element descriptor,
	 * ensuring the stored VALUE is updated whenever the selection of the field changes.
	 *
	 * @param aElement
	 *            Element descriptor for the given form item
	 * @param id
	 *            ID generated for the given form item
	 * @throws Exception
	 */
	public void bindDestSelector(final DynamicFormElementWithParams aElement, final String id,
			final AccountSpinnerField spinner) throws Exception {

		// Clear cached properties:
		dynamicForm.addField(id);
		applyCommonParams(aElement, id);

		// Set initial VALUE
		if (aElement.getParameter(eDynamicParamCode.F_VALUE) == null) {
			String val = spinner.getValue();
			dynamicForm.setInitialPropertyValue(new TextValue(val), id, "VALUE");
		} else {
			DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_VALUE);
			dynamicForm.setPropertyFormula(param.getValue(), id, "VALUE");
		}

		// Set initial ITEMS
		if (aElement.getParameter(eDynamicParamCode.F_ITEMS) != null) {
			DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_ITEMS);
			dynamicForm.setPropertyFormula(param.getValue(), id, "ITEMS");
		}

		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id1) {
				// Destination changes go through the same handler. There they only refresh the
				// money box and source id, because the parent id will not match sourceViewId.
				onAccountChanged(parent);
				if (!eventsDisabled) {
					TextValue tvStoredValue = (TextValue) dynamicForm.getPropertyValue(id, "VALUE");

					String val = spinner.getValue();
					String storedValue = (tvStoredValue != null) ? tvStoredValue.getValue() : null;

					// Same change test as the source selector: returning early avoids rewriting
					// VALUE and the contact title when the selection is reselected unchanged.
					if ((val == null && storedValue == null) || !(val == null || storedValue == null) && !(val.compareTo(storedValue) != 0)) {
						return;
					}

					dynamicForm.setPropertyValue(new TextValue(val), id, "VALUE");
					fragmentWindow.setContactTitle(id);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Creates the source account field with an internal dropdown list containing all accounts.
	 *
	 * @param aElement
	 *            Element descriptor for the given form item
	 * @param id
	 *            ID generated for the given form item
	 * @throws Exception
	 */
	public FormControlDescriptor createSourceElement(DynamicFormElementWithParams aElement,
			final String id) throws Exception {
		// The cast fails with ClassCastException if the cache returns another package type for
		// this request.
		BankingPackage accountPackage = (AccountPackage) cacheManager.getPackage(new AccountPackageRequest());
		DynamicMenuItem action = actionHelper.getAction(id);

		// The view id is kept so onAccountChanged can tell which selector fired. A second source
		// element replaces both the field and its id.
		this.sourceViewId = identifier.next();
		this.sourceItem = new AccountListField(aElement, fragmentWindow, action, sourceViewId,
				((AccountData) accountPackage.getData()).getAccountTable());

		// The item is registered before binding, so the map holds it even if binding throws.
		dynamicFormItems.put(id, new FormItemHolder(sourceItem, false));

		bindSourceSelector(aElement, id, sourceItem);
		return new FormControlDescriptor(id, sourceItem, DynamicControlAdditionPolicy.SINGLE);
	}

	/**
	 * Creates the destination account field with an internal dropdown list containing all accounts.
	 *
	 * @param aElement
	 *            Element descriptor for the given form item
	 * @param id
	 *            ID generated for the given form item
	 * @throws Exception
	 */
	public FormControlDescriptor createDestComboElement(DynamicFormElementWithParams aElement,
			final String id) throws Exception {
		BankingPackage accountPackage = (AccountPackage) cacheManager.getPackage(new AccountPackageRequest());
		DynamicMenuItem action = actionHelper.getAction(id);

		// Kept alongside destItem. A later destination combo replaces both.
		this.destViewId = identifier.next();
		this.destItem = new AccountSpinnerField(aElement, fragmentWindow, action, destViewId,
				((AccountData) accountPackage.getData()).getAccountTable());

		dynamicFormItems.put(id, new FormItemHolder(destItem, false));

		bindDestSelector(aElement, id, destItem);
		return new FormControlDescriptor(id, destItem, DynamicControlAdditionPolicy.SINGLE);
	}

	/**
	 * Handles the account element types of {@link eDynamicElementCode} and delegates all others to the base builder.
	 *
	 * @param aElement
	 *            Form element descriptor
	 * @param addWithoutScreenId
	 *            Flag indicating if elements without a screen code should be added
	 */
	@Override
	public FormControlDescriptor createControl(
			DynamicFormElementWithParams aElement, boolean addWithoutScreenId) throws Exception {
		// Elements without a screen code produce no control unless the caller asks for them.
		// Callers must handle the null result.
		if (TextUtils.isEmpty(aElement.getElement().getScreenCode()) && !addWithoutScreenId) {
			return null;
		}
		// Enum.valueOf throws on a code that is not a constant of eDynamicElementCode and on a
		// null code.
		eDynamicElementCode eec = eDynamicElementCode.valueOf(aElement.getElement().getCode());
		final String id = aElement.getElement().getObjID();

		switch (eec) {
			case SRC_ACCOUNT:
				return createSourceElement(aElement, id);
			case DEST_ACCOUNT_TXT:
				return createDestTextElement(aElement, id);
			case DEST_ACCOUNT_CMB:
				return createDestComboElement(aElement, id);
			case MONEYBOX:
				return createMoneyBox(aElement, id);
			default:
				return super.createControl(aElement, addWithoutScreenId);
		}
	}

	/**
	 * Creates the moneybox field and fills its currency choices from the selected accounts.
	 *
	 * @param aElement
	 *            Element descriptor for the given form item
	 * @param id
	 *            ID generated for the given form item
	 * @throws Exception
	 */
	@Override
	public FormControlDescriptor createMoneyBox(DynamicFormElementWithParams aElement, String id) throws Exception {
		FormControlDescriptor result = super.createMoneyBox(aElement, id);
		AmountCurrencyItem ac = (AmountCurrencyItem)result.formItem;

		moneyBoxItem = ac;
		// The money box is seeded with the choices from whichever account fields already exist.
		// Fields created later are covered by refreshMoneyBoxCurrencies on selection changes.
		moneyBoxItem.fillFromAccounts(buildCurrencyChoices());
		return result;
	}

	/**
	 * Called when user changes value of source or destination account field. Updates money box currency list
	 * and, for the source account field, the currency of the amount items.
	 *
	 * @param parent
	 *            Adapter view holding the changed account
	 */
	public void onAccountChanged(AdapterView<?> parent) {
		// Refreshed on every selection change, so the money box always reflects the current source
		// and destination pair.
		refreshMoneyBoxCurrencies();
		Account source = null;
		Account destination = null;

		if (sourceItem != null) {
			source = sourceItem.getSelectedAccount();
			// Keeps the destination selector aware of the chosen source account on every change.
			syncSourceAccountId();
		}

		if (destItem != null) {
			FormItem destView = destItem.getView();
			// The destination view may not exist yet, in which case destination stays null.
			if (destView != null) {
				destination = (Account) ((HtmlSpinnerItem) destView).getSelectedItemValue();
			}
		}

		int id = parent.getId();
		// Amount currencies follow only the source selector. The parent view id is matched against
		// the id given to the source field when it was created.
		if (id == sourceViewId && source != null) {
			String currency = source.getCurrency().getCode();
			CurrencyUtils cu = new CurrencyUtils();
			int decimalPlaces = cu.getDecimalPlaces(currency);

			for (eDynamicFormItemAmount amount : amountItems) {
				// Only amounts in SourceAccount mode take the account's decimal places, but every
				// amount gets the new currency code.
				if (amount.getCurrencyMode() == eDynamicFormItemAmount.eCurrencyMode.SourceAccount) {
					amount.formatWithDecimals(decimalPlaces);
				}
				amount.setCurrency(currency);
			}
		}
	}

	/**
	 * Synchronizes the source account ID in the destination account selector with the currently selected source account.
	 */
	public void syncSourceAccountId() {
		// Syncing needs both selectors, so nothing happens until both have been created.
		if (destItem == null || sourceItem == null) {
			return;
		}
		String sourceAccountId = sourceItem.getValue();
		destItem.setSourceAccountId(sourceAccountId);
	}

	/**
	 * Refills money box currency list with the currencies of the selected source and destination accounts.
	 */
	public void refreshMoneyBoxCurrencies() {
		// Before a money box is created there is no list to refill.
		if (moneyBoxItem == null) {
			return;
		}

		List<AccountSelection> currencyAccounts = buildCurrencyChoices();
		moneyBoxItem.fillFromAccounts(currencyAccounts);
	}

	/**
	 * Builds a list of distinct currency choices for money box based on account selection.
	 *
	 * @return List containing the source account currency as default and a differing destination account currency
	 *         as alternate
	 */
	@NonNull
	public final List<AccountSelection> buildCurrencyChoices() {
		String source = null;
		String destination = null;
		ArrayList<AccountSelection> currencyAccounts = new ArrayList<>();

		if (sourceItem != null) {
			Account account = sourceItem.getSelectedAccount();
			if (account != null) {
				source = account.getCurrency().getCode();
				currencyAccounts.add(new AccountSelection(source, AccountSelection.TYPE_DEFAULT));
			}
		}
		if (destItem != null) {
			Account account = destItem.getView() != null ? (Account) ((HtmlSpinnerItem) destItem.getView()).getSelectedItemValue() : null;
			if (account != null) {
				destination = account.getCurrency().getCode();

				// The destination currency is added only when it differs from the source. With
				// source PLN and destination PLN the list holds one default entry; with
				// destination EUR it holds PLN default then EUR alternate. Without a source field,
				// source stays null and any destination currency is added.
				if (!destination.equals(source)) {
					currencyAccounts.add(new AccountSelection(destination, AccountSelection.TYPE_ALTERNATE));
				}
			}
		}
		return currencyAccounts;
	}
}
