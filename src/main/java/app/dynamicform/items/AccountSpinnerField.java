/*
 * Builds an account drop-down for a dynamic form that can leave out the account chosen as a source
 * elsewhere. readParams resolves the full id list up front, from ACCOUNTS or from the account
 * package, and setupSpinner then fills and preselects the spinner. filterAccountIds narrows that
 * list by presence in accounts, by the source account when SRC_ACCOUNT_DEPENDS is set, and by
 * ITEMS once a formula has supplied one. The adapter is rebuilt from visibleAccountIds in the same
 * order after each change. applyProperties and setSourceAccountId both refill the list and then
 * try to reselect the previous id.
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

public class AccountSpinnerField extends FormItem {
    public HtmlSpinnerItem<Account> accountSpinner;
    public String[] accountIds;
    public boolean visible = true;
    public String strValue;
    public PackageList<Account> accounts;
    public String[] visibleAccountIds;
    public String label;
    public byte capability;
    /**
     * Id left out of the list while dependsOnSource is true; set through setSourceAccountId.
     */
    public String sourceAccountId;
    public boolean dependsOnSource = false;
    public String emptyText = "";
    //            A variable remembering the values from ALLOWED PROPERTIES
    public HashSet<String> allowedIds = new HashSet<String>();
    //            A variable remembering if the elements in the spinner have been filtered
    public boolean itemsFiltered = false;

    public AccountSpinnerField(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm, final DynamicMenuItem aUseAction, int aId, PackageList<Account> aAccounts) throws Exception {
        super(aDynamicElement);
        // Assigned before readParams, which passes it as the fallback to getStringParam for
        // STR_VALUE.
        strValue = "";
        allowEmpty = false;
        // accounts must be set before readParams, which builds accountIds from it when ACCOUNTS is
        // absent.
        accounts = aAccounts;
        readParams(aDynamicElement);
        // setupSpinner relies on label, emptyText, strValue, accountIds and visible as read by
        // readParams.
        setupSpinner(aActivityForm, aUseAction, aId);
    }

    @Override
    public void applyProperties(PropertyMap aFieldBase, boolean aFirstSetValue) throws Exception {
        super.applyProperties(aFieldBase, aFirstSetValue);
        // On the first call a non-empty STR_VALUE takes precedence over the VALUE formula; later
        // calls always re-apply a non-NULL formula result.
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

        // An array result from the ITEMS formula turns filtering on and replaces allowedIds with
        // its element texts.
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
                    // The previous id is read before the adapter is cleared; an id not in
                    // allowedIds, including null for no selection, clears the selection and ends
                    // the method, otherwise it is selected again at its new index.
                    String oldValue = getValue();
                    refreshSpinnerItems();
                    if (!allowedIds.contains(oldValue)) {
                        this.accountSpinner.setSelectedIndex(-1);
                        return;
                    }
                    for (int g = 0; g < visibleAccountIds.length; g++) {
                        if (visibleAccountIds[g].equals(oldValue)) {
                            this.accountSpinner.setSelectedIndex(g);
                        }
                    }


                }
            }
        }
    }

    public final void setupSpinner(ContactUseView aActivityForm, final DynamicMenuItem aUseAction, int aId) throws Exception {
        this.accountSpinner = new HtmlSpinnerItem<Account>(aActivityForm, this.label, aId);
        this.accountSpinner.unselectedText = getEmptyText();

        setupUseAction(aActivityForm, aUseAction);

        // accountIds is already complete, so this produces visibleAccountIds; sourceAccountId is
        // still null during construction, so no account is excluded by source yet.
        refreshSpinnerItems();

        // Selects the first visible id equal to strValue, or index -1 if none matches.
        if (this.strValue != null) {
            boolean selectionDone = false;

            for (int i = 0; (i < visibleAccountIds.length) && !selectionDone; i++) {
                if (this.strValue.equals(visibleAccountIds[i])) {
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
     * Keeps an id when accounts has it, when it is not the source account under dependsOnSource,
     * and, once ITEMS has applied, when allowedIds has it. Example: accountIds {A, B, C}, all
     * present, dependsOnSource true, source B and no ITEMS gives {A, C}. A null source excludes
     * nothing.
     */
    public final void filterAccountIds() {
        ArrayList<String> filteredAccountIds = new ArrayList<String>();

        if (accountIds != null) {
            for (int i = 0; i < accountIds.length; i++) {
                if (accounts.hasElement(accountIds[i]) && !(dependsOnSource && sourceAccountId != null && sourceAccountId.equals(accountIds[i])) && (!itemsFiltered || allowedIds.contains(accountIds[i]))) {
                    filteredAccountIds.add(accountIds[i]);
                }
            }
        }

        visibleAccountIds = filteredAccountIds.toArray(new String[0]);
    }

    /**
     * Re-populates the spinner list in the drop down. Account list is taken from
     * easily accessible <code>accounts</code> member variable.
     */
    public void refreshSpinnerItems() {
        filterAccountIds();
        accountSpinner.getAdapter().clear();

        // Options are added in visibleAccountIds order, which setValue and the reselect loops rely
        // on to map an index to an id.
        for (int i = 0, l = visibleAccountIds.length; i < l; i++) {
            String filteredAccountId = visibleAccountIds[i];
            Account account = accounts.findMatch(filteredAccountId);
            String item = getAccountName(account);
            ChoiceOption<Account> optionItem = new ChoiceOption<Account>(item, account);
            accountSpinner.getAdapter().add(optionItem);
        }
    }

    public String getAccountName(Account account) {
        return account.getName();
    }

    /**
     * Returns the field's array itself; each refresh replaces it with a new array.
     */
    public String[] getVisibleAccountIds() {
        return visibleAccountIds;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public boolean isDependsOnSource() {
        return dependsOnSource;
    }

    public void setEmptyText(String mEmptyText) {
        this.emptyText = mEmptyText;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener aOnItemSelectedListener) {
        this.accountSpinner.setOnItemSelectedListener(aOnItemSelectedListener);
    }

    /**
     * Stores the new source and, only when dependsOnSource is set, rebuilds the list without it.
     * The old selection is read first: if it equals the new source it is cleared, otherwise it is
     * selected again at its new index when that differs from its old position. Example: {A, B, C}
     * with C at 2 and source set to A gives {B, C}, and C is selected at 1. With dependsOnSource
     * false only the id is stored, and filterAccountIds ignores it.
     */
    public void setSourceAccountId(String sourceAccountId) {
        this.sourceAccountId = sourceAccountId;
        String oldValue = getValue();

        if (dependsOnSource) {
            int oldSelection = accountSpinner.getSelectedPosition();

            refreshSpinnerItems();

            if (oldValue != null) {
                if (oldValue.equals(this.sourceAccountId)) {
                    accountSpinner.setSelectedIndex(-1);
                } else {
                    for (int i = 0; i < visibleAccountIds.length; i++) {
                        if ((visibleAccountIds[i].equals(oldValue)) && (i != oldSelection)) {
                            accountSpinner.setSelectedIndex(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public String getDisplayValue() {
        return this.getValue();
    }

    @Override
    public void readParams(DynamicFormElementWithParams aDynamicElement) throws Exception {
        super.readParams(aDynamicElement);
        // label keeps its current value, null at this point, when LABEL is absent.
        label = getStringParam(aDynamicElement, eDynamicParamCode.LABEL, label);

        DynamicFormParameter visibleParam = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
        if (visibleParam != null) {
            visible = isParamEnabled(visibleParam);
        }
        strValue = getStringParam(aDynamicElement, eDynamicParamCode.STR_VALUE, strValue);

        DynamicFormParameter accountIdsParam = aDynamicElement.getParameter(eDynamicParamCode.ACCOUNTS);
        if (accountIdsParam != null) {
            accountIds = getStringParams(accountIdsParam);
        }
        DynamicFormParameter capabilityParam = aDynamicElement.getParameter(eDynamicParamCode.CAPABILITY);
        // ACCOUNTS and CAPABILITY must not both be given; that combination ends construction with
        // an error raised through ErrorHandler, and the following throw stops the method even if
        // that call returns.
        if ((capabilityParam != null) && (accountIds != null)) {
            ErrorHandler.throwError(83, 459L);
            throw null;
        }
        // Without ACCOUNTS the ids come from accounts.withoutIndex of the parsed CAPABILITY byte,
        // or from every account in toList with capability 0. Byte.parseByte throws
        // NumberFormatException for non-numeric text or values outside -128..127.
        if (accountIds == null) {
            List<Account> accountList;
            if (capabilityParam != null) {
                capability = Byte.parseByte(capabilityParam.getValue());
                accountList = accounts.withoutIndex(capability);
            } else {
                capability = 0;
                accountList = accounts.toList();
            }

            accountIds = new String[accountList.size()];
            for (int i = 0; i < accountList.size(); i++) {
                accountIds[i] = accountList.get(i).getObjID();
            }
        }

        DynamicFormParameter emptyTextParam = aDynamicElement.getParameter(eDynamicParamCode.EMPTY_TEXT);
        if (emptyTextParam != null) {
            this.setEmptyText(emptyTextParam.getValue());
        }

        allowEmpty = getBooleanParam(aDynamicElement, eDynamicParamCode.ALLOW_EMPTY, allowEmpty);
        // SRC_ACCOUNT_DEPENDS enables the source exclusion in filterAccountIds and the refresh in
        // setSourceAccountId.
        dependsOnSource = getBooleanParam(aDynamicElement, eDynamicParamCode.SRC_ACCOUNT_DEPENDS, dependsOnSource);
    }

    @Override
    public String getValue() {
        // Returns null when nothing is selected, which validate treats as empty.
        if (accountSpinner.getSelectedItemValue() != null)
            return accountSpinner.getSelectedItemValue().getObjID();
        else
            return null;
    }

    @Override
    public app.to.FormItem getView() {
        return this.accountSpinner;
    }

    /**
     * Selects the option whose account id equals aValue, or index -1 for null or an id not
     * currently visible; adapter index i corresponds to visibleAccountIds[i].
     */
    @Override
    public void setValue(String aValue) {
        strValue = aValue;
        int selectedIndex = -1;

        for (int i = 0, l = visibleAccountIds.length; i < l; i++) {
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
