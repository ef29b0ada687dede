/*
 * Shows one checkbox per ITEM_VALUES entry, labelled from ITEM_NAMES, and keeps the field value as
 * a CommunicationList of the checked values. createInputView checks that the two lists match,
 * replaces an absent MAX with the item count, builds the panel and boxes, stores the initial
 * selection, and then creates and registers the min and max validators. A user click rereads every
 * box into updateValue, while onValueChanged goes the other way and ticks the boxes whose values
 * are in the new list. Boxes are matched to itemValues by child index, so the panel must hold the
 * children in the order addCheckBoxes adds them.
 */
package app.forms.fields;

import app.util2.ResourceUtils;
import app.validation3.Validator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.view.ViewGroupKt;

import com.dorrebex.android.welnono.R;
import com.dorrebex.datatypes.CommunicationList;
import com.dorrebex.datatypes.SeparatedList;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;

import eu.pelravex.android.finance.forms.items.LabeledPanel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.model.PropertyEvent;

public class CheckBoxGroupField extends InputItem<CommunicationList<String>, LabeledPanel> {

    /**
     * lista nazw opcji do wyboru, wyświetlonych na checkbox'ach
     */
    @ItemField("ITEM_NAMES")
    @NotNull
    private SeparatedList itemNames = new SeparatedList();

    /**
     * lista wartości opcji do wyboru
     */
    @ItemField("ITEM_VALUES")
    @NotNull
    private SeparatedList itemValues = new SeparatedList();

    /**
     * Only decides which boxes start checked; after the view is built the selection lives in the
     * stored value, not here.
     */
    @ItemField("LIST")
    @NotNull
    private SeparatedList selectedValues = new SeparatedList();

    /**
     * -1 means no MAX was given. createInputView replaces it with the item count.
     */
    @ItemField("MAX")
    private int maxCount = -1;

    /**
     * Null until createInputView creates it; the same holds for minValidator.
     */
    @Nullable
    public Validator<Void> maxValidator;

    /**
     * Defaults to 0, so the min validator passes any selection, including an empty one.
     */
    @ItemField("MIN")
    private int minCount;

    @Nullable
    public Validator<Void> minValidator;

    @NotNull
    public LabeledPanel createPanel(@NotNull ViewGroup parentView) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        return new LabeledPanel(parentView.getContext());
    }

    public void addCheckBoxes(@NotNull LabeledPanel labeledInput) {
        Intrinsics.checkNotNullParameter(labeledInput, "labeledInput");

        int i = 0;// dla wygody wprowadzam bo index tylko z jednego listu potrzebny, a chce miec i i item'a

        for (Object element : itemValues) {
            int index = i;
            i = i + 1;
            // The index goes negative only if the counter wraps past Integer.MAX_VALUE, in which
            // case an index-overflow exception is thrown.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            String itemValue = (String) element;

            CheckBox checkBox = new CheckBox(labeledInput.getContext());
            // Names are read by the same index as values. createInputView has already checked that
            // both lists are the same size.
            checkBox.setText(itemNames.get(index));
            checkBox.setContentDescription(itemValue);
            // A box starts checked when its value appears in selectedValues.
            checkBox.setChecked(isItemSelected(labeledInput, index));
            checkBox.setOnCheckedChangeListener((checkBox1, isSelected) -> {
                // Rereads every box rather than only the clicked one, so the stored list follows
                // item order; with values [a, b, c], checking c and then a stores [a, c].
                updateValue(readSelectedValues(labeledInput));
            });

            labeledInput.getInputView().addView(checkBox);
        }
    }

    @NotNull
    public Validator<Void> createMaxValidator(@NotNull LabeledPanel labeledInput) {
        Intrinsics.checkNotNullParameter(labeledInput, "labeledInput");
        // The validator reads the current selection back from this field each time it is checked.
        Validator<Void> validator = new MaxSelectionValidator(labeledInput, this);
        // The message is built once, using the maxCount current at this moment. It must therefore
        // come after createInputView has replaced -1.
        validator.setMessage(getTooManySelectedMessage());
        return validator;
    }

    @NotNull
    public Validator<Void> createMinValidator(@NotNull LabeledPanel labeledInput) {
        Intrinsics.checkNotNullParameter(labeledInput, "labeledInput");
        Validator<Void> validator = new MinSelectionValidator(labeledInput, this);
        // Like the max message, this text uses minCount as it is at the moment of creation.
        validator.setMessage(getTooFewSelectedMessage());
        return validator;
    }

    @NotNull
    public CommunicationList<String> readSelectedValues(@NotNull LabeledPanel labeledInput) {
        Intrinsics.checkNotNullParameter(labeledInput, "labeledInput");
        CommunicationList<String> values = new CommunicationList<>();

        for (int i = 0; i < labeledInput.getInputView().getChildCount(); i++) {
            // The child container itself, from which the i-th child is taken on the next line.
            View child = labeledInput.getInputView();
            Intrinsics.checkNotNullExpressionValue(child, "<get-inputView>(...)");
            View view = ViewGroupKt.get((ViewGroup) child, i);

            CheckBox checkBox;
            if (view instanceof CheckBox) {
                checkBox = (CheckBox) view;
            } else {
                checkBox = null;
            }

            if (checkBox != null && checkBox.isChecked()) {
                // The value is chosen by child index, so a child that is not a CheckBox is skipped
                // but still uses up its index.
                values.add(itemValues.get(i));
            }
        }

        return values;
    }

    @Override
    @NotNull
    public LabeledPanel createInputView(@NotNull ViewGroup parentView) {
        Intrinsics.checkNotNullParameter(parentView, "parentView");
        // Names and values are paired by index, so lists of different sizes stop view creation
        // with the field id in the message.
        if (itemNames.size() != itemValues.size()) {
            StringCompanionObject unit = StringCompanionObject.INSTANCE;
            throw new IllegalStateException(
                    String.format("CHECKBOX_GROUP: %s different length itemNames and itemValues", Arrays.copyOf(new Object[]{field.getId()}, 1)));
        } else {
            if (maxCount == -1) {
                // With 4 items and no MAX, maxCount becomes 4, so the max validator passes any
                // selection.
                maxCount = itemValues.size();
            }

            LabeledPanel panel = createPanel(parentView);
            addCheckBoxes(panel);
            // The initial value is read back from the boxes, so selectedValues entries that are
            // not in itemValues are dropped; a selection [x] with no item x stores an empty list.
            storeValue(readSelectedValues(panel));
            minValidator = createMinValidator(panel);
            maxValidator = createMaxValidator(panel);
            // Both validators are registered against the panel as a whole, not against single
            // boxes.
            formContext.getEngine().addValidator(panel, minValidator);
            formContext.getEngine().addValidator(panel, maxValidator);
            panel.setContentDescription(field.getId());
            return panel;
        }
    }

    public boolean isItemSelected(@NotNull LabeledPanel labeledInput, int i) {
        Intrinsics.checkNotNullParameter(labeledInput, "labeledInput");
        // Only the index is used; the panel argument plays no part in the result.
        String itemValue = itemValues.get(i);

       return CollectionsKt.contains(selectedValues, itemValue);
    }

    @NotNull
    public final SeparatedList getItemNames() {
        return itemNames;
    }

    @NotNull
    public final SeparatedList getItemValues() {
        return itemValues;
    }

    @NotNull
    public final SeparatedList getSelectedValues() {
        return selectedValues;
    }

    public final int getMaxCount() {
        return maxCount;
    }

    @NotNull
    public String getTooManySelectedMessage() {
        return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_TOO_MANY_SELECTED, String.valueOf(maxCount));
    }

    @Nullable
    public final Validator<Void> getMaxValidator() {
        return maxValidator;
    }

    public final int getMinCount() {
        return minCount;
    }

    @NotNull
    public String getTooFewSelectedMessage() {
        return ResourceUtils.getFormattedString(R.string.PAGE_DYNAMIC_FORM_TOO_LESS_SELECTED, String.valueOf(minCount));
    }

    @Nullable
    public final Validator<Void> getMinValidator() {
        return minValidator;
    }

    @Override
    @NotNull
    public Class<CommunicationList<String>> getValueType() {
        new CommunicationList<>();
        // Generic types are erased at run time, so the raw CommunicationList class is cast to the
        // generic class type; the object created on the line above is discarded.
        return (Class<CommunicationList<String>>) (Class) CommunicationList.class;
    }

    @Override
    @NotNull
    public String getTypeId() {
        return "CHECKBOX_GROUP";
    }

    @Override
    @Nullable
    public CommunicationList<String> getValue() {
        Object value = field.getProperties().get(Property.VALUE).getValue();
        // Any stored value that is not a CommunicationList, including a missing one, is reported
        // as null.
        return value instanceof CommunicationList<?> ? (CommunicationList) value : null;
    }

    @NotNull
    @Override
    public List<String> getFieldIds() {
        return new ArrayList<>();
    }

    @Override
    public void onValueChanged(@NotNull PropertyEvent fieldPropertyType, @Nullable CommunicationList<String> value) {
        Intrinsics.checkNotNullParameter(fieldPropertyType, "fieldPropertyType");
        // The value is stored first; a null value is stored but leaves every box as it was.
        storeValue(value);
        if (value != null) {
            for (int i = 0; i < getView().getInputView().getChildCount(); i++) {
                View child = getView().getInputView();
                Intrinsics.checkNotNullExpressionValue(child, "<get-inputView>(...)");
                View view = ViewGroupKt.get((ViewGroup) child, i);
                CheckBox checkBox;
                if (view instanceof CheckBox) {
                    checkBox = (CheckBox) view;
                } else {
                    checkBox = null;
                }

                String itemValue = itemValues.get(i);
                if (checkBox != null) {
                    // Each box whose state changes here fires its change listener, which rereads
                    // the panel and calls updateValue again.
                    checkBox.setChecked(value.contains(itemValue));
                }
            }
        }
    }

    @Override
    public void onAllowEmptyChanged(@NotNull PropertyEvent fieldPropertyType, @Nullable Boolean value) {
        // Allow-empty has no effect on this field; the min validator stays as configured.
        Intrinsics.checkNotNullParameter(fieldPropertyType, "fieldPropertyType");
    }

    @Override
    public void onReadOnlyChanged(@Nullable PropertyEvent fieldPropertyType, @Nullable Boolean value) {
        for (int i = 0; i < getView().getInputView().getChildCount(); i++) {
            View child = getView().getInputView();
            Intrinsics.checkNotNullExpressionValue(child, "<get-inputView>(...)");
            View view = ViewGroupKt.get((ViewGroup) child, i);

            CheckBox checkBox;
            if (view instanceof CheckBox) {
                checkBox = (CheckBox) view;
            } else {
                checkBox = null;
            }

            if (checkBox != null) {
                // true disables the boxes, false enables them, and null also disables them.
                checkBox.setEnabled(value != null ? (!value) : false);
            }
        }
    }

    public final void setItemNames(@NotNull SeparatedList names) {
        Intrinsics.checkNotNullParameter(names, "<set-?>");
        itemNames = names;
    }

    public final void setItemValues(@NotNull SeparatedList values) {
        Intrinsics.checkNotNullParameter(values, "<set-?>");
        itemValues = values;
    }

    public final void setSelectedValues(@NotNull SeparatedList selected) {
        Intrinsics.checkNotNullParameter(selected, "<set-?>");
        selectedValues = selected;
    }

    public final void setMaxCount(int maxCount) {
        // Changing the count after createInputView does not rebuild the validator message, which
        // keeps the count it was created with.
        this.maxCount = maxCount;
    }

    public final void setMaxValidator(@Nullable Validator<Void> validator) {
        maxValidator = validator;
    }

    public final void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public final void setMinValidator(@Nullable Validator<Void> validator) {
        minValidator = validator;
    }

    @Override
    public View buildView(ViewGroup parent) {
        // Builds a new panel, with new validators, on each call.
        return createInputView(parent);
    }
}
