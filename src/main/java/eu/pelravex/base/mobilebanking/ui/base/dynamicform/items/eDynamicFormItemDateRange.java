/*
 * Builds a composite form item for a date range. It picks a "from" and a "to" date field out of
 * the subcontrol list, and adds an optional preset selector spinner and an optional text label.
 * The constructor reads the parameters first (preset dates, custom index, label, visibility,
 * read-only), then creates and adds the children, then attaches the use action to the form.
 * Choosing a preset copies the matching entries of fromDates and toDates into the two date fields.
 * Editing a date by hand moves the selector to the custom entry, and dateChanging keeps these two
 * paths from retriggering each other. Validation checks each field, then their order.
 */
package eu.pelravex.base.mobilebanking.ui.base.dynamicform.items;

import form.currency.DialogScreen;
import app.dynamicform.field.AbstractSelectField;
import app.dynamicform.field.SpinnerField;
import app.dynamicform.items.DateFormItem;
import app.dynamicform.items.FormItem;
import app.dynamicform.items.PlainTextItem;
import app.dynamicform.items2.DynamicMenuItem;
import app.form3.SequenceCounter;
import app.forms.ContactUseView;
import app.to.ChoiceOption;
import app.to.SpinnerItem;
import app.util3.ResourceUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dorrebex.android.modules.dynamicform.DynamicFormElement;
import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.Date;
import java.util.List;

public class eDynamicFormItemDateRange extends FormItem {

    /**
     * Set when a date field is edited by hand and cleared by the next selector callback; while it
     * is set, the selector listener leaves the dates alone.
     */
    public boolean dateChanging = false;
    /**
     * Spinner position of the custom entry, read from CUSTOM_ITEM_INDEX; -1 means there is none,
     * and when a selector is present that keeps both date fields read-only.
     */
    public int customItemIndex = -1;

    /**
     * Preset start dates indexed by selector position, parsed from ITEM_DATES_FROM; toDates holds
     * the matching end dates from ITEM_DATES_TO, so each selectable non-custom position needs an
     * entry in both arrays.
     */
    public Date fromDates[];
    public Date toDates[];

    public String labelText;

    public DateFormItem fromField, toField;
    public AbstractSelectField rangeSelector;
    public PlainTextItem rangeLabel;
    /**
     * Object id of the defining element, also used to build the id of the synthesized label.
     */
    public String objectId;
    public boolean visible = true;

    public eDynamicFormItemDateRange(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm, SequenceCounter aId,
            List<DynamicFormElementWithParams> aSubcontrolList) throws Exception {
        super(aDynamicElement);

        // Order matters: readParams fills labelText, visible, readonly and objectId, which
        // initElements and createRangeLabel use, and bindToForm needs rangeLabel or fromField to
        // exist already.
        readParams(aDynamicElement);
        initElements(aDynamicElement, aActivityForm, aId, aSubcontrolList);
        bindToForm(aActivityForm);
    }

    @Override
    public void applyReadonlyToItems(boolean aReadonly) {
        if (rangeSelector != null) {
            rangeSelector.setReadonly(aReadonly);
        }
        if (rangeLabel != null) {
            rangeLabel.setReadonly(aReadonly);
        }
        // The dates are editable only when the item is not read-only and either there is no
        // selector or a custom entry exists; for example, customItemIndex -1 with a selector keeps
        // both fields read-only, so their values come only from presets.
        boolean readOnlySelector = aReadonly || (rangeSelector != null && customItemIndex < 0);
        fromField.setReadonly(readOnlySelector);
        toField.setReadonly(readOnlySelector);
    }

    @Override
    public String getValue() {
        return items.toString();
    }

    @Override
    public void setValue(String aValue) {
    }

    @Override
    public app.to.FormItem getView() {
        return null;
    }

    public void bindToForm(ContactUseView aActivityForm) {
        DynamicMenuItem field = aActivityForm.findContact(getId());
        if (field != null) {
            DialogScreen config = (DialogScreen) eMobileBankingApp.getGlobalConfigFactory()
                    .getConfig("eu.pelravex.mobilebanking.system.configuration.dynamicform.DynamicFormConfig");
            // The use action goes on the label when one was created, otherwise on the from field.
            FormItem labelField = rangeLabel != null ? rangeLabel : fromField;
            labelField.setupUseAction(aActivityForm, field);
        }
    }

    @Override
    public String validate() {
        String ret;
        // Each field's own error is returned first, from before to, and only then is the order of
        // the two dates checked.
        ret = fromField.validate();
        if (ret != null) {
            return ret;
        }
        ret = toField.validate();
        if (ret != null) {
            return ret;
        }
        Date fromDate = fromField.getDate();
        Date toDate = toField.getDate();
        // Fails only when both dates are set and the end is strictly earlier: from the 10th to the
        // 5th returns the wrong-range message with both labels, while equal dates pass.
        if ((toDate != null) && (fromDate != null) && (toDate.compareTo(fromDate) < 0)) {
            return ResourceUtils.getFormattedString(R.string.FILTER_DATE_WRONG_RANGE, fromField.getLabel(), toField.getLabel());
        }
        return null;
    }

    public boolean isRangeActive() {
        DialogScreen config = (DialogScreen) eMobileBankingApp.getGlobalConfigFactory()
                .getConfig("eu.pelravex.mobilebanking.system.configuration.dynamicform.DynamicFormConfig");
        // The range counts as active only with a non-empty label, the item visible, and at least
        // one date field present and visible.
        if (TextUtils.isEmpty(labelText)) {
            return false;
        }
        if (!visible) {
            return false;
        }
        if ((fromField == null) || (!fromField.isVisible())) {
            if ((toField == null) || (!toField.isVisible())) {
                return false;
            }
        }
        return true;
    }

    public void createRangeSelector(ContactUseView aActivityForm, SequenceCounter aId, final DynamicFormElementWithParams aSubcontrol)
            throws Exception {
        DynamicMenuItem field = aActivityForm.findContact(aSubcontrol.getElement().getObjID());
        rangeSelector = new SpinnerField(aSubcontrol, aActivityForm, field, aId.next()) {
            @Override
            public void setValue(String aValue) {
                super.strValue = aValue;
                for (int j = 0, n = super.values.length; j < n; j++) {
                    String b = (String) ((ChoiceOption) spinner.getAdapter().getItem(j)).getValue();
                    if (j == 0) {
                        spinner.setSelectedIndex(0);
                    }
                    if ((super.strValue != null) && (super.strValue.compareTo(b) == 0)) {
                        selectPosition(j);
                    }
                }
            }

            // Selects a position without applying presets: the spinner's current listener is
            // swapped for a one-shot listener that, on the next selection callback, clears
            // dateChanging and puts the previous listener back.
            public void selectPosition(final int aPosition) {
                final AdapterView.OnItemSelectedListener current = spinner.getOnItemSelectedListener();
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        dateChanging = false;
                        spinner.setOnItemSelectedListener(current);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        dateChanging = false;
                        spinner.setOnItemSelectedListener(current);
                    }
                });
                spinner.setSelectedIndex(aPosition);
            }
        };
    }

    /**
     * Overridable factory used for both the from and the to date field.
     */
    public DateFormItem createDateField(DynamicFormElementWithParams aChild, ContactUseView aActivityForm,
            final DynamicMenuItem aActionParameters, SequenceCounter aId) throws Exception {
        return new DateFormItem(aChild, aActivityForm, aActionParameters, aId);
    }

    public void initElements(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm, SequenceCounter aId,
            List<DynamicFormElementWithParams> aSubcontrolList) throws Exception {
        // FROM_ID and TO_ID name the subcontrols used as date fields and are read unconditionally
        // in the loop below, while LIST_ID, naming the preset selector, may be absent.
        DynamicFormParameter pList = aDynamicElement.getParameter(eDynamicParamCode.LIST_ID);
        DynamicFormParameter pFrom = aDynamicElement.getParameter(eDynamicParamCode.FROM_ID);
        DynamicFormParameter pTo = aDynamicElement.getParameter(eDynamicParamCode.TO_ID);
        String listObj = pList != null ? pList.getValue() : null;
        // A manual date edit raises dateChanging and moves the selector to the custom entry; the
        // temporary listener of selectPosition then takes that callback and clears the flag.
        app.to.DateFormItem.DateChangeListener changeDateListener = new app.to.DateFormItem.DateChangeListener() {
            @Override
            public void onDateChanged(Date aNewDate, Date aOldDate) {
                dateChanging = true;
                if (rangeSelector != null) {
                    rangeSelector.selectPosition(customItemIndex);
                }
            }
        };
        if (aSubcontrolList != null) {
            for (int i = 0; i < aSubcontrolList.size(); i++) {
                DynamicFormElementWithParams child = aSubcontrolList.get(i);
                // A subcontrol whose id matches the from id becomes the from field even if it also
                // matches the to id; subcontrols matching no id are ignored.
                if (child.getElement().getObjID().equals(pFrom.getValue())) {
                    String actionObject = child.getElement().getObjID();
                    DynamicMenuItem actionParameters = aActivityForm.findContact(actionObject);
                    fromField = createDateField(child, aActivityForm, actionParameters, aId);
                    fromField.setOnDateChangeListener(changeDateListener);
                }
                else if (child.getElement().getObjID().equals(pTo.getValue())) {
                    String actionObject = child.getElement().getObjID();
                    DynamicMenuItem actionParameters = aActivityForm.findContact(actionObject);
                    toField = createDateField(child, aActivityForm, actionParameters, aId);
                    toField.setOnDateChangeListener(changeDateListener);
                }
                else if ((listObj != null) && (child.getElement().getObjID().equals(listObj))) {
                    createRangeSelector(aActivityForm, aId, child);
                }

            }
        }
        // The label is added before the other children, so the order is label, selector, from
        // field, to field.
        createRangeLabel(aDynamicElement, aActivityForm, aId);
        if (rangeSelector != null) {
            addItem(rangeSelector);
            ((SpinnerItem) rangeSelector.getView()).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int aPosition, long id) {
                    // Applies the presets at aPosition, e.g. position 2 sets fromDates[2] and
                    // toDates[2], except for the custom entry or a selection caused by a manual
                    // edit.
                    if (!dateChanging && (customItemIndex != aPosition)) {
                        Date fromDate = fromDates[aPosition];
                        Date toDate = toDates[aPosition];
                        fromField.setDate(fromDate);
                        toField.setDate(toDate);
                    }
                    // Cleared in every case, so only the single callback that follows a manual
                    // edit is skipped.
                    dateChanging = false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
        addItem(fromField);
        addItem(toField);
        // Applies the READONLY and VISIBLE values read in readParams to the children built above.
        setReadonly(readonly);
        setVisible(visible);        
    }

    public void createRangeLabel(DynamicFormElementWithParams aDynamicElement, ContactUseView aActivityForm, SequenceCounter aId)
            throws Exception {
        // No label is created unless isRangeActive holds, which also ensures the LABEL parameter
        // copied below exists and is non-empty.
        if (!isRangeActive()) {
            return;
        }

        DynamicFormElementWithParams el = new DynamicFormElementWithParams(new DynamicFormElement() {
            @Override
            public String getObjID() {
                // Derived id, e.g. objectId "period" gives DYNAMIC_RANGE_LABEL_PERIOD.
                return "DYNAMIC_RANGE_LABEL_" + objectId.toUpperCase();
            }
        });
        // VISIBLE is copied only when present, so the label follows the range's own visibility
        // setting.
        if (aDynamicElement.getParameter(eDynamicParamCode.VISIBLE) != null) {
            el.addParameter(aDynamicElement.getParameter(eDynamicParamCode.VISIBLE));
        }
        el.addParameter(aDynamicElement.getParameter(eDynamicParamCode.LABEL));
        rangeLabel = new PlainTextItem(el, aActivityForm, null, aId.next());
        addItem(rangeLabel);
    }

    @Override
    public void readParams(DynamicFormElementWithParams aDynamicElement) throws Exception {
        // Base parameters are read first, then the range-specific ones below.
        super.readParams(aDynamicElement);
        {
            DynamicFormParameter pToDates = aDynamicElement.getParameter(eDynamicParamCode.ITEM_DATES_TO);
            pToDates = aDynamicElement.getParameter(eDynamicParamCode.ITEM_DATES_TO);
            if (pToDates != null) {
                toDates = getDateParams(pToDates);
            }
            DynamicFormParameter pFromDates = aDynamicElement.getParameter(eDynamicParamCode.ITEM_DATES_FROM);
            if (pFromDates != null) {
                fromDates = getDateParams(pFromDates);
            }
            DynamicFormParameter pCustomItemIndex = aDynamicElement.getParameter(eDynamicParamCode.CUSTOM_ITEM_INDEX);
            if (pCustomItemIndex != null) {
                // A non-numeric value makes parseInt throw, which aborts construction of the item.
                customItemIndex = Integer.parseInt(pCustomItemIndex.getValue());
            }
            DynamicFormParameter pLabel = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
            if (pLabel != null) {
                labelText = pLabel.getValue();
            }
            DynamicFormParameter p = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
            if (p != null) {
                visible = isParamEnabled(p);
            }        
            objectId = aDynamicElement.getElement().getObjID();
            p = aDynamicElement.getParameter(eDynamicParamCode.READONLY);
            if (p != null) {
                readonly = isParamEnabled(p);
            }
        }
    }

    @Override
    public String getDisplayValue() {
        return null;
    }

    @Override
    public Object getItemValue() {
        // Maps each date field's id to that field's own item value.
        Dictionary ret = new Dictionary();
        ret.put(fromField.getId(), fromField.getItemValue());
        ret.put(toField.getId(), toField.getItemValue());
        return ret;
    }
}
