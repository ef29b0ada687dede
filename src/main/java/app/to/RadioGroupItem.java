/*
 * Offers a single-choice form field whose buttons each carry a value of type E in their tag.
 * Buttons are inflated into the eRadioGroupView found by initViews, and each reports its insertion
 * index to the SelectionListener when clicked. Every checked change goes through
 * checkedChangeListener, which shows help unless the group is marking itself as checking, forwards
 * the id and position to a CheckedChangeListener and reruns the validators. Validators live in a
 * lazily created list; validateSelection reduces their results to one error, hands it to
 * applyValidationError and the result is stored in validationError. The required rule is added or
 * removed through the mandatory-validator methods, which revalidate at once.
 */
package app.to;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import eu.pelravex.base.mobilebanking.ui.base.eValidationError;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eRadioGroupView;
import eu.pelravex.mobilebanking.R;

import app.core.ConfigAccess;
import app.config5.TextSettings;
import app.dynamicmenu.ActivityController;
import app.util3.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class RadioGroupItem<E> extends FormItem {

    /**
     * These equal the priorities validateSelection tests: 0 ends the scan at once, 1 is kept only
     * when no earlier result was chosen.
     */
    public static final int SEVERITY_ERROR = 0;

    public static final int SEVERITY_WARNING = 1;

    public eRadioGroupView radioGroup;

    public SelectionListener selectionListener;

    public CheckedChangeListener checkedListener;

    /**
     * Null until the first addValidator or addValidatorAt call; validateSelection treats null as
     * having no rules.
     */
    public List<ButtonValidator> validators;

    /**
     * Runs for user taps and for check or clearCheck calls alike; radioGroup.checking tells them
     * apart for the help display and for the last listener argument, which is 0 while it is set
     * and 1 otherwise.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (!radioGroup.checking) {
                showHelp();
            }
            if (RadioGroupItem.this.checkedListener != null) {
                // Position is -1 when no child has this id.
                int position = indexOfButtonId(checkedId);
                RadioGroupItem.this.checkedListener.onButtonSelected(group, checkedId, position, RadioGroupItem.this.radioGroup.checking ? 0 : 1);
            }
            // Revalidates on every change so validationError always follows the current selection.
            validationError = validateSelection(checkedId);
        }
    };

    /**
     * Kept as one instance so addMandatoryValidator and removeMandatoryValidator find the same
     * object in the list.
     */
    public RequiredButtonValidator requiredValidator = new RequiredButtonValidator();

    public RadioGroupItem(ActivityController aContext, String aLabelText, int aItemID) {
        this(aContext, aLabelText, aItemID, getButtonGroupLayoutRes());
    }

    public RadioGroupItem(ActivityController context, String labelText, int aItemID, int aLayoutResId) {
        super(context, labelText, aItemID, aLayoutResId);
        initViews();
    }

    private static int getButtonGroupLayoutRes() {
        ConfigAccess.getConfigByClass(TextSettings.class);
        return R.layout.pelravex_item_radio_group;
    }

    @Override
    public String getText() {
        RadioButton checkedButton = getCheckedButton();
        if (checkedButton != null) {
            return (String) checkedButton.getText();
        }
        return null;
    }

    /**
     * Returns the tag stored by createButton on the checked button, or null when none is checked;
     * the cast to E is not checked at runtime.
     */
    @SuppressWarnings("unchecked")
    public E getSelectedValue() {
        E value = null;
        int checkedID = radioGroup.getCheckedRadioButtonId();
        if (checkedID != -1) {
            RadioButton checkedButton = (RadioButton) radioGroup.findViewById(checkedID);
            value = (E) checkedButton.getTag();
        }
        return value;
    }

    public void clearButtons() {
        // Removes every button; buttons added afterwards get indices from 0 again because
        // createButton derives them from the child count.
        radioGroup.removeAllViews();
    }

    @Override
    public Object getValue() {
        // The selected button's value is read with getSelectedValue instead.
        return null;
    }

    /**
     * Removes validator at given index.
     *
     * @param aIndex index to remove
     */
    public void removeValidatorAt(int aIndex) {
        if (validators == null) {
            return;
        }

        // aIndex must be a valid position in the list, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        validators.remove(aIndex);
    }

    /**
     * Remove validator if it matches the one passed as parameter.
     *
     * @param aValidator the validator to remove
     * @return true if validator is removed, false otherwise
     */
    public boolean removeValidator(ButtonValidator aValidator) {
        if (validators == null) {
            return false;
        }

        // Returns false both when no list was created yet and when the validator is absent.
        return validators.remove(aValidator);
    }

    /**
     * Sets aButtonId button visibility to given value. If no such
     * button is found do nothing and return false. If button found, set its
     * visibility and return true.
     *
     * @param aButtonId ID of the button to set visibility
     * @param aVisible  true if visible, false if gone
     * @return true if button is found, false otherwise
     */
    public boolean setButtonVisible(int aButtonId, boolean aVisible) {
        // Hiding uses GONE so the button takes no space; only the first child with the id is
        // changed.
        int buttonsCount = radioGroup.getChildCount();
        for (int i = 0; i < buttonsCount; i++) {
            View child = radioGroup.getChildAt(i);
            if (child.getId() == aButtonId) {
                if (aVisible) {
                    child.setVisibility(View.VISIBLE);
                } else {
                    child.setVisibility(View.GONE);
                }
                return true;
            }
        }
        return false;
    }

    public void setCheckedChangeListener(CheckedChangeListener aCheckedChangeListener) {
        this.checkedListener = aCheckedChangeListener;
    }

    @Override
    public boolean isMandatory() {
        // True when any button is checked, since the group reports -1 when none is;
        // RequiredButtonValidator reports the empty-field error when this is false.
        return getCheckedButtonId() >= 0;
    }

    public void setDefaultSelectedButtonId(int aDefaultSelectedButtonId) {
        radioGroup.setDefaultSelectedButtonId(aDefaultSelectedButtonId);
    }

    public void setSelectionListener(SelectionListener aOnSelectionListener) {
        this.selectionListener = aOnSelectionListener;
    }

    public int getButtonCount() {
        return radioGroup.getChildCount();
    }

    @Override
    public boolean isEnabled() {
        return radioGroup.isEnabled();
    }

    public eValidationError validateSelection(int aSelectedPositionID) {
        if (validators == null) {
            return null;
        }
        eValidationError error = null;
        // For example, a priority-1 result followed by a priority-0 result yields the latter, two
        // priority-1 results yield the first, and results with other priorities are ignored.
        for (ButtonValidator validator : validators) {
            eValidationError validationError1 = validator.validate(aSelectedPositionID, itemId);
            if (validationError1 != null) {
                if (validationError1.priority == 0) {
                    error = validationError1;
                    break;
                } else if (validationError1.priority == 1) {
                    if (error == null) {
                        error = validationError1;
                    }
                }
            }
        }
        // Called with null too when every validator passes.
        applyValidationError(error);
        return error;
    }

    @Override
    public void removeMandatoryValidator() {
        removeValidator(requiredValidator);
        // Revalidates the current selection so the required error goes away at once.
        validationError = validateSelection(getCheckedButtonId());
    }

    @Override
    public void setEnabled(boolean aEnabled) {
        // Each child is disabled too, because a ViewGroup's enabled state does not pass to its
        // children.
        radioGroup.setEnabled(aEnabled);
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            radioGroup.getChildAt(i).setEnabled(aEnabled);
        }
    }

    public RadioButton addButtonFromResource(int aResTitle, int aid, E aValue) {
        String title = ResourceUtils.getString(aResTitle);
        return addButton(title, aid, aValue);
    }

    public RadioButton addButton(String aTitle, int aid, E aValue) {
        return createButton(aTitle, aid, aValue, getButtonLayoutRes());
    }

    public final int getButtonLayoutRes() {
        ConfigAccess.getConfigByClass(TextSettings.class);
        return R.layout.pelravex_radio_button;
    }

    @Override
    public void refresh() {
        radioGroup.requestFocus();
    }

    /**
     * Inflates with the group as parent only for layout parameters, then adds the button
     * explicitly; the index captured below is the child position at insertion and stays fixed in
     * the click listener.
     */
    public RadioButton createButton(String aTitle, int aid, E aValue, int aButtonLayout) {
        LayoutInflater inflater = (LayoutInflater) activity.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        RadioButton button = (RadioButton) inflater.inflate(aButtonLayout, radioGroup, false);
        button.setText(aTitle);
        button.setId(aid);
        button.setTag(aValue);
        radioGroup.addView(button);
        // Adding a third button gives index 2.
        final int index = radioGroup.getChildCount() - 1;

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the listener at click time, so one set after the button was created still
                // receives clicks.
                SelectionListener onSelectionListener = selectionListener;
                if (onSelectionListener != null) {
                    onSelectionListener.onSelected(index);
                }
            }
        });
        return button;
    }

    /**
     * Adds a validator at position.
     *
     * @param aIndex     position to add at
     * @param aValidator the validator to be added
     */
    public void addValidatorAt(int aIndex, ButtonValidator aValidator) {
        if (validators == null) {
            validators = new ArrayList<ButtonValidator>();
        }
        // Ignores a validator already present, so calling addMandatoryValidator twice keeps a
        // single required rule.
        if (validators.contains(aValidator)) {
            return;
        }

        validators.add(aIndex, aValidator);
    }

    public boolean addValidator(ButtonValidator aValidator) {
        if (validators == null) {
            validators = new ArrayList<ButtonValidator>();
        }
        if (validators.contains(aValidator)) {
            // Reports true for an existing validator, so callers see success whether or not the
            // list changed.
            return true;
        }

        return validators.add(aValidator);
    }

    public void selectButtonById(int aId) {
        radioGroup.check(aId);
    }

    /**
     * Position -1 clears the selection, since RadioGroup.check(-1) unchecks all buttons; any other
     * position must be a valid child index.
     */
    public void selectButtonAt(int aPosition) {
        int buttonId = -1;
        if (aPosition != -1) {
            buttonId = radioGroup.getChildAt(aPosition).getId();
        }
        radioGroup.check(buttonId);
    }

    @Override
    public void addMandatoryValidator() {
        // Inserted first so its result is examined before any other validator's.
        addValidatorAt(0, requiredValidator);
        validationError = validateSelection(getCheckedButtonId());
    }

    /**
     * Linear search over the children, hidden ones included.
     */
    public final int indexOfButtonId(int buttonId) {
        int childCount = radioGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = radioGroup.getChildAt(i);
            if (buttonId == child.getId()) {
                return i;
            }
        }
        return -1;
    }

    public void initViews() {
        labelView = (TextView) view.findViewById(R.id.item_text_text_view);
        setLabel(label);
        radioGroup = findRadioGroupView();
        // Installed here, so every later check, clearCheck or tap reruns validation.
        radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        radioGroup.setId(itemId);
    }

    @Override
    public void reset() {
        // Clearing fires checkedChangeListener with -1, which revalidates and can raise the
        // required error.
        radioGroup.clearCheck();
    }

    public int getCheckedButtonId() {
        return radioGroup.getCheckedRadioButtonId();
    }

    public RadioButton findButton(int aButtonId) {
        return (RadioButton) radioGroup.findViewById(aButtonId);
    }

    public RadioButton getButtonAt(int position) {
        return (RadioButton) radioGroup.getChildAt(position);
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_RadioGroup;
    }

    public final eRadioGroupView findRadioGroupView() {
        return (eRadioGroupView) view.findViewById(R.id.pelravex_item_radio_group_group);
    }

    public RadioButton getCheckedButton() {
        RadioButton radioButton = null;
        int checkedID = radioGroup.getCheckedRadioButtonId();
        if (checkedID != -1) {
            radioButton = (RadioButton) radioGroup.findViewById(checkedID);
        }
        return radioButton;
    }

    public int getCheckedButtonId2() {
        return radioGroup.getCheckedRadioButtonId();
    }

    /**
     * Positions come from the child list, so hidden buttons are counted.
     */
    public int getCheckedPosition() {
        return indexOfButtonId(radioGroup.getCheckedRadioButtonId());
    }

    public interface SelectionListener {

        void onSelected(int position);
    }

    public interface ButtonValidator {

        // SUPPRESS CHECKSTYLE
        eValidationError validate(int selectedPositionID, int formItemId);
    }

    public interface CheckedChangeListener {

        // SUPPRESS CHECKSTYLE
        void onButtonSelected(RadioGroup group, int checkedId, int checkedIndex, int isUserAction);
    }

    /**
     * Builds the empty-field message from FORM_ITEM_EMPTY_ERROR and the label when no button is
     * checked; it ignores both arguments and reads the group state instead.
     */
    public class RequiredButtonValidator implements ButtonValidator {
        @Override
        // SUPPRESS CHECKSTYLE
        public eValidationError validate(int selectedPositionID, int formItemId) {
            if (!isMandatory()) {
                String text = ResourceUtils.getFormattedString(R.string.FORM_ITEM_EMPTY_ERROR, getLabel());
                return new eValidationError(text, RadioGroupItem.this);
            }
            return null;
        }
    }
}
