/*
 * Pairs a form item with a flag saying whether it is a child item, and forwards property binding
 * to that item's applyProperties.
 */
package app.dynamicform.items;

import app.form2.PropertyMap;

public class FormItemHolder {

    public FormItem item;

    public boolean isChild;

    public FormItemHolder(FormItem dynamicFormItemBase, boolean isChild) {
        this.item = dynamicFormItemBase;
        this.isChild = isChild;
    }

    public FormItem getItem() {
        return item;
    }

    public boolean isChild() {
        return isChild;
    }

    public void bindField(PropertyMap aFieldBase, final boolean aFirstSetValue) throws Exception {
        item.applyProperties(aFieldBase, aFirstSetValue);
    }


}
