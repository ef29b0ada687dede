/*
 * Moves values in both directions between a flat map of dynamic form items, keyed by item id, and
 * Dictionary objects. Values read from a possibly nested Dictionary are written into matching
 * items. Values collected from items always form a flat Dictionary keyed by the same ids. A static
 * helper strips an XML declaration from a string.
 */
package app.dynamicform.ui;

import app.dynamicform.items.FormItem;
import app.dynamicform.items.FormItemHolder;

import android.os.BaseBundle;

import com.dorrebex.datatypes.Dictionary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public class DynamicFormDataBinder {

    public HashMap<String, FormItemHolder> items;

    public DynamicFormDataBinder(HashMap<String, FormItemHolder> aDynamicFormItemsBase) {
        items = aDynamicFormItemsBase;
    }

    // Drops everything up to and including the XML declaration's closing "?>".
    public static String stripXmlDeclaration(String aXml) {
        // For example, "<?xml version="1.0"?><form/>" becomes "<form/>". Only the first "?>"
        // counts, and text without one comes back unchanged.
        int startPos = aXml.indexOf("?>");
        if (startPos != -1) {
            aXml = aXml.substring(startPos + 2);
        }

        return aXml;
    }

    public void applyValues(Dictionary aDicList) throws Exception {
        BaseBundle bundle = aDicList.toBundle();

        // Nested Dictionary values are applied recursively into the same flat id space. For
        // example, {a: x, b: {c: null}} sets item a to "x" and item c to "", and b itself is never
        // set. Keys with no matching item are skipped.
        for (String key : bundle.keySet()) {
            Object object = bundle.get(key);
            if (object instanceof Dictionary) {
                applyValues((Dictionary) object);
            } else {
                if (object == null) {
                    object = "";
                }

                if (items.containsKey(key)) {
                    items.get(key).getItem().setValue(object.toString());
                }
            }
        }
    }

    public Dictionary collectValues(Collection<String> aCollection) throws Exception {
        Dictionary dic = new Dictionary();

        FormItem currentItem;

        Iterator<String> iterator = aCollection.iterator();
        while (iterator.hasNext()) {
            String dynamicItemId = iterator.next();
            // Every id must map to a holder that has an item. A holder whose item is null makes
            // the method throw a NullPointerException naming that id, so no partial Dictionary is
            // returned.
            currentItem = items.get(dynamicItemId).getItem();
            if (currentItem == null) {
                NullPointerException ex = new NullPointerException("eDynamicFormActivity.executePost("
                        + "eDynamicFormSubmit aDynamicFormSubmit) > not required item with id = " + dynamicItemId);
                throw ex;
            } else {
                dic.put(dynamicItemId, currentItem.getItemValue());

            }
        }

        return dic;
    }

    public Dictionary collectValuesArray(String[] aIdArrays) throws Exception {
        ArrayList<String> ids = new ArrayList<String>();
        Collections.addAll(ids, aIdArrays);
        return collectValues(ids);
    }

    public Dictionary collectAllValues() throws Exception {
        return collectValues(items.keySet());
    }
}
