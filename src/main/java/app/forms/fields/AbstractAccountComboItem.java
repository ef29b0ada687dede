/*
 * Form item for picking an account from a list. initialize takes the AccountHelper from the form
 * context and must run before createInputView, which uses it to build the adapter; a subclass
 * supplies the input view and routes its selections to onAccountSelected. Selections, value
 * changes and item-list changes each keep the stored value, the view's position and the helper's
 * selection notice in step.
 */
package app.forms.fields;

import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;

import app.forms.combo.TextSpinnerAdapter;
import welnono.core.DynamicFormContext;
import app.model.FormField;
import app.model.PropertyEvent;
import app.ui.forms.AdapterSelection;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.welnono.account.AccountHelper;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;
import com.dorrebex.welnono.items.annotations.ItemPropertyChange;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAccountComboItem<INPUT extends LabeledInput & AdapterSelection> extends InputItem<String, INPUT> {
    @ItemField("EMPTY_TEXT")
    @Deprecated
    protected String emptyText = "";

    @ItemField("CAPABILITY")
    protected Integer capability = 0;

    @ItemField("ACCOUNTS")
    protected SeparatedList accounts;

    @ItemField("PARAMS")
    protected Dictionary params;

    @ItemField("HINT")
    protected String hint;

    public TextSpinnerAdapter accountAdapter;
    public AccountHelper accountHelper;

    public AbstractAccountComboItem() {
    }

    @Override
    public INPUT createInputView(ViewGroup parent) {
        INPUT view = createInput(parent);
        accountAdapter = accountHelper.createAccountSpinner(parent.getContext());
        accountAdapter.setItems(getAccountNames(), accountHelper.getAccounts());

        view.setAdapter(accountAdapter);
        attachListeners(view);

        setupValidator(view, null);

        view.getInputView().setContentDescription(field.getId());

        return view;
    }

    @Override
    public INPUT getView() {
        return view;
    }

    public List<String> getAccountNames() {
        // An explicit ACCOUNTS list takes precedence; otherwise the helper filters by capability,
        // which is 0 by default.
        return accounts != null ? accounts.getItems() : accountHelper.getAccountNames(capability);
    }

    public AccountHelper.AccountType getAccountType() {
        if (getTypeId().equals("SRC_ACCOUNT")) {
            return AccountHelper.AccountType.SOURCE;
        } else if (getTypeId().equals("DEST_ACCOUNT_CMB")) {
            return AccountHelper.AccountType.DESTINATION;
        }
        // Only SRC_ACCOUNT and DEST_ACCOUNT_CMB map to a type, so onAccountSelected and
        // onValueChanged throw for any other type id.
        throw new IllegalStateException("AbstractAccountComboDynamicItem: Incorrect control type");
    }

    @Override
    public String getValue() {
        return getStoredValue();
    }

    /**
     * Wywoływane przy wyborze pozycji z listy; zapisuje wybraną wartość i powiadamia AccountHelper.
     */
    public void onAccountSelected(int index) {
        String value = accountAdapter.getItemText(index);
        updateValue(value);
        accountHelper.notifyAccountSelected(getAccountType(), value);
    }

    /**
     * Aktualizuje listę rachunków w adapterze; gdy bieżącej wartości nie ma na liście, czyści ją.
     */
    @ItemPropertyChange(Property.ITEMS)
    public void onItemsChanged(PropertyEvent event, List<String> list) {
        if (list != null) {
            String value = getStoredValue();

            accountAdapter.setItems(list, accountHelper.getAccounts());

            // A stored value missing from the new list is cleared, and the position is then set to
            // -1.
            int idx = accountAdapter.indexOfValue(value);
            if (idx == -1) {
                storeValue(null);
            }
            getView().setPosition(idx);
        }
    }

    @Override
    public void onValueChanged(PropertyEvent event, String value) {
        // An unknown value is reported to the helper as null and leaves the position at -1, but
        // the stored value is not changed here.
        int idx = accountAdapter.indexOfValue(value);
        if (idx == -1) {
            value = null;
        }

        getView().setPosition(idx);
        accountHelper.notifyAccountSelected(getAccountType(), value);
    }

    @Override
    public Class<String> getValueType() {
        return String.class;
    }

    @Override
    public void initialize(FormField field, DynamicFormContext formContext) {
        super.initialize(field, formContext);
        accountHelper = formContext.getAccountHelper();
    }

    @Override
    public List<String> getFieldIds() {
        // Returns a fresh empty list on each call.
        return new ArrayList<>();
    }

    @Override
    public View buildView(ViewGroup parent) {
        return createInputView(parent);
    }

    @Override
    public void onAllowEmptyChanged(PropertyEvent event, Boolean value) {
        // A null value counts as not allowing empty input, so the validator stays on.
        inputValidator.setEnabled(!Boolean.TRUE.equals(value));
    }

    /**
     * Called first in createInputView, before the adapter exists.
     */
    public abstract INPUT createInput(ViewGroup parent);

    /**
     * Called after the adapter is set on view.
     */
    public abstract void attachListeners(INPUT view);
}
