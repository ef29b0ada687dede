/*
 * Groups two DecimalItem fields, a lower and an upper bound, into one filter range. The
 * constructor reads the label and visibility, and then createItems scans the element list for the
 * objects named by FROM_ID and TO_ID. It builds a DecimalItem for each one and passes it to
 * addItem. validate checks each child and then their order, while the range itself has no view and
 * no settable value.
 */
package app.dynamicform.items;

import app.forms.ContactUseView;
import app.dynamicform.items2.DynamicMenuItem;
import app.form2.PropertyMap;
import app.form3.SequenceCounter;
import app.util3.ResourceUtils;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.mobilebanking.R;

import java.util.List;

//Element obsługi flitrowania pomiędzy od i do
public class RangeItem extends FormItem {

    public String label;
    /**
     * Defaults to true unless VISIBLE disables it, and setVisible then hides the range.
     */
    public boolean visible = true;
    /**
     * Each stays null when no element in the list has the matching object ID, and validate needs
     * both to be set.
     */
    public DecimalItem toItem = null;
    public DecimalItem fromItem = null;

    public RangeItem(DynamicFormElementWithParams aElement,
                     ContactUseView aActivityForm, final DynamicMenuItem aUseAction,
                     SequenceCounter aId, List<DynamicFormElementWithParams> aElements) throws Exception {
        super(aElement);
        readParams(aElement);
        createItems(aElement, aActivityForm, aUseAction, aId, aElements);
    }

    @Override
    public void applyProperties(PropertyMap aItem, final boolean aSetValue) throws Exception {
        super.applyProperties(aItem, aSetValue);
    }

    public void createItems(DynamicFormElementWithParams aElement,
                               ContactUseView aActivityForm,
                               final DynamicMenuItem aUseAction,
                               SequenceCounter aId,
                               List<DynamicFormElementWithParams> aElements) throws Exception {

        // FROM_ID and TO_ID must both exist when aElements is non-null, since their values are
        // read for every element.
        DynamicFormParameter fromId = aElement.getParameter(eDynamicParamCode.FROM_ID);

        DynamicFormParameter toId = aElement.getParameter(eDynamicParamCode.TO_ID);

        if (aElements != null) {
            for (int index = 0; index < aElements.size(); index++) {

                // The TO_ID match is tested first, so an element whose ID equals both parameters
                // becomes only the upper item; a later element with the same ID replaces the
                // field, and both are passed to addItem.
                if (aElements.get(index).getElement().getObjID().equals(toId.getValue())) {
                    // Both children share aUseAction and the ID counter, each taking two IDs from
                    // it.
                    toItem = new DecimalItem(aElements.get(index),
                            aActivityForm, aUseAction, aId);
                    addItem(toItem);
                } else if (aElements.get(index).getElement().getObjID().equals(fromId.getValue())) {
                    fromItem = new DecimalItem(aElements.get(index),
                            aActivityForm, aUseAction, aId);
                    addItem(fromItem);
                }
            }
        }

        setReadonly(readonly);
        setVisible(visible);
    }

    @Override
    public String getDisplayValue() {
        return null;
    }

    @Override
    public void readParams(DynamicFormElementWithParams aElement) throws Exception {
        super.readParams(aElement);

        DynamicFormParameter param = aElement.getParameter(eDynamicParamCode.LABEL);
        if (param != null) {
            label = param.getValue();
        }

        param = aElement.getParameter(eDynamicParamCode.VISIBLE);
        if (param != null) {
            visible = isParamEnabled(param);
        }
    }

    @Override
    public String getValue() {
        // String form of the items collection inherited from FormItem.
        return items.toString();
    }

    @Override
    public app.to.FormItem getView() {
        // The range has no view of its own; only the two DecimalItems have fields.
        return null;
    }

    @Override
    public void setValue(String aValue) {

    }

    @Override
    public String validate() {
        // The upper field is validated before the lower one, and the first error is returned.
        String validationError = toItem.validate();
        if (validationError != null) {
            return validationError;
        }

        validationError = fromItem.validate();
        if (validationError != null) {
            return validationError;
        }

        // Example: from 100 and to 50 give the wrong-range message naming both labels, while equal
        // values pass; a NaN on either side makes the comparison false, so an allowed empty bound
        // passes.
        if (fromItem.getNumericValue() > toItem.getNumericValue()) {
            return ResourceUtils.getFormattedString(R.string.ELD_VMB_FILTER_VALUE_WRONG_RANGE, fromItem.getLabel(), toItem.getLabel());
        }

        return null;
    }
}
