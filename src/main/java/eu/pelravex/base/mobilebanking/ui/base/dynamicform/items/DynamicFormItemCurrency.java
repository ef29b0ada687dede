/*
 * Builds a spinner of currencies for a dynamic form element and reads and writes its selection.
 * The constructor runs in a fixed order. readParams chooses between a FLAG index and an explicit
 * LIST of ids, the package is then stored, loadCurrencies turns that choice into currencyNames,
 * and buildField fills the spinner from that list. buildField and setValue look entries up by
 * position in currencyNames, so the list must be loaded before either runs. A selection is matched
 * by object id, while getValue reports the short name of the selected entry.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.items;

import app.dynamicform.items.FormItem;
import app.forms.ContactUseView;
import app.dynamicform.items2.DynamicMenuItem;
import app.form3.SequenceCounter;
import app.offline.PackageList;
import app.to.ChoiceOption;
import app.to.SpinnerItem;
import app.util3.ResourceUtils;
import app.storage.LanguageStorage;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.modules.currency.Currency;
import com.dorrebex.android.modules.currency.CurrencyName;
import com.dorrebex.android.modules.currency.CurrencyPackage;
import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class DynamicFormItemCurrency extends FormItem {
	@Inject
	public LanguageStorage languagePreferences;

	public SpinnerItem<CurrencyName> currencyField;
	public String label;
	public String strValue;
	public String emptyText;
	public List<String> currencyIds;
	public boolean visible;

	/**
	 * FLAG takes the ids from one indexed sub-table of the currency package, and LIST keeps the
	 * ids given in the element's LIST parameter. readParams always overwrites the FLAG default.
	 */
	public enum CurrencieMode { FLAG, LIST };
	public CurrencieMode mode = CurrencieMode.FLAG;

	public List<CurrencyName> currencyNames = new ArrayList<CurrencyName>();
	public Integer flagIndex = null;
	public CurrencyPackage currencyPackage;

	public DynamicFormItemCurrency(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm,
								   SequenceCounter aId, DynamicMenuItem aUseAction,
								   CurrencyPackage currencyPackage) throws Exception {
		super(aDynamicElement);

		readParams(aDynamicElement);

		// Assigned after readParams and before loadCurrencies, which reads both the currency table
		// and the name table from it.
		this.currencyPackage = currencyPackage;

		loadCurrencies();

		buildField(aActivityForm, aId, aUseAction);
	}
	
	public void buildField(ContactUseView aActivityForm, SequenceCounter aId, DynamicMenuItem aUseAction) {
		currencyField = new SpinnerItem<CurrencyName>(aActivityForm, label, aId.next());

		setupUseAction(aActivityForm, aUseAction);

		// -1 means no selection, and it survives only when no preset value was given, in which
		// case the empty text is shown instead.
		int index = -1;
		int currCount = currencyNames.size();

		// with a preset value the last matching currency is selected, the first one if none matches
		if (strValue != null) {
			index = 0;
			for (int i = 0; i < currCount; ++i) {
				if (strValue.equalsIgnoreCase(currencyNames.get(i).getObjID())) {
					index = i;
				}
			}
		}
		else
			currencyField.setUnselectedText(emptyText);

		for (int i = 0; i < currCount; ++i) {
			if (currCount > i) {
				CurrencyName currency = currencyNames.get(i);
				ChoiceOption<CurrencyName> option = new ChoiceOption<CurrencyName>(currency.getLongName(), currency);
				currencyField.addOptionItem(option);
			}
		}
		
		// Applied only after all options are added, so a non-negative index refers to an option
		// already in the spinner.
		currencyField.setSelectedIndex(index);

		if (!visible) {
			currencyField.setVisibility(View.GONE);
		}

		currencyField.setEnabled(!readonly);
	}
	
	public void onCreated() {}

	/**
	 * In LIST mode the switch does nothing and currencyIds keeps the list parsed in readParams. In
	 * either mode the ids are then mapped to name entries, so an id without a matching "pl" name
	 * entry is dropped.
	 */
	public void loadCurrencies() throws Exception {
		switch (mode) {
			case FLAG:
				currencyIds = collectFlagCurrencyIds(currencyPackage.getData().getCurrencyTable(), flagIndex);
				break;
		}

		currencyNames = filterCurrencyNames(currencyIds, currencyPackage.getData().getCurrencyNameTable());
	}

	/**
	 * The result follows the order of the name table, not the order of the requested ids. For
	 * example, ids [USD, EUR] with EUR listed first in the table yield EUR, USD.
	 */
	public final List<CurrencyName> filterCurrencyNames(List<String> currenciesToShowIds, PackageList<CurrencyName> currencyListNamesTable) {

		List<CurrencyName> filteredCurrencyNames = new ArrayList<>();
		languagePreferences.getClass();

		// keep the Polish names of the requested currencies only
		for (CurrencyName currencyName : currencyListNamesTable) {
			if ("pl".equals(currencyName.getISOCode()) && currenciesToShowIds.contains(currencyName.getObjID())) {
				filteredCurrencyNames.add(currencyName);
			}
		}

		return filteredCurrencyNames;
	}

	/**
	 * flagIndex is narrowed with byteValue, so values outside -128..127 wrap, and 300 selects
	 * sub-table 44. This is only called in FLAG mode, where readParams has made flagIndex
	 * non-null.
	 */
	public final List<String> collectFlagCurrencyIds(PackageList<Currency> currencyListTable, Integer flagIndex) {
		PackageList<Currency> currenciesToShow = currencyListTable.atIndex(flagIndex.byteValue());

		List<String> currencyIds = new ArrayList<>();
		for (int i=0; i<currenciesToShow.size(); i++) {
			currencyIds.add(currenciesToShow.get(i).getObjID());
		}

		return currencyIds;
	}

	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener aOnItemSelectedListener) {
		currencyField.setOnItemSelectedListener(aOnItemSelectedListener);
	}

	@Override
	public String getDisplayValue() {
		String value = getValue();
		// Both null, which getValue returns when nothing is selected, and an empty short name
		// become "".
		return TextUtils.isEmpty(value) ? "" : value;
	}

	@Override
	public void readParams(DynamicFormElementWithParams aDynamicElement) throws Exception {
		super.readParams(aDynamicElement);

		emptyText = getStringParam(aDynamicElement, eDynamicParamCode.EMPTY_TEXT, emptyText);
		label = getStringParam(aDynamicElement, eDynamicParamCode.LABEL, "");
		visible = getBooleanParam(aDynamicElement, eDynamicParamCode.VISIBLE, true);

		strValue = getStringParam(aDynamicElement, eDynamicParamCode.STR_VALUE, null);

		// LIST and FLAG are mutually exclusive, and an element carrying both makes the whole
		// constructor fail before any currency is loaded.
		if (aDynamicElement.hasParameter(eDynamicParamCode.LIST) && aDynamicElement.hasParameter(eDynamicParamCode.FLAG))
			throw new IllegalStateException("You cannot combine " +
					"eDynamicParamCode.LIST and eDynamicParamCode.FLAG");

		flagIndex = getIntegerParam(aDynamicElement, eDynamicParamCode.FLAG, flagIndex);

		DynamicFormParameter listParam = aDynamicElement.getParameter(eDynamicParamCode.LIST);
		if (listParam != null)
			currencyIds = Arrays.asList(getStringParams(listParam));
		else
			currencyIds = new ArrayList<String>();

		// FLAG wins whenever the FLAG parameter produced a value. Otherwise the ids come from
		// LIST, or the list is empty and the spinner has no options.
		if (flagIndex != null) {
			mode = CurrencieMode.FLAG;
		} else {
			mode = CurrencieMode.LIST;
		}
	}

	@Override
	public String getValue() {
		if (currencyField.getSelectedPosition() == AdapterView.INVALID_POSITION)
			return null;
		return currencyField.getSelectedItemValue().getShortName();
	}
	
	@Override
	public app.to.FormItem getView() {
		return currencyField;
	}

	@Override
	public void setValue(String aValue) {
		// Compares object ids case-insensitively and selects the first match. A null value, or an
		// id not in the list, leaves the current selection unchanged.
		int currCount = currencyNames.size();

		if (aValue != null) {
			for (int i = 0; i < currCount; ++i) {
				if (aValue.equalsIgnoreCase(currencyNames.get(i).getObjID())) {
					currencyField.setSelectedIndex(i);
					return;
				}
			}
		}
	}

	@Override
	public String validate() {
		// Only an unselected spinner fails, and any selected option passes.
		if (!allowEmpty && currencyField.getSelectedPosition() == AdapterView.INVALID_POSITION)
			return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, currencyField.getLabel());
		return null;
	}
}
