/*
 * Combines an amount field and a currency chooser, each described by another form element, into
 * one form item. Its own visibility, read-only state and label come from its own element. The
 * constructor reads its own parameters and then scans the supplied element list twice. The first
 * scan finds the element whose ID equals COMBO_ID and reads choice names, values and a default
 * from it. The second finds the element named by AMOUNT_ID and turns it into an
 * eDynamicFormItemAmount. In CONTROL mode the currency spinner is filled from the names and
 * values, in FILL_FROM_ACCOUNTS mode fillFromAccounts fills it from accounts, and view, validation
 * and the value dictionary are handled by the amount item.
 */
package app.dynamicform.items;

import app.to.ChoiceOption;
import app.forms.AccountSelection;
import app.forms.ContactUseView;
import app.dynamicform.items2.DynamicMenuItem;
import app.form3.SequenceCounter;

import android.widget.ArrayAdapter;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.eDynamicFormItemAmount;
import eu.pelravex.base.mobilebanking.ui.base.form.items.currency.eFormItemCurrency;

import java.util.List;

/**
 * element do wprowadzania kwoty i waluty w jednym elemencie
 * element ten nie ma własnego elementu FormItem - widok i kontrola elementów funkcjonalności
 * odpowiadają FormItem'y bazowych składowych obiektów
 */
public class AmountCurrencyItem extends FormItem {

    /**
     * Value of the CURRENCY_ITEMS_MODE parameter under which fillFromAccounts and
     * removeDefaultAccount act on the spinner.
     */
    public static final String FILL_FROM_ACCOUNTS_MODE = "FILL_FROM_ACCOUNTS";
    /**
     * Value of CURRENCY_ITEMS_MODE under which setupItems fills the spinner from itemNames and
     * itemValues.
     */
    public static final String CONTROL_MODE = "CONTROL";
    public String label = "";
    /**
     * Display names and matching values for the currency choices, read from the COMBO_ID element;
     * the name at index i is paired with the value at the same index.
     */
    public String[] itemNames;
    public String[] itemValues;
    public boolean visible = true;
    public boolean readOnly = false;
    /**
     * Starts as Label, but setupItems sets it to Spinner before any mode check.
     */
    public eFormItemCurrency.eCurrencyType currencyType = eFormItemCurrency.eCurrencyType.Label;
    public String currencyItemsMode;
    public List<AccountSelection> currencyList;
    /**
     * Element whose object ID equals comboId; if several match, each one's parameters are read in
     * turn and the last match wins.
     */
    public DynamicFormElementWithParams selectedElement;
    public eDynamicFormItemAmount amountItem;
    public String comboId;
    /**
     * STR_VALUE of the combo element, matched case-insensitively against itemValues to pick the
     * first selected currency.
     */
    public String defaultValue;

    public AmountCurrencyItem(DynamicFormElementWithParams aElement, ContactUseView aActivityForm,
                       SequenceCounter aId,
                       List<DynamicFormElementWithParams> aElements) throws Exception {
        // readParams runs before setupItems so that visible is already read when setupItems
        // applies it at the end.
        super(aElement);
        readParams(aElement);
        setupItems(aElement, aActivityForm, aId, aElements);

    }

    private void setupItems(DynamicFormElementWithParams aElement,ContactUseView aActivityForm,
                            SequenceCounter aId,
                            List<DynamicFormElementWithParams> aElements) throws Exception {
        DynamicFormParameter amount = aElement.getParameter(eDynamicParamCode.AMOUNT_ID);
        // getValue is called on the COMBO_ID parameter without a null check, so the element must
        // carry it; the comboId null check below covers a parameter whose value is null.
        comboId = aElement.getParameter(eDynamicParamCode.COMBO_ID).getValue();

        for (DynamicFormElementWithParams element : aElements) {
            if (comboId != null && element.getElement().getObjID().equals(comboId)) {
                selectedElement = element;
                readItemParams(element);
            }

        }


        // Forced to Spinner, so the CONTROL branch below depends only on currencyItemsMode.
        currencyType = eFormItemCurrency.eCurrencyType.Spinner;
        // CURRENCY_ITEMS_MODE must be present with a non-null value, because equals is called on
        // it below and in the account methods.
        currencyItemsMode = aElement.getParameter(eDynamicParamCode.CURRENCY_ITEMS_MODE).getValue();

        for (int x = 0; x < aElements.size(); x++) {
            DynamicFormElementWithParams element = aElements.get(x);
            String elementId = element.getElement().getObjID();

            // The list must contain the element named by AMOUNT_ID, since amountItem is
            // dereferenced after this loop and by the delegating methods.
            if (elementId.equals(amount.getValue())) {
                DynamicMenuItem useAction = aActivityForm.findContact(elementId);

                amountItem = new eDynamicFormItemAmount(element, aActivityForm, useAction, aId, currencyType);
                // The currency field is seeded with two "0" entries before CONTROL mode clears its
                // adapter below.
                amountItem.currencyField.setCurrencies(new String[]{"0", "0"});
            }
        }
        if (currencyType == eFormItemCurrency.eCurrencyType.Spinner && currencyItemsMode.equals(CONTROL_MODE)) {
            ArrayAdapter currencyAdapter = amountItem.getCurrencyField().getAdapter();

            // selectedItem stays -1 when there is no default; with a default it starts at 0 and
            // becomes the last index whose value matches. Example: values {"A","B","b"} with
            // default "b" end at index 2, because later matches overwrite earlier ones.
            int selectedItem = -1;
            // itemNames must have been read from the combo element, because its length is taken
            // without a null check.
            int numResults = itemNames.length;

            if (defaultValue != null) {
                selectedItem = 0;
                for (int ix = 0; ix < numResults; ix++) {
                    if (itemValues != null && itemValues.length > ix && defaultValue.equalsIgnoreCase(itemValues[ix])) {
                        selectedItem = ix;
                    }
                }
            }
            currencyAdapter.clear();
            for (int j = 0; j < numResults; j++) {
                // Names beyond the length of itemValues are skipped, so 3 names with 2 values add
                // only the first 2 choices.
                if (itemValues != null && itemValues.length > j) {
                    String valueToPassBack = itemValues[j];
                    currencyAdapter.add(new ChoiceOption<>(itemNames[j], valueToPassBack));
                }
            }
            // Position -1 is passed when no default value was read.
            amountItem.getCurrencyField().setSelectedPosition(selectedItem);
        }

        // Applies the inherited readonly flag and the visible value read in readParams.
        setReadonly(readonly);
        setVisible(visible);


    }


    /**
     * Each field keeps its previous value when its parameter is absent from the combo element.
     */
    public void readItemParams(DynamicFormElementWithParams aElement) throws Exception {

        DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.VISIBLE);
        param = aElement.getParameter(eDynamicParamCode.ITEM_NAMES);
        if (param != null) {
            itemNames = FormItem.getStringParams(param);
        }

        param = aElement.getParameter(eDynamicParamCode.ITEM_VALUES);
        if (param != null) {
            itemValues = FormItem.getStringParams(param);
        }

        param = aElement.getParameter(eDynamicParamCode.STR_VALUE);
        if (param != null) {
            defaultValue = param.getValue();
        }
    }

    /**
     * Acts only in Spinner mode with FILL_FROM_ACCOUNTS: adds one choice per account, in list
     * order, showing the account's currency and carrying the account itself as the value, so two
     * accounts with the same currency give two entries.
     */
    public void fillFromAccounts(List<AccountSelection> aCurrenctyList) {
        if (currencyType == eFormItemCurrency.eCurrencyType.Spinner && currencyItemsMode.equals(FILL_FROM_ACCOUNTS_MODE)) {
            eFormItemCurrency currencyItem = amountItem.currencyField;
            currencyItem.clear();
            for (AccountSelection account : aCurrenctyList) {
                currencyItem.addAdapterItem(new ChoiceOption<Object>(account.getCurrency(), account));
            }
        }
    }
    /**
     * For each account of type TYPE_ALTERNATE, selects the last entry of the currency field;
     * several such accounts select the same position, and none leaves the selection as it was.
     */
    public void removeDefaultAccount(List<AccountSelection> currenctyList){
        if (currencyType == eFormItemCurrency.eCurrencyType.Spinner && currencyItemsMode.equals(FILL_FROM_ACCOUNTS_MODE)){
            eFormItemCurrency currencyItem = amountItem.currencyField;
            for(AccountSelection acc : currenctyList) {
                if (acc.getAccountType().equals(AccountSelection.TYPE_ALTERNATE)) {
                    currencyItem.setSelectedPosition(currencyItem.getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public String getDisplayValue() {
        return null;
    }

    @Override
    public void readParams(DynamicFormElementWithParams aElement) throws Exception {
        super.readParams(aElement);

        // Parameters absent from the element keep the field defaults: visible true, readOnly false
        // and an empty label.
        DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.VISIBLE);
        if (param != null) {
            visible = isParamEnabled(param);
        }

        param = aElement.getParameter(eDynamicParamCode.READONLY);
        if (param != null) {
            readOnly = isParamEnabled(param);
        }

        param = aElement.getParameter(eDynamicParamCode.LABEL);
        if (param != null) {
            label = param.getValue();
        }

        param = aElement.getParameter(eDynamicParamCode.LABEL);
        if (param != null) {
            label = param.getValue();
        }
    }

    @Override
    public String getValue() {
        // Returns the string form of the items collection inherited from FormItem, not the amount
        // or the currency.
        return items.toString();
    }

    @Override
    public app.to.FormItem getView() {
        return amountItem.getView();
    }

    @Override
    public Object getItemValue() {
        // The amount's display value is keyed by the amount item's ID and the currency text by
        // comboId, giving two entries for the pair.
        Dictionary dictionary = new Dictionary();
        dictionary.put(amountItem.getId(), amountItem.getDisplayValue());
        dictionary.put(comboId, amountItem.getCurrencyText());
        return dictionary;
    }

    @Override
    public void setValue(String aValue) {

    }

    @Override
    public String validate() {
        // Only the amount item is validated; the currency choice is not checked here.
        return amountItem.validate();
    }

}
