/*
 * Checkbox form item backed by a ThreeStateCheckbox widget that reports an integer value of 0, 1
 * or 2 instead of a boolean. bindView casts the view to ThreeStateCheckbox and mirrors each change
 * into the inherited checked field. It then posts a PopupMessage to the activity before forwarding
 * to any registered listener. isFullyChecked and setPartial cast the same checkBox field, so
 * bindView must have run first.
 */
package app.to;

import android.widget.CompoundButton;

import app.config5.TextSettings;
import app.core.ConfigAccess;
import app.dynamicmenu.ActivityController;
import app.dynamicmenu.PopupMessage;

import eu.pelravex.base.mobilebanking.ui.base.widget.ThreeStateCheckbox;
import eu.pelravex.mobilebanking.R;

public class ThreeStateCheckboxItem extends CheckBoxFormItem {

    public ThreeStateCheckboxItem(ActivityController aActivity, String aLabel, boolean aChecked, int aItemID, int resID) {
        super(aActivity, aLabel, aChecked, aItemID, resID);
    }

    public ThreeStateCheckboxItem(ActivityController aActivity, String aLabel, boolean aChecked, final int aItemID) {
        super(aActivity, aLabel, aChecked, aItemID ,getLayoutResId());
    }

    /**
     * Static because it is evaluated as an argument to the super constructor call, where instance
     * methods cannot be used yet.
     */
    private static int getLayoutResId() {
        ConfigAccess.getConfigByClass(TextSettings.class);
        return R.layout.pelravex_item_checkbox_three_state;
    }

    /*
    * Values
    * 0 = none
    * 1 = checked
    * 2 = fully checked
    * */
    @Override
    public Object getValue() {

        // The checked state wins: a checked box yields 1 without consulting isFullyChecked.
        if (isChecked())
            return new Integer(1);

        if (isFullyChecked())
            return new Integer(2);

        return new Integer(0);
    }

    @Override
    public void bindView() {
        this.checkBox = (ThreeStateCheckbox) view.findViewById(R.id.item_checkbox_checkbox);
        checkBox.setText(label);
        checkBox.setChecked(checked);
        checkBox.setId(itemId);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                ThreeStateCheckboxItem.this.checked = checked;
                // The activity is notified before the external listener, and checked is already
                // updated when either runs.
                activity.handleEvent(new PopupMessage(101));
                if (ThreeStateCheckboxItem.this.checkedChangeListener != null) {
                    ThreeStateCheckboxItem.this.checkedChangeListener.onCheckedChanged(buttonView, checked);
                }
            }

        });

    }

	/*
	 * Retuns true if checked state is full
	 */
    public boolean isFullyChecked() {
        return ((ThreeStateCheckbox) checkBox).isPartiallyChecked();
    }

    public void setPartial() {
        checked = false;
        ((ThreeStateCheckbox) checkBox).setPartiallyChecked();
    }

}
