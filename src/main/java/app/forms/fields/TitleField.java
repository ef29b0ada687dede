/*
 * Sets the hosting activity's title from the LABEL parameter. initialize reads the label, and
 * buildView takes the activity from the parent's context, applies the title and returns no view.
 * onValueChanged reapplies the title from initialize rather than the new value, and it needs
 * buildView to have run first because activity is null until then. The visibility, read-only and
 * allow-empty callbacks do nothing.
 */
package app.forms.fields;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.FormField;
import app.model.PropertyEvent;

import welnono.core.DynamicFormContext;

import java.util.ArrayList;
import java.util.List;

public class TitleField extends AbstractFormItem<String> {

    public Activity activity;

    public String title;

    @Override
    public View buildView(ViewGroup parent) {
        // The parent's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        this.activity = (Activity) parent.getContext();
        activity.setTitle(title);
        return null;
    }

    @Override
    public String getTypeId() {
        return "SCR_TITLE";
    }

    @Override
    public void initialize(FormField field, DynamicFormContext formContext) {
        super.initialize(field, formContext);

        title = field.getParameters().getString("LABEL");
    }

    @Override
    public List<String> getFieldIds() {
        return new ArrayList<String>();
    }

    @Nullable
    @Override
    public String getValue() {
        return title;
    }

    @Override
    public void onValueChanged(PropertyEvent fieldPropertyType, @Nullable String value) {
        // The incoming value is ignored, so the title shown is always the one read in initialize.
        activity.setTitle(title);
    }

    @Override
    public void onLabelVisibilityChanged(PropertyEvent fieldPropertyType, Boolean value) {

    }

    @Override
    public void onVisibilityChanged(PropertyEvent fieldPropertyType, Boolean value) {

    }

    @Override
    public void onReadOnlyChanged(PropertyEvent fieldPropertyType, Boolean value) {

    }

    @Override
    public void onAllowEmptyChanged(PropertyEvent fieldPropertyType, Boolean value) {

    }

    @NonNull
    @Override
    public Class<String> getValueType() {
        return String.class;
    }
}
