/*
 * Keeps form items in insertion order in a public list, and getItems returns that same list rather
 * than a copy.
 */
package app.dynamicform.items;

import java.util.ArrayList;
import java.util.List;

public class DynamicFormItemList {

    public List<FormItem> items = new ArrayList<>();

    public void addItem(FormItem aItem) {
        items.add(aItem);
    }

    public List<FormItem> getItems() {
        return items;
    }

    public int getCount() {
        return items.size();
    }

}
