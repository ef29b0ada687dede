/*
 * Form item wrapping a CompoundButton toggle with a title and an optional description. The checked
 * field caches the toggle's state. The listener installed in bindViews keeps it in step, shows
 * help and forwards to an optional external listener. getText and getValue return null. Callers
 * read the state through getOnOffValue, which maps the cached state to ON_VALUE or OFF_VALUE, or
 * through isToggleChecked, which asks the widget.
 */
package app.to;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.dynamicmenu.ActivityController;
import app.util3.StringUtils;

import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

public class ToggleFormItem extends FormItem {

    /**
     * Static and non-final, so reassigning either changes the mapping for every instance.
     */
    public static String ON_VALUE = "1";
    public static String OFF_VALUE = "0";

    public CompoundButton toggle;
    public boolean checked;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    public TextView titleView;
    public TextView descriptionView;

    public ToggleFormItem(ActivityController aActivity, String aLabel, boolean aChecked, final int aItemId) {
        this(aActivity, aLabel, aChecked, aItemId, R.layout.pelravex_item_toggle);
    }

    public ToggleFormItem(ActivityController aActivity, String aLabel, boolean aChecked, final int aItemId, int aLayoutId) {
        super(aActivity, aLabel, aItemId, aLayoutId);

        checked = aChecked;
        label = aLabel;

        // Runs after checked is set so the toggle starts in the given state. Its setChecked
        // happens before the listener is attached, so no help or callback fires at construction.
        bindViews();
    }

    public void bindViews() {
        this.toggle = (CompoundButton) view.findViewById(R.id.item_toggle_toggle);
        toggle.setChecked(checked);
        toggle.setId(itemId);

        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps checked in step with every widget change, including calls to setValue and
                // setChecked.
                checked = isChecked;
                showHelp();
                if (onCheckedChangeListener != null)
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }
        });

        this.titleView = (TextView) view.findViewById(R.id.item_toggle_textview);
        this.descriptionView = (TextView) view.findViewById(R.id.item_toggle_description_textview);

        titleView.setText(label);
    }

    public void setDescription(String aDescription) {
        if (descriptionView == null) {
            return;
        }
        // Empty text per StringUtils.isEmpty hides the view. Otherwise the text is set and the
        // view shown.
        if (StringUtils.isEmpty(aDescription)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setText(aDescription);
            descriptionView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isToggleChecked() {
        return toggle.isChecked();
    }

    public String getOnOffValue() {
        if (checked) {
            return ON_VALUE;
        } else {
            return OFF_VALUE;
        }
    }

    public void setValue(String aValue) {
        // aValue must not be null. Any other string than ON_VALUE or OFF_VALUE leaves the toggle
        // unchanged: "1" checks it, while "yes" does nothing.
        if (aValue.equals(ON_VALUE)) {
            toggle.setChecked(true);
        } else if (aValue.equals(OFF_VALUE)) {
            toggle.setChecked(false);
        }
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return toggle.isEnabled();
    }

    @Override
    public void setEnabled(boolean aEnable) {
        toggle.setEnabled(aEnable);
    }

    @Override
    public void refresh() {
        toggle.requestFocus();
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener aOnCheckedChangeListener) {
        this.onCheckedChangeListener = aOnCheckedChangeListener;
    }

    @Override
    public void reset() {
        checked = false;
        toggle.setChecked(false);
    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_Toggle;
    }

    public void setChecked(boolean aIsChecked) {
        // The field is set directly because CompoundButton only calls its listener when the state
        // actually changes.
        checked = aIsChecked;
        toggle.setChecked(aIsChecked);
    }

}
