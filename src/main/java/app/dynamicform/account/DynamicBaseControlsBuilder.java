/*
 * Builds input controls from dynamic form element definitions and wires each one to the form model
 * held in dynamicForm. createControl picks a create method by the element's code. That method
 * builds the item and stores it in the shared dynamicFormItems map under the element's object id,
 * then calls a bind method or applyCommonParams. Binding registers the id with the model and seeds
 * VALUE either from the control's current state or from an F_VALUE formula. It then attaches a
 * listener that writes user edits back to VALUE and calls setContactTitle on the window. While
 * eventsDisabled is true, those listeners skip their writes.
 */
package app.dynamicform.account;

import app.cache.PackageCache;
import app.core.ConfigAccess;
import form.currency.DialogScreen;
import app.di.ComponentRegistry;
import app.dynamicform.DynamicFormController;
import app.dynamicform.field.AbstractSelectField;
import app.dynamicform.field.OnItemSelectedListener;
import app.dynamicform.field.RadioField;
import app.dynamicform.field.SpinnerField;
import app.dynamicform.items.AmountCurrencyItem;
import app.dynamicform.items.DateFormItem;
import app.dynamicform.items.DecimalItem;
import app.dynamicform.items.DependentListItem;
import app.dynamicform.items.FormItem;
import app.dynamicform.items.FormItemHolder;
import app.dynamicform.items.PasswordField;
import app.dynamicform.items.PhoneNumberField;
import app.dynamicform.items.PlainTextItem;
import app.dynamicform.items.RangeItem;
import app.dynamicform.items.TextField;
import app.dynamicform.items.TextFormItem;
import app.dynamicform.items.UrlField;
import app.dynamicform.items2.DynamicMenuItem;
import app.dynamicform.switchfield.BaseSwitchField;
import app.dynamicform.switchfield.ClassicSwitchField;
import app.dynamicform.switchfield.ValueSwitchField;
import app.dynamicform.value.BoolValue;
import app.dynamicform.value.DateValue;
import app.dynamicform.value.RealValue;
import app.dynamicform.value.TextValue;
import app.dynamicform2.DynamicFormActions;
import app.dynamicform4.DynamicFormManager;
import app.error2.ErrorHandler;
import app.form3.SequenceCounter;
import app.dynamicform.groups.ElementGroup;
import app.forms.ContactUseView;
import app.store.DataStore;
import app.to.EditTextAccess;
import app.to.LabelItem;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.dorrebex.android.modules.currency.CurrencyPackage;
import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicElementCode;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.DynamicFormItemCurrency;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.eDynamicFormItemAmount;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.eDynamicFormItemAmountRange;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.items.eDynamicFormItemDateRange;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.contactuse.ContactUse;
import eu.pelravex.base.mobilebanking.ui.base.dynamicform.templates.common.control.DynamicControlAdditionPolicy;
import eu.pelravex.base.mobilebanking.ui.base.form.items.currency.eFormItemCurrency;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the state that the create and bind methods share. The fields are public because
 * ValueTextWatcher reads eventsDisabled, dynamicForm and fragmentWindow straight from the builder
 * on every text change.
 */
public class DynamicBaseControlsBuilder {

    /**
     * Passed to every control constructor as its host window. It is also asked for its controller
     * in getFormElements, and it is told through setContactTitle whenever a listener writes a new
     * VALUE.
     */
    public ContactUseView fragmentWindow;

    /**
     * List of "amount" controls.
     */
    public List<eDynamicFormItemAmount> amountItems = new ArrayList<>();

    /**
     * Marked for injection, and the members injector assigns it. createCurrencies is the only
     * method here that reads it, so it must be set before a CURRENCIES element is built.
     */
    @Inject
    public PackageCache cacheManager;

    /**
     * Whether value change events are suppressed.
     */
    public boolean eventsDisabled = false;

    /**
     * Dynamic form definition.
     */
    public DynamicFormManager dynamicForm;

    /**
     * Shared id source for all controls. Some constructors take the counter itself (range, date,
     * amount, number, select and money items), while others get a single value from
     * identifier.next().
     */
    public SequenceCounter identifier;

    /**
     * Handler for dynamic form actions.
     */
    public DynamicFormActions actionHelper;

    /**
     * Dynamic form's active controls by element identifier.
     */
    public LinkedHashMap<String, FormItemHolder> dynamicFormItems;


    /**
     * @param fragmentWindow Window the controls are created for.
     * @param dynamicForm    Dynamic form definitions.
     * @param identifier     Dispenser of successive integer identifiers.
     * @param actionHelper   Handles dynamic form actions.
     * @param dynamicFormItemsBase Dynamic form's active controls by element identifier.
     */
    public DynamicBaseControlsBuilder(ContactUseView fragmentWindow, DynamicFormManager dynamicForm, SequenceCounter identifier,
                                      DynamicFormActions actionHelper, LinkedHashMap<String, FormItemHolder> dynamicFormItemsBase) {
        this.dynamicForm = dynamicForm;
        this.fragmentWindow = fragmentWindow;
        this.identifier = identifier;
        this.actionHelper = actionHelper;
        this.dynamicFormItems = dynamicFormItemsBase;
        // Runs after every field is assigned, so injection sees a fully set up builder;
        // cacheManager is filled here, not by the constructor arguments.
        ComponentRegistry.inject(this);
    }


    /**
     * Create number range control.
     *
     * @param aElement   Dynamic form element structure.
     * @param elementId Element identifier.
     * @return FormControlDescriptor
     * @throws Exception
     */
    public FormControlDescriptor createNumberRange(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        // Registers the element id with the form model first, so that the formulas
        // applyCommonParams sets later have a field to attach to.
        dynamicForm.addField(elementId);

        // Null when the window's controller has no parts; the range item receives it unchanged.
        List<DynamicFormElementWithParams> formElements = getFormElements();

        DynamicMenuItem action = actionHelper.getAction(elementId);

        // The range item gets the whole counter rather than one id, because it creates child
        // controls of its own that need ids too.
        RangeItem formItem = new RangeItem(aElement, fragmentWindow, action, identifier, formElements);
        // The false flag marks a top-level entry; registerItems stores child controls with true.
        dynamicFormItems.put(elementId, new FormItemHolder(formItem, false));

        // register text boxes
        registerItems(formItem);

        applyCommonParams(aElement, elementId);

        // Composite items built from several children (number range, amount range, date range,
        // money box) use MANY; single controls use SINGLE.
        return new FormControlDescriptor(elementId, formItem, DynamicControlAdditionPolicy.MANY);
    }


    /**
     * Create input control for phone contact use.
     *
     * @param aElement   Dynamic form element structure.
     * @param elementId Element identifier.
     * @return FormControlDescriptor
     * @throws Exception
     */
    public FormControlDescriptor createPhone(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        dynamicForm.addField(elementId);

        // Both lookups are keyed by the element id; the contact handler and the context menu
        // actions go into the phone field's constructor.
        ContactUse action = actionHelper.getContact(elementId);
        DynamicMenuItem contextMenuActions = actionHelper.getAction(elementId);

        // This control takes one id from the counter, so it consumes exactly one value.
        PhoneNumberField phoneField = new PhoneNumberField(aElement, fragmentWindow, action, contextMenuActions, identifier.next());

        dynamicFormItems.put(elementId, new FormItemHolder(phoneField, false));

        // There is no bind call for the phone field, so only the READONLY/VISIBLE/ALLOW_EMPTY
        // formulas are mapped; no VALUE is seeded and no change listener is attached here.
        applyCommonParams(aElement, elementId);

        // register control
        return new FormControlDescriptor(elementId, phoneField, DynamicControlAdditionPolicy.SINGLE);
    }

    /**
     * Create dependend ListItem.
     */
    public FormControlDescriptor createSelectControl(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        dynamicForm.addField(elementId);
        List<DynamicFormElementWithParams> formElements = getFormElements();
        // The list item receives the shared map, so it can see every control registered so far.
        DependentListItem formItem = new DependentListItem(aElement, fragmentWindow, identifier, formElements, dynamicFormItems);

        dynamicFormItems.put(elementId, new FormItemHolder(formItem, false));

        // Children of the list item are registered before the embedded elements below are built,
        // so their ids are already in the map when those controls are created.
        registerItems(formItem);

        // add embedded controls
        FormControlDescriptor descriptor;
        // Each embedded element goes through the same dispatch as a top-level element and
        // registers itself in dynamicFormItems under its own object id; passing true keeps
        // createControl from returning null for an element with an empty code.
        for (DynamicFormElementWithParams elementWithParams : formItem.elements) {
            descriptor = createControl(elementWithParams, true);
            // Skips a null result from createControl and descriptors with no item, which
            // createCheckbox and createComboBox return for an unrecognised MODE.
            if (descriptor != null && descriptor.getFormItem() != null) {
                formItem.addItem(descriptor.getFormItem());
            }
        }

        // Runs after the embedded controls have been created and bound, so the section's own
        // formulas are set last.
        applyCommonParams(aElement, elementId);

        // register whole section
        return new FormControlDescriptor(elementId, formItem, DynamicControlAdditionPolicy.SINGLE);
    }

    /**
     * Create the control for text input.
     *
     * @param aElement   Dynamic form element structure.
     * @param elementId Its identifier.
     * @throws Exception
     */
    public FormControlDescriptor createTextBox(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        // A text box can carry a contact handler as well as context actions; both are looked up by
        // element id.
        ContactUse contact = actionHelper.getContact(elementId);
        DynamicMenuItem action = actionHelper.getAction(elementId);

        TextField formItem = new TextField(aElement, fragmentWindow, action, identifier.next(), contact);

        // register control
        dynamicFormItems.put(elementId, new FormItemHolder(formItem, false));

        // No addField call is made in this method; bindTextInput, reached through bindTextBox,
        // registers the field with the model.
        bindTextBox(aElement, elementId, formItem);

        // add extended control
        return new FormControlDescriptor(elementId, formItem, DynamicControlAdditionPolicy.SINGLE, true);
    }

    /**
     * Create URL field.
     *
     * @param aElement   Dynamic form element structure.
     * @param elementId Its identifier.
     * @throws Exception
     */
    public FormControlDescriptor createUrlField(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        DynamicMenuItem action = actionHelper.getAction(elementId);
        // The URL field gets no contact handler, only its context menu actions and one id.
        UrlField formItem = new UrlField(aElement, fragmentWindow, action, identifier.next());

        dynamicFormItems.put(elementId, new FormItemHolder(formItem, false));

        // bindUrl seeds VALUE and maps the common formulas, but it attaches no change listener.
        bindUrl(aElement, elementId, formItem);

        // register control
        return new FormControlDescriptor(elementId, formItem, DynamicControlAdditionPolicy.SINGLE, true);
    }

    /**
     * Returns the elements of the form's first part, or null when there is none.
     */
    public List<DynamicFormElementWithParams> getFormElements() {

        // The cast assumes the window's controller is a DynamicFormController; any other
        // controller type throws ClassCastException here.
        DynamicFormController dynForm = (DynamicFormController) fragmentWindow.getController();

        // Only the first part is used. A null part list and an empty one both give null. For
        // example, with parts [A, B] this returns A's elements.
        ElementGroup section = (dynForm.getParts() != null && dynForm.getParts().size() > 0) ? dynForm.getParts().get(0) : null;
        if (section != null) {
            return section.getElements();
        }
        return null;
    }

    /**
     * Each call returns a new watcher bound to this builder and the given id; bindLabel uses it
     * for the label's value view.
     */
    @NonNull
    public final TextWatcher createTextWatcher(final String elementId) {

        // The watcher holds this builder, not a copy of its state, so later changes to
        // eventsDisabled take effect at once.
        return new ValueTextWatcher(this, elementId);

    }

    /**
     * While this is true, the amount, number, checkbox, combo box and currency listeners and every
     * ValueTextWatcher skip their writes; the date listener attached in createDate does not check
     * it.
     */
    public void setEventsDisabled(boolean disableEvent) {
        this.eventsDisabled = disableEvent;
    }

    /**
     * Maps up to three optional parameters onto model properties by name. Each one is checked on
     * its own, so an element with only F_VISIBLE gets only a VISIBLE formula and the other two
     * properties are left untouched.
     */
    public void applyCommonParams(DynamicFormElementWithParams aElement, final String elementId) throws Exception {
        // apply common parameters
        if (aElement.getParameter(eDynamicParamCode.F_READONLY) != null) {
            String formula = aElement.getParameter(eDynamicParamCode.F_READONLY).getValue();
            dynamicForm.setPropertyFormula(formula, elementId, "READONLY");
        }
        if (aElement.getParameter(eDynamicParamCode.F_VISIBLE) != null) {
            String formula = aElement.getParameter(eDynamicParamCode.F_VISIBLE).getValue();
            dynamicForm.setPropertyFormula(formula, elementId, "VISIBLE");
        }
        if (aElement.getParameter(eDynamicParamCode.F_ALLOW_EMPTY) != null) {
            String formula = aElement.getParameter(eDynamicParamCode.F_ALLOW_EMPTY).getValue();
            dynamicForm.setPropertyFormula(formula, elementId, "ALLOW_EMPTY");
        }
    }

    /**
     * Registers dependent child items.
     */
    public void registerItems(FormItem itemBase) {

        // Reads the composite item's child list, so the composite must have built its children
        // before this call.
        List<FormItem> childItems = itemBase.getItems().getItems();

        // register sub elements
        for (int i = 0, len = childItems.size(); i < len; i++) {
            FormItem item = childItems.get(i);
            String subElementId = item.getId();
            // Children go in with true under their own getId(). A child whose id is already a key
            // replaces that entry's value, and LinkedHashMap keeps the key's original position in
            // the iteration order.
            dynamicFormItems.put(subElementId, new FormItemHolder(item, true));
        }
    }

    /**
     * Binds amount control to avaiable data.
     *
     * @param aElement Descriptor for given control.
     * @param elementId Element identifier
     * @param itemAmount Control being bound
     * @throws Exception
     */
    public void bindAmount(DynamicFormElementWithParams aElement, final String elementId, final eDynamicFormItemAmount itemAmount) throws Exception {

        // Registers the field before VALUE and CURRENCY are set for it.
        dynamicForm.addField(elementId);

        // With no F_VALUE parameter, VALUE starts as the amount currently shown; with one, VALUE
        // is driven by that formula instead of a fixed start value.
        if (aElement.getParameter(eDynamicParamCode.F_VALUE) == null) {
            dynamicForm.setInitialPropertyValue(new RealValue(itemAmount.getAmount()), elementId, "VALUE");
        } else {
            DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_VALUE);
            dynamicForm.setPropertyFormula(param.getValue(), elementId, "VALUE");
        }

        // The CURRENCY formula is optional; without it no CURRENCY property is set for this
        // element.
        DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_CURRENCY);
        if (param != null) {
            dynamicForm.setPropertyFormula(param.getValue(), elementId, "CURRENCY");
        }

        ((eFormItemCurrency) itemAmount.getView()).setOnCurrencyChangedListener(new eFormItemCurrency.OnCurrencyChangedListener() {

            @Override
            public void onValueChanged(double aValue, int aFormItemId) {
                // Callbacks fired while events are disabled leave the model unchanged.
                if (!eventsDisabled) {
                    RealValue currentValue = (RealValue) dynamicForm.getPropertyValue(elementId, "VALUE");
                    // Writes only on a real change, so repeated callbacks don't refresh the title.
                    // For example, stored 12.5 and callback 12.5 writes nothing, while stored 12.5
                    // and callback 13.0 writes 13.0 and updates the title. With no stored value,
                    // every callback writes.
                    if (currentValue == null || currentValue.getValue().doubleValue() != aValue) {
                        dynamicForm.setPropertyValue(new RealValue(aValue), elementId, "VALUE");
                        fragmentWindow.setContactTitle(elementId);
                    }
                }
            }
        });


        // Common formulas are mapped after the change listener is attached.
        applyCommonParams(aElement, elementId);
    }

    /**
     * Binds checkbox to available data.
     *
     * @param aElement        Descriptor for given control.
     * @param elementId      Element identifier
     * @param checkboxControl Control being bound
     * @throws Exception
     */
    public void bindCheckbox(DynamicFormElementWithParams aElement, final String elementId, BaseSwitchField checkboxControl) throws Exception {

        dynamicForm.addField(elementId);

        // Here the common formulas are mapped before VALUE is set up, the reverse of the order
        // used in bindAmount and bindNumber.
        applyCommonParams(aElement, elementId);

        if (aElement.getParameter(eDynamicParamCode.F_VALUE) == null) {
            // The starting VALUE is the switch's checked state at bind time.
            dynamicForm.setInitialPropertyValue(new BoolValue(checkboxControl.isChecked()), elementId, "VALUE");
        } else {
            DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_VALUE);
            dynamicForm.setPropertyFormula(param.getValue(), elementId, "VALUE");
        }

        checkboxControl
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // There is no comparison with the stored value, so each enabled toggle
                        // writes VALUE and refreshes the title.
                        if (!eventsDisabled) {
                            dynamicForm.setPropertyValue(new BoolValue(isChecked), elementId, "VALUE");
                            fragmentWindow.setContactTitle(elementId);
                        }
                    }
                });
    }

    /**
     * Binds combobox control to available data.
     *
     * @param aElement     Descriptor for given control.
     * @param elementId   Element identifier
     * @param selectField Control being bound
     * @throws Exception
     */

    public void bindComboBox(DynamicFormElementWithParams aElement, final String elementId, final AbstractSelectField selectField) throws Exception {

        dynamicForm.addField(elementId);

        // With no F_VALUE parameter, an empty selection seeds a null VALUE rather than a TextValue
        // holding null.
        if (aElement.getParameter(eDynamicParamCode.F_VALUE) == null) {
            String value = selectField.getValue();
            if (value == null) {
                dynamicForm.setInitialPropertyValue(null, elementId, "VALUE");
            } else {
                dynamicForm.setInitialPropertyValue(new TextValue(value), elementId, "VALUE");
            }
        } else {
            DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_VALUE);
            dynamicForm.setPropertyFormula(param.getValue(), elementId, "VALUE");
        }

        // An F_ITEMS formula, when present, supplies the element's ITEMS property.
        if (aElement.getParameter(eDynamicParamCode.F_ITEMS) != null) {
            DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_ITEMS);
            dynamicForm.setPropertyFormula(param.getValue(), elementId, "ITEMS");
        }

        selectField.setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(int position) {
                // The position argument is not used; the new value comes from the field itself.
                if (!eventsDisabled) {
                    TextValue currentValue = (TextValue) dynamicForm.getPropertyValue(elementId, "VALUE");
                    String newValue = selectField.getValue();

                    // Writes when either side is null or the texts differ. For example, stored "A"
                    // and selected "A" writes nothing; stored "A" and selected "B" writes "B";
                    // with nothing stored, any selection writes.
                    if (currentValue == null || newValue == null || currentValue.getValue() == null
                            || newValue.compareTo(currentValue.getValue()) != 0) {
                        // A cleared selection is stored as null, which matches the seeding rule
                        // above.
                        TextValue value = newValue == null ? null : new TextValue(newValue);
                        dynamicForm.setPropertyValue(value, elementId, "VALUE");
                        fragmentWindow.setContactTitle(elementId);
                    }
                }
            }
        });

        // Common formulas are mapped last, after the listener is attached.
        applyCommonParams(aElement, elementId);
    }

    /**
     * Binds currency control to avaiable data.
     *
     * @param aElement Descriptor for given control.
     * @param elementId Element identifier
     * @param currency Control being bound
     * @throws Exception
     */

    public void bindCurrency(DynamicFormElementWithParams aElement, final String elementId, final DynamicFormItemCurrency currency) throws Exception {

        dynamicForm.addField(elementId);

        // The common formulas are mapped before VALUE here, as in bindCheckbox.
        applyCommonParams(aElement, elementId);

        if (aElement.getParameter(eDynamicParamCode.F_VALUE) == null) {
            // The control's current value seeds VALUE, or null when nothing is selected.
            String value = currency.getValue();
            if (value == null) {
                dynamicForm.setInitialPropertyValue(null, elementId, "VALUE");
            } else {
                dynamicForm.setInitialPropertyValue(new TextValue(value), elementId, "VALUE");
            }
        } else {
            DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_VALUE);
            dynamicForm.setPropertyFormula(param.getValue(), elementId, "VALUE");
        }

        currency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Uses the same write-only-on-change test as bindComboBox, and skips it entirely
                // while events are disabled.
                if (!eventsDisabled) {
                    TextValue currentValue = (TextValue) dynamicForm.getPropertyValue(elementId, "VALUE");
                    String newValue = currency.getValue();

                    if (currentValue == null || newValue == null || currentValue.getValue() == null
                            || newValue.compareTo(currentValue.getValue()) != 0) {
                        TextValue value = new TextValue(newValue);
                        dynamicForm.setPropertyValue(value, elementId, "VALUE");
                        fragmentWindow.setContactTitle(elementId);
                    }
                }

            }

            // Losing the selection writes nothing, so the model keeps its last VALUE.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Binds input textBox control to available data.
     *
     * @param aElement Descriptor for given control.
     * @param elementId Element identifier
     * @param textBox Control being bound
     * @throws Exception
     */
    public void bindEmail(DynamicFormElementWithParams aElement, final String elementId, TextFormItem textBox) throws Exception {
        // E-mail boxes get exactly the text-input binding; no e-mail-specific handling happens
        // here.
        bindTextInput(aElement, elementId, textBox);
    }

    /**
     * Binds date box control to avaiable data.
     *
     * @param element  Descriptor for given control.
     * @param elementId Element identifier
     * @param date     Control being bound
     * @throws Exception
     */
    public void bindDate(DynamicFormElementWithParams element, String elementId, DateFormItem date) throws Exception {

        // This method does not call addField, map the common formulas or attach a listener;
        // createDate does all three around its call.
        DynamicFormParameter param = element.getParameter(eDynamicParamCode.F_VALUE);
        if (param == null) {
            // The date returned by updateDateValue() becomes the initial VALUE.
            dynamicForm.setInitialPropertyValue(new DateValue(date.updateDateValue()), elementId, "VALUE");
        } else {
            dynamicForm.setPropertyFormula(param.getValue(), elementId, "VALUE");
        }
    }

    /**
     * Binds label control to available data.
     *
     * @param aElement Descriptor for given control.
     * @param aElementId Element identifier
     * @param aLabel Control being bound
     * @throws Exception
     */
    public void bindLabel(DynamicFormElementWithParams aElement, final String aElementId, PlainTextItem aLabel) throws Exception {
        // Labels are bound like text inputs, but the watcher sits on the label's value view.
        dynamicForm.addField(aElementId);
        if (aElement.getParameter(eDynamicParamCode.F_VALUE) == null) {
            dynamicForm.setInitialPropertyValue(new TextValue(aLabel.getValue()), aElementId, "VALUE");
        } else {
            String formula = aElement.getParameter(eDynamicParamCode.F_VALUE).getValue();
            dynamicForm.setPropertyFormula(formula, aElementId, "VALUE");
        }
        ((LabelItem) aLabel.getView()).getValueView().addTextChangedListener(createTextWatcher(aElementId));
        applyCommonParams(aElement, aElementId);
    }

    /**
     * Binds input textField control to avaiable data.
     *
     * @param aElement Descriptor for given control.
     * @param elementId Element identifier
     * @param textBox Control being bound
     * @throws Exception
     */
    public void bindTextField(DynamicFormElementWithParams aElement, final String elementId, FormItem textBox) throws Exception {
        // Delegates to bindTextInput with no extra steps.
        bindTextInput(aElement, elementId, textBox);
    }
    /**
     * Binds numer box control to available data.
     *
     * @param aElement Descriptor for given control.
     * @param elementId Element identifier
     * @param numberItem Control being bound
     * @throws Exception
     */
    public void bindNumber(DynamicFormElementWithParams aElement, final String elementId, DecimalItem numberItem) throws Exception {

        // Same flow as bindAmount, without the CURRENCY formula.
        dynamicForm.addField(elementId);

        if (aElement.getParameter(eDynamicParamCode.F_VALUE) == null) {
            // The starting VALUE is the number the control shows at bind time.
            dynamicForm.setInitialPropertyValue(new RealValue(numberItem.getNumericValue()), elementId, "VALUE");
        } else {
            DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.F_VALUE);
            dynamicForm.setPropertyFormula(param.getValue(), elementId, "VALUE");
        }

        ((eFormItemCurrency) numberItem.getView()).setOnCurrencyChangedListener(new eFormItemCurrency.OnCurrencyChangedListener() {

            @Override
            public void onValueChanged(double aValue, int aFormItemId) {
                if (!eventsDisabled) {
                    RealValue currentValue = (RealValue) dynamicForm.getPropertyValue(elementId, "VALUE");
                    // Writes only when the double differs from the stored one, or when nothing is
                    // stored yet.
                    if (currentValue == null || currentValue.getValue().doubleValue() != aValue) {
                        dynamicForm.setPropertyValue(new RealValue(aValue), elementId, "VALUE");
                        fragmentWindow.setContactTitle(elementId);
                    }
                }
            }
        });

        applyCommonParams(aElement, elementId);
    }

    /**
     * Binds input textBox control to available data.
     *
     * @param aElement Descriptor for given control.
     * @param elementId Element identifier
     * @param textBox Control being bound
     * @throws Exception
     */
    public void bindTextInput(DynamicFormElementWithParams aElement, final String elementId, FormItem textBox) throws Exception {

        // Shared binding for text box, e-mail, text field and masked text box controls.
        dynamicForm.addField(elementId);

        if (aElement.getParameter(eDynamicParamCode.F_VALUE) == null) {
            // Seeds VALUE with whatever text the control holds at bind time.
            dynamicForm.setInitialPropertyValue(new TextValue(textBox.getValue()), elementId, "VALUE");
        } else {
            String formula = aElement.getParameter(eDynamicParamCode.F_VALUE).getValue();
            dynamicForm.setPropertyFormula(formula, elementId, "VALUE");
        }

        ((EditTextAccess) textBox.getView()).addTextWatcher(new ValueTextWatcher(this, elementId));

        // Common formulas are mapped after the watcher is attached.
        applyCommonParams(aElement, elementId);
    }


    /**
     * Binds input textBox control to available data.
     *
     * @param aElement Descriptor for given control.
     * @param elementId Element identifier
     * @param textBox Control being bound
     * @throws Exception
     */
    public void bindTextBox(final DynamicFormElementWithParams aElement, final String elementId, FormItem textBox) throws Exception {

        // Delegates to bindTextInput with no extra steps.
        bindTextInput(aElement, elementId, textBox);

    }

    /**
     * Binds URL field to available data.
     *
     * @param aElement Descriptor for given control.
     * @param aElementId Element identifier
     * @param aUrlField Control being bound
     * @throws Exception
     */
    public void bindUrl(DynamicFormElementWithParams aElement, final String aElementId, UrlField aUrlField) throws Exception {

        // Seeds VALUE and maps formulas the same way as bindTextInput, but attaches no watcher, so
        // edits to the URL field are not written to the model from here.
        dynamicForm.addField(aElementId);

        if (aElement.getParameter(eDynamicParamCode.F_VALUE) == null) {
            dynamicForm.setInitialPropertyValue(new TextValue(aUrlField.getValue()), aElementId, "VALUE");
        } else {
            String formula = aElement.getParameter(eDynamicParamCode.F_VALUE).getValue();
            dynamicForm.setPropertyFormula(formula, aElementId, "VALUE");
        }

        applyCommonParams(aElement, aElementId);
    }


    /**
     * Creates amount control.
     *
     * @param aElement Descriptor for given control.
     * @param elementId Element identifier
     * @return Descriptor for given control.
     * @throws Exception
     */
    public FormControlDescriptor createAmount(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        DynamicMenuItem action = actionHelper.getAction(elementId);

        // The amount item gets the counter itself rather than a single id.
        eDynamicFormItemAmount formItem = new eDynamicFormItemAmount(aElement, fragmentWindow, action, identifier);

        dynamicFormItems.put(elementId, new FormItemHolder(formItem, false));

        // Every amount control this builder creates is appended to amountItems; nothing in this
        // class reads the list.
        amountItems.add(formItem);

        // bind
        bindAmount(aElement, elementId, formItem);

        // register control
        return new FormControlDescriptor(elementId, formItem, DynamicControlAdditionPolicy.SINGLE);
    }

    /**
     * Creates amount range control.
     *
     * @param element Amount range's definition.
     * @param elementId Element identifier
     * @return FormControlDescriptor
     * @throws Exception
     */
    public FormControlDescriptor createAmountRange(DynamicFormElementWithParams element, final String elementId) throws Exception {

        // Registers the range element with the model; its child controls are added to the map by
        // registerItems below.
        dynamicForm.addField(elementId);

        List<DynamicFormElementWithParams> formElements = getFormElements();

        // The range gets the form's first-part elements, which may be null.
        eDynamicFormItemAmountRange item = new eDynamicFormItemAmountRange(element, fragmentWindow, identifier, formElements);

        dynamicFormItems.put(elementId, new FormItemHolder(item, false));

        registerItems(item);

        ConfigAccess.getConfigByClass(DialogScreen.class);
        FormControlDescriptor descriptor = new FormControlDescriptor(elementId, item, DynamicControlAdditionPolicy.MANY);

        // Common formulas are mapped after the descriptor is built, and the same descriptor is
        // returned.
        applyCommonParams(element, elementId);

        return descriptor;
    }


    /**
     * Creates checkbox control.
     *
     * @param aElement Descriptor for given control.
     * @param elementId   Element identifier
     * @return Descriptor for given control.
     * @throws Exception
     */
    public FormControlDescriptor createCheckbox(DynamicFormElementWithParams aElement, final String elementId) throws Exception {
        BaseSwitchField checkboxControl = null;
        // The MODE parameter picks which switch implementation is built.
        DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.MODE);

        DynamicMenuItem contextMenuActions = actionHelper.getAction(elementId);
        if (param != null) {
            // "CLASSIC" builds a ValueSwitchField and "SWITCH" builds a ClassicSwitchField. Any
            // other MODE value leaves checkboxControl null.
            if (param.getValue().equals("CLASSIC")) {
                checkboxControl = new ValueSwitchField(aElement, fragmentWindow, contextMenuActions, identifier.next());
            } else if (param.getValue().equals("SWITCH")) {
                checkboxControl = new ClassicSwitchField(aElement, fragmentWindow, contextMenuActions, identifier.next());
            }

        } else {
            // Without a MODE parameter the ValueSwitchField is used, the same as "CLASSIC".
            checkboxControl = new ValueSwitchField(aElement, fragmentWindow, contextMenuActions, identifier.next());

        }
        // With no control built, nothing is registered or bound, and the descriptor below carries
        // a null item.
        if (checkboxControl != null) {
            dynamicFormItems.put(elementId, new FormItemHolder(checkboxControl, false));
            // bind
            bindCheckbox(aElement, elementId, checkboxControl);
        }
        // register control
        return new FormControlDescriptor(elementId, checkboxControl, DynamicControlAdditionPolicy.SINGLE);
    }

    /**
     * Creates combobox control.
     *
     * @param aElement Descriptor for given control.
     * @param elementId Element identifier
     * @return Descriptor for given control.
     * @throws Exception
     */
    public FormControlDescriptor createComboBox(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        AbstractSelectField comboBoxControl = null;
        DynamicMenuItem action = actionHelper.getAction(elementId);

        DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.MODE);

        // A missing MODE and "CLASSIC" both build a spinner; "RADIO" builds radio buttons; any
        // other value leaves the control null.
        if (param == null || param.getValue().equals("CLASSIC")) {
            comboBoxControl = new SpinnerField(aElement, fragmentWindow, action, identifier.next());
        } else if (param.getValue().equals("RADIO")) {
            comboBoxControl = new RadioField(aElement, fragmentWindow, action, identifier.next());
        }


        // register control
        if (comboBoxControl != null) {
            dynamicFormItems.put(elementId, new FormItemHolder(comboBoxControl, false));

            bindComboBox(aElement, elementId, comboBoxControl);
        }

        // register control
        return new FormControlDescriptor(elementId, comboBoxControl, DynamicControlAdditionPolicy.SINGLE, true);
    }


    /**
     * Creates control according to its type (the function is also for generating controls for dependent lists).
     *
     * @param element              Description of the element being created.
     * @param aAddWithoutScreenId   Whether or not to create a control whose element has no code.
     * @return Item description.
     * @throws Exception Thrown when the control could not be added.
     */
    public FormControlDescriptor createControl(DynamicFormElementWithParams element, boolean aAddWithoutScreenId) throws Exception {

        // Returns null for an element with an empty or null code unless the caller passes true, as
        // createSelectControl does for its embedded elements.
        if (TextUtils.isEmpty(element.getElement().getCode()) && !aAddWithoutScreenId) {
            return null;
        }

        // valueOf needs the code to match an enum constant's name exactly; an unmatched name
        // throws IllegalArgumentException before the switch is reached.
        eDynamicElementCode elementCode = eDynamicElementCode.valueOf(element.getElement().getCode());
        // The object id, not the code, becomes the key in dynamicFormItems and the field name in
        // the model.
        String elementId = element.getElement().getObjID();
        switch (elementCode) {
            case PHONE:
                return createPhone(element, elementId);
            case DATE:
                return createDate(element, elementId);
            case AMOUNT_RANGE:
                return createAmountRange(element, elementId);
            case NUMBER_RANGE:
                return createNumberRange(element, elementId);
            case LABEL:
                return createLabel(element, elementId);
            case SELECT_CONTROL:
                return createSelectControl(element, elementId);
            case TEXTBOX:
                return createTextBox(element, elementId);
            case NUMBER:
                return createNumber(element, elementId);
            case DATE_RANGE:
                return createDateRange(element, elementId);
            case EMAILBOX:
                return createEmail(element, elementId);
            case AMOUNT:
                return createAmount(element, elementId);
            case CHECKBOX:
                return createCheckbox(element, elementId);
            case MONEYBOX:
                return createMoneyBox(element, elementId);
            case COMBOBOX:
                return createComboBox(element, elementId);
            case MASKED_TEXTBOX:
                return createMaskedTextBox(element, elementId);
            case CURRENCIES:
                return createCurrencies(element, elementId);
            case URLFIELD:
                return createUrlField(element, elementId);
            default:
                // Constants of the enum that have no case here are reported through ErrorHandler.
                ErrorHandler.throwError(13, 5105L);
        }

        // Not reached: throwError always throws.
        throw null;
    }

    /**
     * Creates currencies input control.
     */
    public FormControlDescriptor createCurrencies(DynamicFormElementWithParams aElement, String elementId) throws Exception {

        DynamicMenuItem action = actionHelper.getAction(elementId);

        // Fetches the currency list from the injected cache. The result is cast to
        // CurrencyPackage, so any other package type throws ClassCastException.
        CurrencyPackage items = (CurrencyPackage) cacheManager.getPackage(new DataStore());

        // The currency control takes the counter and the fetched package.
        DynamicFormItemCurrency currency = new DynamicFormItemCurrency(aElement, fragmentWindow, identifier, action, items);

        dynamicFormItems.put(elementId, new FormItemHolder(currency, false));

        // bind currency
        bindCurrency(aElement, elementId, currency);

        // register control
        return new FormControlDescriptor(elementId, currency, DynamicControlAdditionPolicy.SINGLE);
    }

    /**
     * Creates date control.
     */
    public FormControlDescriptor createDate(DynamicFormElementWithParams element, final String elementId) throws Exception {

        // Registers the field here, because bindDate does not do it.
        dynamicForm.addField(elementId);

        DynamicMenuItem action = actionHelper.getAction(elementId);

        // The date item gets the counter itself and is declared final so the listener below can
        // use it.
        final DateFormItem dateItem = new DateFormItem(element, fragmentWindow, action, identifier);

        dynamicFormItems.put(elementId, new FormItemHolder(dateItem, false));

        // Common formulas are mapped before bindDate seeds VALUE.
        applyCommonParams(element, elementId);

        // bind date
        bindDate(element, elementId, dateItem);

        // This listener has no eventsDisabled check; it writes whenever the two dates differ.
        dateItem.setOnDateChangeListener(new app.to.DateFormItem.DateChangeListener() {

            @Override
            public void onDateChanged(Date newDate, Date oldDate) {
                // Same-date callbacks are ignored. For example, choosing the date already shown
                // leaves both the item and the model unchanged.
                if (!newDate.equals(oldDate)) {

                    // The item is updated before the model, so the control shows the new date when
                    // the model changes.
                    dateItem.setDate(newDate);
                    DateValue value = new DateValue(newDate);

                    dynamicForm.setPropertyValue(value, elementId, "VALUE");
                    fragmentWindow.setContactTitle(elementId);
                }
            }
        });

        // register control
        return new FormControlDescriptor(elementId, dateItem, DynamicControlAdditionPolicy.SINGLE);
    }

    /**
     * Creates date range control.
     */
    public FormControlDescriptor createDateRange(DynamicFormElementWithParams aElement, final String elementId) throws Exception {
        // Registers the range element; its child controls are added to the map by registerItems
        // below.
        dynamicForm.addField(elementId);

        List<DynamicFormElementWithParams> formElements = getFormElements();

        // The date range gets the form's first-part elements, which may be null.
        eDynamicFormItemDateRange item = new eDynamicFormItemDateRange(aElement, fragmentWindow, identifier, formElements);

        dynamicFormItems.put(elementId, new FormItemHolder(item, false));

        registerItems(item);

        ConfigAccess.getConfigByClass(DialogScreen.class);
        FormControlDescriptor descriptor = new FormControlDescriptor(elementId, item, DynamicControlAdditionPolicy.MANY);

        // Common formulas are mapped after the descriptor is built, as in createAmountRange.
        applyCommonParams(aElement, elementId);

        return descriptor;

    }

    /**
     * Create control for input e-mail contact use.
     */
    public FormControlDescriptor createEmail(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        // E-mail boxes take a contact handler as well as context actions, both looked up by
        // element id.
        ContactUse contact = actionHelper.getContact(elementId);
        DynamicMenuItem action = actionHelper.getAction(elementId);

        TextFormItem formItem = new TextFormItem(aElement, fragmentWindow, action, identifier.next(), contact);

        // register control
        dynamicFormItems.put(elementId, new FormItemHolder(formItem, false));

        // bindEmail registers the field and attaches a text watcher through bindTextInput.
        bindEmail(aElement, elementId, formItem);

        // add extended control
        return new FormControlDescriptor(elementId, formItem, DynamicControlAdditionPolicy.SINGLE, true);
    }

    /**
     * Create label.
     */
    public FormControlDescriptor createLabel(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        DynamicMenuItem action = actionHelper.getAction(elementId);
        // The label takes one id from the counter.
        PlainTextItem formItem = new PlainTextItem(aElement, fragmentWindow, action, identifier.next());

        // register control
        dynamicFormItems.put(elementId, new FormItemHolder(formItem, false));

        // bindLabel registers the field, seeds VALUE, and watches the label's value view for text
        // changes.
        bindLabel(aElement, elementId, formItem);

        // add extended control
        return new FormControlDescriptor(elementId, formItem, DynamicControlAdditionPolicy.SINGLE, true);
    }

    /**
     * Builds a masked text input and binds it like a text box. The field also gets the shared map,
     * so it can see the other registered controls.
     */
    public FormControlDescriptor createMaskedTextBox(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        DynamicMenuItem action = actionHelper.getAction(elementId);
        PasswordField formItem = new PasswordField(aElement, fragmentWindow, action, identifier.next(), this.dynamicFormItems);

        // register control
        dynamicFormItems.put(elementId, new FormItemHolder(formItem, false));

        // The masked field is bound like a text box, with the same watcher on its view.
        bindTextBox(aElement, elementId, formItem);

        // add extended control
        return new FormControlDescriptor(elementId, formItem, DynamicControlAdditionPolicy.SINGLE, true);
    }

    /**
     * Creates money box control.
     */
    public FormControlDescriptor createMoneyBox(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        // May be null when the controller has no parts; it is passed on unchanged.
        List<DynamicFormElementWithParams> formElements = getFormElements();

        AmountCurrencyItem moneyBoxItem = new AmountCurrencyItem(aElement, fragmentWindow, identifier, formElements);

        // Only the money box and its children are put into the map. No addField, bind or
        // applyCommonParams call is made for it here.
        dynamicFormItems.put(elementId, new FormItemHolder(moneyBoxItem, false));

        // register text boxes
        registerItems(moneyBoxItem);

        return new FormControlDescriptor(elementId, moneyBoxItem, DynamicControlAdditionPolicy.MANY);
    }

    /**
     * Create number input control.
     */
    public FormControlDescriptor createNumber(DynamicFormElementWithParams aElement, final String elementId) throws Exception {

        DynamicMenuItem action = actionHelper.getAction(elementId);

        // The number item gets the counter itself rather than a single id.
        DecimalItem formItem = new DecimalItem(aElement, fragmentWindow, action, identifier);

        dynamicFormItems.put(elementId, new FormItemHolder(formItem, false));

        // bind number
        bindNumber(aElement, elementId, formItem);

        // register control
        return new FormControlDescriptor(elementId, formItem, DynamicControlAdditionPolicy.SINGLE);
    }
}
