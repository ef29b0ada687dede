/*
 * Form item that fills a slot with an empty layout. It has an empty label and item id -1, reports
 * itself disabled with empty text and a null value, and ignores enable, refresh and reset calls.
 */
package app.to;

import app.dynamicmenu.ActivityController;

import eu.pelravex.base.mobilebanking.ui.base.form.items.eFormItemType;
import eu.pelravex.mobilebanking.R;

public class BlankFormItem extends FormItem {

    public BlankFormItem(ActivityController aContainer) {

        super(aContainer, "", -1, R.layout.pelravex_form_item_blank);
    }

    @Override
    public String getText() {
        return "";
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void setEnabled(boolean aEnable) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void reset() {

    }

    @Override
    public eFormItemType getFormItemType() {
        return eFormItemType.FormItem_Blank;
    }

}
