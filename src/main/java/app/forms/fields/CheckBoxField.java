/*
 * Binds a boolean form property to a single checkbox or switch view, chosen by MODE.
 * createInputView builds the view and attaches the shared checked listener, which turns each user
 * toggle into updateValue. It then creates a MustBeTrueValidator, keeps it in binding and
 * registers it with the form engine. Property callbacks flow the other way: onValueChanged pushes
 * the stored value into the view, and onReadOnlyChanged and onAllowEmptyChanged adjust the switch
 * and the validator.
 */
package app.forms.fields;

import app.ui.forms.InputViewHolder;
import app.ui.forms.Switchable;
import app.validation3.MustBeTrueValidator;
import app.validation3.Validator;

import android.view.LabeledInput;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;
import com.dorrebex.welnono.views.LabeledDynamicToggle;

import eu.pelravex.android.finance.forms.items.LabeledCheckBox;

import java.util.ArrayList;
import java.util.List;

import app.model.PropertyEvent;

/**
 * Implementa pole formularza wyświetlające pole wyboru (checkbox). Akceptowane parametry:
 * <ul>
 * <li><code>MODE</code> {@link #MODE_CLASSIC} lub {@link #MODE_SWITCH}, domyślnie {@link #MODE_CLASSIC}
 * <li><code>OFF_MSG</code> Komunikat wyświetlany gdy checkbox nie jest zaznaczony
 * </ul>
 */
public class CheckBoxField extends InputItem<Boolean, LabeledInput> {
    /**
     * Compared case-sensitively in createInputView. Any MODE other than these two constants fails view
     * creation.
     */
    public static final String MODE_CLASSIC = "CLASSIC";
    public static final String MODE_SWITCH = "SWITCH";

    /**
     * Read with equals in createInputView, so a null MODE throws a NullPointerException there
     * rather than the unknown-mode exception.
     */
    @ItemField("MODE")
    protected String mode = MODE_CLASSIC;

    /**
     * Only read by the static getOffMessage; stays empty when OFF_MSG is not given.
     */
    @ItemField("OFF_MSG")
    protected String offMessage = "";

    @ItemField("PARAMS")
    protected Dictionary params;

    /**
     * Null until createInputView runs; each call of createInputView replaces it with a new
     * validator for the new view.
     */
    public MustBeTrueValidator binding;

    /**
     * One listener instance serves both modes, so a classic checkbox and a switch report changes
     * the same way.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            updateValue(isChecked);
        }
    };

    /**
     * Ignores the view holder and validator arguments and returns the field's OFF_MSG text.
     */
    public static String getOffMessage(CheckBoxField field, InputViewHolder inputViewHolder, Validator validator) {
        return field.offMessage;
    }

    @Override
    public LabeledInput createInputView(ViewGroup parent) {
        LabeledInput ret;
        if (mode.equals(MODE_CLASSIC)) {
            // In classic mode the listener goes on inputView cast to CompoundButton; in switch
            // mode it goes on the view returned by getSwitchView.
            ret = new LabeledCheckBox(parent.getContext());
            ((CompoundButton) ret.inputView).setOnCheckedChangeListener(checkedListener);
        } else if (mode.equals(MODE_SWITCH)) {
            ret = new LabeledDynamicToggle(parent.getContext());
            ((LabeledDynamicToggle) ret).getSwitchView().setOnCheckedChangeListener(checkedListener);
        } else {
            // The message carries both the field id and the rejected mode, e.g. "DF_CHECKBOX:
            // terms Unknown mode: switch" for lower-case input.
            throw new IllegalArgumentException(String.format("DF_CHECKBOX: %s Unknown mode: %s", field.getId(), mode));
        }

        // The validator is tied to this particular view, so it is created only after the view
        // exists and then registered for it.
        binding = createBinding(ret);
        formContext.getEngine().addValidator(ret, binding);

        ret.getInputView().setContentDescription(field.getId());

        return ret;
    }

    @Override
    public void updateLabel(String label2) {
        // Passing null to the base implementation leaves the base label empty; the text is shown
        // through setDescription on the view, which must implement Switchable.
        super.updateLabel(null);
        ((Switchable) getView()).setDescription(label2);
    }

    public MustBeTrueValidator createBinding(LabeledInput view) {
        MustBeTrueValidator ret = new MustBeTrueValidator(view);

        // Validation messages are resolved through a FieldKeyResolver bound to this field.
        ret.messageFactory = new FieldKeyResolver(this);
        return ret;
    }

    @Override
    public Class<Boolean> getValueType() {
        return Boolean.class;
    }

    @Override
    public Boolean getValue() {
        // Casts the VALUE property straight to Boolean, so it returns null when no value has been
        // stored yet.
        return (Boolean) field
                .getProperties()
                .get(Property.VALUE)
                .getValue();
    }

    @Override
    public void onValueChanged(PropertyEvent fieldPropertyType, Boolean value) {
        // A null value is turned into FALSE and stored back, so the property holds a definite
        // value; e.g. null stores false and sets the view to off.
        if (value == null) {
            value = Boolean.FALSE;
            storeValue(value);
        }
        ((Switchable) getView()).setSwitchValue(value);
    }

    @Override
    public void onReadOnlyChanged(PropertyEvent fieldPropertyType, Boolean value) {
        // For a switch view only the switch itself is enabled or disabled; every other view uses
        // the base read-only handling.
        if (getView() instanceof LabeledDynamicToggle) {
            ((LabeledDynamicToggle) getView()).getSwitchView().setEnabled(!value);
        } else {
            super.onReadOnlyChanged(fieldPropertyType, value);
        }
    }

    @Override
    public void onAllowEmptyChanged(PropertyEvent fieldPropertyType, Boolean value) {
        // When allow-empty is true, the must-be-true check is switched off. This needs binding,
        // which createInputView creates.
        binding.setEnabled(!Boolean.TRUE.equals(value));
    }

    @Override
    public String getTypeId() {
        return "CHECKBOX";
    }

    @Override
    public List<String> getFieldIds() {
        // A checkbox has no child fields, so it contributes no ids to a containing panel.
        return new ArrayList<>();
    }

    @Override
    public View buildView(ViewGroup parent) {
        return createInputView(parent);
    }
}
