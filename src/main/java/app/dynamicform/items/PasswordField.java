/*
 * Builds a masked password input for a dynamic form and, when a REPEAT_ID parameter names another
 * field, checks that both entries match. The constructor reads parameters, keeps the shared map of
 * form items keyed by id, creates the MaskLoginItem from the parsed label and maximum length, then
 * sets editability, visibility and input type. A text watcher refreshes the paired field's view as
 * this one is about to fill up. validate compares the two values and clears both on a mismatch.
 */
package app.dynamicform.items;

import app.dynamicform.items2.DynamicMenuItem;
import app.config5.CellStyle;
import app.dynamicmenu.ActivityController;
import app.forms.ContactUseView;
import app.util3.ResourceUtils;
import app.to.MaskLoginItem;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;
import com.dorrebex.modules.dynamicform.model.dynamicform.eDynamicParamCode;

import eu.pelravex.mobilebanking.R;
import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.util.Arrays;
import java.util.LinkedHashMap;

public class PasswordField extends FormItem {
    public MaskLoginItem textField;
    public int minLength;
    public int maxLength;
    public boolean numbersOnly;
    public String label;

    public String repeatId;

    public LinkedHashMap<String, FormItemHolder> fieldsByRepeatId;
    /**
     * Has no initializer, so it is false unless the VISIBLE parameter enables it.
     */
    public boolean visible;

    public PasswordField(DynamicFormElementWithParams aDynamicElement, final ContactUseView activityForm, DynamicMenuItem aUseAction, int aItemID, LinkedHashMap<String, FormItemHolder> aItems) throws Exception {
        super(aDynamicElement);

        readParams(aDynamicElement);

        // The watcher and validate look up the partner by repeatId and this field by getId() in
        // this map.
        fieldsByRepeatId = aItems;

        // Must follow readParams, since createTextField uses label and maxLength.
        textField = createTextField(activityForm, aItemID);

        setupUseAction(activityForm, aUseAction);

        textField.setEnabled(!readonly);
        // Marks each of the maxLength positions editable; without MAX_LENGTH maxLength is 0 and
        // the array is empty, and a negative value makes this allocation throw
        // NegativeArraySizeException.
        boolean[] acceptedChars = new boolean[maxLength];
        Arrays.fill(acceptedChars, true);
        textField.setCharacterEditable(acceptedChars, minLength, maxLength);
        textField.setMaxLength(maxLength);

        if (!visible) {
            textField.setVisibility(View.GONE);
        }

        // NUMBERS_ONLY switches the keyboard class from text to number.
        int inputType = InputType.TYPE_CLASS_TEXT;

        if (numbersOnly) {
            inputType = InputType.TYPE_CLASS_NUMBER;
        }
        textField.setInputType(inputType);

        textField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Triggers when one character is about to be inserted at the last allowed
                // position. Example: with maxLength 6 and five characters typed, typing the sixth
                // at index 5 refreshes the partner's view.
                if (start == (maxLength - 1) && count == 0 && after == 1) {
                    if (fieldsByRepeatId.containsKey(repeatId)) {
                        fieldsByRepeatId.get(repeatId).getItem().getView().refresh();
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable aEditable) {
            }
        });

        textField.refresh();
    }

    public MaskLoginItem createTextField(ActivityController activityForm, int itemID) {
        // The colour settings come from the notification cell style of the static configuration.
        CellStyle cellStyle = eMobileBankingApp.getStaticConfiguration().getNotificationConfig();
        return new MaskLoginItem(activityForm, label, itemID, maxLength, true, cellStyle.isCustomColor, cellStyle.customColor);
    }

    @Override
    public String getDisplayValue() {
        return getValue();
    }

    @Override
    public void readParams(DynamicFormElementWithParams aDynamicElement) throws Exception {
        super.readParams(aDynamicElement);

        DynamicFormParameter param;
        param = aDynamicElement.getParameter(eDynamicParamCode.LABEL);
        if (param != null) {
            label = param.getValue();
        }
        param = aDynamicElement.getParameter(eDynamicParamCode.MAX_LENGTH);
        if (param != null) {
            // Integer.parseInt throws NumberFormatException for non-numeric MAX_LENGTH or
            // MIN_LENGTH, which fails construction.
            maxLength = Integer.parseInt(param.getValue());
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.MIN_LENGTH);
        if (param != null) {
            minLength = Integer.parseInt(param.getValue());
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.NUMBERS_ONLY);
        if (param != null) {
            numbersOnly = isParamEnabled(param);
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.VISIBLE);
        if (param != null) {
            visible = isParamEnabled(param);
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.ALLOW_EMPTY);
        if (param != null) {
            allowEmpty = isParamEnabled(param);
        }

        param = aDynamicElement.getParameter(eDynamicParamCode.REPEAT_ID);
        if (param != null) {
            repeatId = param.getValue();
        }
    }

    @Override
    public String getValue() {
        return textField.getText();
    }

    @Override
    public app.to.FormItem getView() {
        return textField;
    }

    @Override
    public void setValue(String aValue) {
        textField.setText(aValue);
    }


    /**
     * Only fields with a repeatId are checked; any other passes whatever its content. This value
     * and the partner's must each reach this field's minLength and then be equal. On a mismatch
     * the partner and the item under this field's id are both cleared and the not-the-same message
     * is returned; that message is also returned when repeatId is not in the map. Example:
     * minLength 4 with 1234 against 1243 clears both fields.
     */
    @Override
    public String validate() {
        if (repeatId != null) {
            //check length
            if (getValue().length() < minLength) {
                return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_TEXT_TOO_SHORT, label, Integer.toString(minLength));
            }

            if (fieldsByRepeatId.containsKey(repeatId)) {
                DynamicFormField field = fieldsByRepeatId.get(repeatId).getItem();
                //check length
                if (field.getValue().length() < minLength) {
                    return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_TEXT_TOO_SHORT, label, Integer.toString(minLength));
                }
                //check equals
                if (getValue().equals(field.getValue())) {
                    //passed
                    return null;
                } else {
                    //reset both
                    field.setValue("");
                    fieldsByRepeatId.get(getId()).getItem().setValue("");
                }
            }
            return ResourceUtils.getString(R.string.PAGE_DYNAMIC_FORM_PASSWORDS_NOT_THE_SAME);
        }
        //passed
        return null;
    }
}
