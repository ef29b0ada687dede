/*
 * Composite item that places an amount child item and a combo child item, both looked up by id in
 * the form context, into one panel. In FILL_FROM_ACCOUNTS mode the combo receives the distinct
 * currency codes of the accounts, and later account changes narrow its names to the source and
 * destination currencies. The value is a Dictionary keyed by the two child ids, and setting it
 * pushes each entry into the matching child item.
 */
package app.forms.fields;

import welnono.core.DynamicFormContext;
import app.model.FormField;
import app.model.PropertyEvent;
import app.parcel.CurrencyCode;
import app.ui.forms.KeyValuePair;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.welnono.account.AccountHelper;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.LabeledPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MoneyBoxItem extends InputItem {

	public static final String controlType = "CONTROL";

	/** Mode that fills the combo with the currencies of the accounts. */
	public static final String fillFromAccountsMode = "FILL_FROM_ACCOUNTS";

	/** Currency item mode. */
	@ItemField("CURRENCY_ITEMS_MODE")
	protected String currencyItemsMode;

	/** Amount id. */
	@ItemField("AMOUNT_ID")
	protected String amountId;

	/** Combo id. */
	@ItemField("COMBO_ID")
	protected String comboId;

	public AccountHelper<?, ?> accountHelper;

	public static String getFieldValue(MoneyBoxItem moneyBoxItem, DynamicFormContext formContext, String key) {
		return moneyBoxItem.findValueInFields(formContext, key);
	}

	/**
	 * Scans every field linearly for a matching id and returns null when none matches. The value
	 * is cast to String, so a non-string value throws.
	 */
	private String findValueInFields(DynamicFormContext formContext, String key) {
		for (FormField f : formContext.getFields().getFields().values()) {
			if (f.getId().equals(key)) {
				return (String) f.getProperties().get(Property.VALUE).getValue();
			}
		}
		return null;
	}

	@Override
	public LabeledPanel createInputView(ViewGroup parent) {
		LabeledPanel view = new LabeledPanel(parent.getContext());
		DynamicItem secondView = formContext.getValues().get(comboId);

		// Fill account items.
		if (currencyItemsMode.equals(fillFromAccountsMode)) {
			// In fill mode, a combo that is not an AccountOptionsListener ends construction early
			// and returns an empty panel with no content description.
			if (!(secondView instanceof AccountOptionsListener)) {
				return view;
			}
			final AccountOptionsListener accountOptionsListener = (AccountOptionsListener) secondView;
			ArrayList<KeyValuePair<String>> accountItems = new ArrayList<KeyValuePair<String>>();
			// Each account contributes its currency code as both key and value, and contains drops
			// repeats. For example, accounts in EUR, EUR and USD give two items, provided
			// KeyValuePair compares by content.
			for (String accountName : accountHelper.getAccountNames(0)) {
				CurrencyCode account = accountHelper.loadAccount(accountName);
				KeyValuePair<String> accountItem = new KeyValuePair<String>(account.getCode(), account.getCode());
				if (!accountItems.contains(accountItem)) {
					accountItems.add(accountItem);
				}
			}
			accountOptionsListener.setAccountItems(accountItems);

			accountHelper.addAccountChangeListener(new AccountHelper.AccountChangeListener() {
				@Override
				public void onAccountChanged(AccountHelper.AccountType accountType, String accountName) {
					// On any account change the source and destination field values are reloaded.
					// The LinkedHashSet keeps the source currency first and collapses the two into
					// one entry when they share a currency.
					String src_account_id = getFieldValue(MoneyBoxItem.this, formContext, "SRC_ACCOUNT");
					CurrencyCode src_account = accountHelper.loadAccount(src_account_id);
					String dest_account_id = getFieldValue(MoneyBoxItem.this, formContext, "DEST_ACCOUNT_CMB");
					CurrencyCode dest_account = accountHelper.loadAccount(dest_account_id);
					Set<String> accountNames = new LinkedHashSet<String>();
					if (src_account != null)
						accountNames.add(src_account.getCode());
					if (dest_account != null)
						accountNames.add(dest_account.getCode());
					accountOptionsListener.setAccountNames(new ArrayList<String>(accountNames));
				}
			});
		}

		// The amount child is added before the combo, so it appears first; a missing child is
		// skipped.
		DynamicItem firstView = formContext.getValues().get(amountId);
		if (firstView != null) {
			view.addView(firstView.createView(view));
		}

		if (secondView != null) {
			view.addView(secondView.createView(view));
		}

		view.setContentDescription(field.getId());
		return view;
	}

	@Override
	public String getTypeId() {
		return "MONEYBOX";
	}

	@Override
	@NonNull
	public Class<Dictionary> getValueType() {
		return Dictionary.class;
	}

	@Override
	public Dictionary getValue() {
		Dictionary dictionary = new Dictionary();
		// Both entries are read directly from the child fields' VALUE properties, not from the
		// child items.
		dictionary.put(amountId, formContext.getFields().get(amountId).getProperties().get(Property.VALUE).getValue());
		dictionary.put(comboId, formContext.getFields().get(comboId).getProperties().get(Property.VALUE).getValue());
		return dictionary;
	}

	public void onDictionaryChanged(PropertyEvent ev, Dictionary dictionary) {

	}

	@Override
	public void onValueChanged(PropertyEvent ev, Object newValue) {
		Dictionary value = (Dictionary) newValue;
	}

	@Override
	public void applyValue(PropertyEvent ev, Object newValue) {
		// This override replaces the default call to onValueChanged, so setValue updates the child
		// items instead.
		applyDictionary(ev, (Dictionary) newValue);
	}

	public void applyDictionary(PropertyEvent ev, Dictionary dictionary) {
		HashMap<String, DynamicItem> values = formContext.getValues();
		// Each child's setValue stores the value, notifies its view and dispatches its own VALUE
		// event. A key missing from the dictionary reaches the child as null.
		values.get(amountId).setValue(dictionary.get(amountId));
		values.get(comboId).setValue(dictionary.get(comboId));
	}

	@Override
	public void initialize(FormField field, DynamicFormContext formContext) {
		super.initialize(field, formContext);
		// The account helper comes from the context after super has bound the parameters.
		// createInputView needs it in fill mode.
		this.accountHelper = formContext.getAccountHelper();
	}

	@Override
	public View buildView(ViewGroup parent) {
		return createInputView(parent);
	}

	@Override
	public void onAllowEmptyChanged(PropertyEvent ev, Boolean value) {

	}

	@Override
	public List<String> getFieldIds() {
		// The two bound child ids form the field list; either entry is null if its parameter was
		// not bound.
		return Arrays.asList(new String[] { amountId, comboId });
	}
}
