/*
 * Labeled check box item: a BaseLabeledCompoundButton inflated from input_checkbox that defaults
 * to the labeledCheckBoxStyle theme attribute.
 */
package eu.pelravex.android.finance.forms.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import eu.pelravex.android.finance.forms.R;

public class LabeledCheckBox extends BaseLabeledCompoundButton {

    public LabeledCheckBox(Context context) {
        this(context, null);
    }

    public LabeledCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.labeledCheckBoxStyle);
    }

    public LabeledCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // The base attribute setup runs first. Only after it does this item read the
        // CheckBoxControl description and android:checked values and push them into the button.
        super.initAttributes(context, attrs, defStyle);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxControl, defStyle, 0);
        String descriptionText = attributes.getString(R.styleable.CheckBoxControl_description);
        // An absent checked attribute leaves the box unchecked, and an absent description passes
        // null to setDescription.
        boolean value = attributes.getBoolean(R.styleable.CheckBoxControl_android_checked, false);

        setDescription(descriptionText);
        setSwitchValue(value);

        attributes.recycle();
    }

    @Override
    public int getInputResourceId() {
        return R.layout.input_checkbox;
    }

}
