/*
 * Builds an account drop-down for a dynamic form and keeps its selection in step with element
 * parameters and form formulas. The constructor sets defaults and reads parameters into fields.
 * setupSpinner then resolves the account id list, fills the spinner through refreshSpinnerItems
 * and preselects the STR_VALUE id. filterAccountIds narrows accountIds to ids present in accounts
 * and, once an ITEMS formula has produced a list, to allowedIds. After each refresh the adapter
 * holds filteredAccountIds in the same order, so index i in one matches index i in the other.
 */
package app.dynamicform.items;

import app.dynamicform.items2.DynamicMenuItem;
import app.error2.ErrorHandler;
import app.form2.PropertyMap;
import app.dynamicform5.DynamicFormField;
import app.forms.ContactUseView;
import app.offline.PackageList;
import app.util3.ResourceUtils;
import app.dynamicform.value.ArrayValue;
import app.dynamicform.value.FormValue;
import app.dynamicform.value.TextValue;
import app.to.ChoiceOption;
import app.to.HtmlSpinnerItem;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.modules.account.Account;
import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.datatype.DataTypes;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.formulas.formula.Formula;
import eu.pelravex.mobilebanking.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AccountListField extends FormItem {
    public HtmlSpinnerItem<Account> accountSpinner;
    public boolean visible = true;
    public String strValue;
    public String emptyText;
    public String label;
    /**
     * Ids from the ACCOUNTS parameter; when that parameter is absent, setupSpinner fills this from
     * accounts.withoutIndex(capability).
     */
    public String[] accountIds;
    /**
     * Parsed with Byte.parseByte, so non-numeric text or a value outside -128..127 makes
     * readParams throw NumberFormatException; stays 0 without a CAPABILITY parameter and is only
     * consulted while accountIds is null.
     */
    public byte capability;
    /**
     * The ids actually offered, in adapter order; replaced by a new array on every
     * refreshSpinnerItems.
     */
    public String[] filteredAccountIds;
    public PackageList<Account> accounts;

    //            A variable remembering the values from ALLOWED PROPERTIES
    public HashSet<String> allowedIds;
    //            A variable remembering if the elements in the spinner have been filtered
    public boolean itemsFiltered;
    public boolean customized;

    /**
     * Creates a not customized drop-down field of accounts based on the
     * element's parameters.
     *
     * @param dynamicElement encapsulates the element's parameters
     * @param activityForm   carrying activity
     * @param useAction      action set up for the field
     * @param id             spinner's ID
     * @param accounts       accounts to choose from
     * @throws Exception when the parameters cannot be read
     */
    public AccountListField(DynamicFormElementWithParams dynamicElement, ContactUseView activityForm, final DynamicMenuItem useAction, int id, PackageList<Account> accounts) throws Exception {
        // Delegates with customized set to false.
        this(dynamicElement, activityForm, useAction, id, accounts, false);
    }
    public AccountListField(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm, final DynamicMenuItem aUseAction, int aId, PackageList<Account> aAccounts, boolean aCustomized) throws Exception {
        super(aDynamicElement);
        // These defaults are assigned before readParams so that parameters present on the element
        // can overwrite them; with no STR_VALUE, strValue stays empty and matches no account id.
        this.strValue = "";
        this.emptyText = "";
        this.capability = 0;
        allowedIds = new HashSet<String>();
        itemsFiltered = false;
        allowEmpty = false;
        // accounts must be assigned before setupSpinner, which derives and resolves ids from it.
        this.accounts = aAccounts;
        customized = aCustomized;
        // readParams must run before setupSpinner, which depends on label, emptyText, accountIds,
        // capability, strValue and visible as read here.
        readParams(aDynamicElement);
        setupSpinner(aActivityForm, aUseAction, aId);
    }

    private void setupSpinner(ContactUseView aActivityForm, final DynamicMenuItem aUseAction, int aId) throws Exception {
        this.accountSpinner = new HtmlSpinnerItem<Account>(aActivityForm, this.label, aId);
        this.accountSpinner.unselectedText = getEmptyText();

        setupUseAction(aActivityForm, aUseAction);

        // Without an ACCOUNTS parameter the ids come from accounts.withoutIndex(capability), with
        // capability still 0 if no CAPABILITY parameter was given.
        if (accountIds == null) {
            List<Account> accountList = accounts.withoutIndex(capability);

            accountIds = new String[accountList.size()];
            for (int i = 0; i < accountList.size(); i++) {
                accountIds[i] = accountList.get(i).getObjID();
            }
        }
        // The adapter is filled before preselection because selection is by index into
        // filteredAccountIds.
        refreshSpinnerItems();

        // Selects the first filtered id equal to strValue; if none matches, for example because
        // accounts lacks that id, index -1 leaves nothing selected.
        if (this.strValue != null) {
            boolean selectionDone = false;

            for (int i = 0; (i < filteredAccountIds.length) && !selectionDone; i++) {
                if (this.strValue.equals(filteredAccountIds[i])) {
                    this.accountSpinner.setSelectedIndex(i);
                    selectionDone = true;
                }
            }

            if (!selectionDone) {
                this.accountSpinner.setSelectedIndex(-1);
            }
        }

        if (readonly) {
            this.accountSpinner.setEnabled(false);
        }
        if (!visible) {
            this.accountSpinner.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps an id only if accounts has it and, after an ITEMS array has been applied, allowedIds
     * also has it. Example: accountIds {A, B, C}, accounts holding A and C, allowedIds {C}: with
     * itemsFiltered true the result is {C}, with it false {A, C}. A null accountIds gives an empty
     * array, not null.
     */
    private void filterAccountIds() {
        ArrayList<String> list = new ArrayList<String>();
        if (accountIds != null) {
            for (int i = 0; i < accountIds.length; i++) {
                if (accounts.hasElement(accountIds[i]) && (!itemsFiltered || allowedIds.contains(accountIds[i]))) {
                    list.add(accountIds[i]);
                }
            }
        }

        filteredAccountIds = list.toArray(new String[0]);
    }

    /**
     * Re-populates the spinner list in the drop down. Account list is taken from
     * easily accessible <code>accounts</code> member variable.
     */
    private void refreshSpinnerItems() {
        filterAccountIds();
        // Clearing first keeps repeated refreshes from duplicating options; each option is
        // labelled by getAccountName and carries the Account itself.
        accountSpinner.getAdapter().clear();

        for (String filteredAccountId : filteredAccountIds) {
            Account account = accounts.findMatch(filteredAccountId);
            accountSpinner.getAdapter().add(new ChoiceOption<Account>(getAccountName(account), account));
        }
    }

    @Override
    public void applyProperties(PropertyMap aFieldBase, boolean aFirstSetValue) throws Exception {
        super.applyProperties(aFieldBase, aFirstSetValue);
        // On the first call the VALUE formula is applied only if STR_VALUE left strValue empty, so
        // a configured initial value wins; on later calls the formula is always re-applied. A
        // NULL-typed result leaves the selection as it is.
        if (!aFirstSetValue || TextUtils.isEmpty(strValue)) {
            DynamicFormField dformField = aFieldBase.getProperty("VALUE");
            Formula f = dformField.getFormula();
            if (f != null) {
                FormValue value = f.getResult();
                if (value.getDataType() != DataTypes.NULL) {
                    setValue(value.toString());
                }
            }
        }

        // An ITEMS formula yielding an array turns filtering on and replaces allowedIds with its
        // element texts; any other result type leaves filtering unchanged.
        DynamicFormField dformField = aFieldBase.getProperty("ITEMS");
        if (dformField != null) {
            Formula f = dformField.getFormula();
            if (f != null) {
                FormValue result = f.getResult();
                if (result.getDataType() == DataTypes.ARRAY) {
                    itemsFiltered = true;
                    ArrayValue item = (ArrayValue) result;
                    TextValue[] array = (TextValue[]) item.getValue();
                    allowedIds.clear();
                    for (TextValue tx : array) {
                        allowedIds.add(tx.getValue());
                    }
                    // The selected id is captured before refreshSpinnerItems clears the adapter.
                    // If it is not allowed, or nothing was selected so it is null, the selection
                    // is cleared and the method returns; otherwise it is reselected at its new
                    // position. Example: shown {A, B, C} with B selected and ITEMS {B, C} gives
                    // {B, C} with index 0 selected.
                    String oldValue = getValue();
                    refreshSpinnerItems();
                    if (!allowedIds.contains(oldValue)) {
                        this.accountSpinner.setSelectedIndex(-1);
                        return;
                    }
                    for (int g = 0; g < filteredAccountIds.length; g++) {
                        if (filteredAccountIds[g].equals(oldValue)) {
                            this.accountSpinner.setSelectedIndex(g);
                        }
                    }

                }
            }
        }

    }

    /**
     * Supplies the text of every option on the next refresh.
     */
    public String getAccountName(Account account) {
        return account.getName();
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String mEmptyText) {
        this.emptyText = mEmptyText;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener aOnItemSelectedListener) {
        this.accountSpinner.setOnItemSelectedListener(aOnItemSelectedListener);
    }

    public Account getSelectedAccount() {
        return this.accountSpinner.getSelectedItemValue();
    }

    @Override
    public void readParams(DynamicFormElementWithParams aDynamicElement) throws Exception {
        super.readParams(aDynamicElement);
        DynamicFormParameter param;
        // Each parameter overrides its field only when present, so absent ones keep the values
        // assigned in the constructor or at declaration.
        param = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
        if (param != null) {
            label = param.getValue();
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
        if (param != null) {
            visible = isParamEnabled(param);
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.STR_VALUE);
        if (param != null) {
            strValue = param.getValue();
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.ACCOUNTS);
        if (param != null) {
            accountIds = getStringParams(param);
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.CAPABILITY);
        // ACCOUNTS and CAPABILITY must not both be given; that combination ends construction with
        // an error raised through ErrorHandler, and the following throw stops the method even if
        // that call returns.
        if ((param != null) && (accountIds != null)) {
            ErrorHandler.throwError(83, 5499L);
            throw null;
        }
        if (param != null) {
            capability = Byte.parseByte(param.getValue());
        }


        param = aDynamicElement.getParameter(eDynamicParamCode.EMPTY_TEXT);
        if (param != null) {
            this.setEmptyText(param.getValue());
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY);
        if (param != null) {
            allowEmpty = isParamEnabled(param);
        }
    }

    @Override
    public String getValue() {
        // Yields the selected account's object id, or null when nothing is selected; validate
        // tests for that null.
        if (accountSpinner.getSelectedItemValue() != null)
            return accountSpinner.getSelectedItemValue().getObjID();
        else
            return null;
    }

    @Override
    public app.to.FormItem getView() {
        return accountSpinner;
    }

    /**
     * Selects the option whose account id equals aValue, or index -1 for null or an id not
     * currently listed; the loop bound is filteredAccountIds.length because the adapter holds
     * exactly those ids in the same order.
     */
    @Override
    public void setValue(String aValue) {
        // strValue is stored even when no option matches, so a later first-call applyProperties
        // treats it as already set.
        strValue = aValue;
        int selectedIndex = -1;

        for (int i = 0, l = filteredAccountIds.length; i < l; i++) {
            ChoiceOption<Account> choiceOption = accountSpinner.getAdapter().getItem(i);
            Account account = choiceOption.getValue();
            String accountId = account.getObjID();
            if (this.strValue != null) {
                if (this.strValue.compareTo(accountId) == 0) {
                    selectedIndex = i;
                }
            }
        }
        this.accountSpinner.setSelectedIndex(selectedIndex);
    }

    @Override
    public String getDisplayValue() {
        return this.getValue();
    }

    @Override
    public String validate() {
        //check allowed empty
        if (!allowEmpty && getValue() == null) {
            // Without ALLOW_EMPTY enabled, an empty selection fails with a message formatted with
            // the spinner label.
            return ResourceUtils.getFormattedString(R.string.EMPTY_FIELD, accountSpinner.getLabel());
        }
        return null;
    }
}
