/*
 * Shows a read-only form row with a label and a value, plus optional second label and text slots
 * that are filled only on request. The constructor stores the value and then binds views from the
 * `view` the superclass constructor prepares. `getText` and `getValue` read the value view, so
 * they return what is displayed rather than the stored field. Enable calls are ignored, and the
 * item always reports itself enabled.
 */
package app.to;

import android.view.View;
import android.widget.TextView;

import app.dynamicmenu.ActivityController;
import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

public class DoubleColumnLabelItem extends FormItem {

    public TextView valueView;
    public TextView secondLabelView;
    public TextView secondTextView;
    public String value;

    public DoubleColumnLabelItem(ActivityController aContext, String aLabelText, String aTextValue, int aItemId) {
        // Uses the default double-column layout. The five-argument constructor lets callers supply
        // their own layout with the same view ids.
        this(aContext, aLabelText, aTextValue, aItemId, R.layout.pelravex_item_label_double_column);
    }

    public DoubleColumnLabelItem(ActivityController aContext, String aLabelText, String aTextValue, int aItemId,
            int resId) {
        super(aContext, aLabelText, aItemId, resId);
        value = aTextValue;
        bindViews();
    }

    @Override
    public String getText() {
        return valueView.getText().toString();
    }

    @Override
    public Object getValue() {
        return getText();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    public void setValue(CharSequence aValue) {

        // A null value is kept as null in the field and hides the value view instead of showing
        // empty text.
        value = aValue != null ? aValue.toString() : null;

        if (value == null) {
            valueView.setVisibility(View.GONE);
        } else {
            valueView.setVisibility(View.VISIBLE);
            valueView.setText(value);
        }
        // `postInvalidate` schedules a redraw through the view's message queue, so the repaint
        // also happens when this is called off the UI thread.
        valueView.postInvalidate();
    }

    public void setSecondLabel(String aText) {
        // The view is looked up on every call, so `secondLabelView` stays null until this setter
        // has run at least once.
        secondLabelView = (TextView) view.findViewById(R.id.pelravex_item_label_second_label);
        secondLabelView.setText(aText);
    }

    public void setSecondText(String aText) {
        secondTextView = (TextView) view.findViewById(R.id.pelravex_item_label_second_text);
        secondTextView.setText(aText);
    }

    private void bindViews() {

        labelView = (TextView) view.findViewById(R.id.pelravex_item_label_label);
        // `setLabel` runs only after `labelView` is bound, so the stored label text reaches the
        // screen.
        setLabel(label);

        valueView = (TextView) view.findViewById(R.id.pelravex_item_label_text);

        if (value == null) {
            valueView.setVisibility(View.GONE);
        } else {
            valueView.setVisibility(View.VISIBLE);
            valueView.setText(value);
        }
    }

    @Override
    public void refresh() {
        // Refreshing only moves focus to the value view; it does not reload any text.
        valueView.requestFocus();
    }

    @Override
    public void reset() {
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_Label;
    }
}
