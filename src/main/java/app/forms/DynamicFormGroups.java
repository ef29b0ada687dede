/*
 * Splits a dynamic form package into groups by screen code. Each element is wrapped together with
 * its parameters, each parameter is attached by ID to the matching wrapper, and the wrappers are
 * then walked in table order and handed to ElementGroup objects keyed by screen code. The returned
 * list orders groups by where their code first appears.
 */
package app.forms;

import app.converter.StringConverter;
import app.dynamicform.groups.ElementGroup;

import android.text.TextUtils;

import com.dorrebex.android.modules.dynamicform.DynamicFormData;
import com.dorrebex.android.modules.dynamicform.DynamicFormElement;
import com.dorrebex.android.modules.dynamicform.DynamicFormPackage;
import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.modules.dynamicform.model.dynamicform.DynamicFormElementWithParams;

import eu.pelravex.model.data.TableImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicFormGroups {

    /**
     * FIRST_ORDER and SECOND_ORDER differ only in the argument passed to StringConverter, 0 or 1.
     */
    public static final StringConverter FIRST_ORDER = new StringConverter(0);

    public static final StringConverter SECOND_ORDER = new StringConverter(1);

    // Groups elements by screen code in first-seen order; an element without a screen code
    // joins the group of the element before it.
    public static List<ElementGroup> groupElements(DynamicFormPackage pakiet) {
        // Lookup by screen code. It never gets a null or empty key, because only non-empty codes
        // are put into it.
        final Map<String, ElementGroup> groups = new HashMap<>();
        // Holds groups in creation order, which the HashMap alone would not keep.
        final List<ElementGroup> grupySortowane = new ArrayList<>();
        List<DynamicFormElement> elements = pakiet.getData().getElementTable();
        // The wrappers keep the element table's order, and grouping follows that order.
        TableImpl<DynamicFormElementWithParams> elementiSortowane = new TableImpl<>();
        for (DynamicFormElement element : elements) {
            elementiSortowane.add(new DynamicFormElementWithParams(element));
        }
        // Parameters are attached before grouping, so every element a group receives already
        // carries its parameters.
        for (DynamicFormParameter parameter : pakiet.getData().getParameterTable()) {
            elementiSortowane.findMatch(
                    parameter.getID()).addParameter(parameter);
        }
        // Declared outside the loop so the last group carries over to elements with no screen
        // code. Elements before the first non-empty code find it null and join no group. Example
        // with codes A, empty, B, A: e1 and e2 go to A, e3 to B, e4 back to A, and the result is
        // [A, B].
        ElementGroup group = null;
        for(DynamicFormElementWithParams element : elementiSortowane) {
            if (groups.containsKey(element.getScreenCode())) {
                group = groups.get(element.getScreenCode());
            } else if (!TextUtils.isEmpty(element.getScreenCode())){
                group = new ElementGroup(element.getScreenCode());
                groups.put(group.screenCode, group);
                grupySortowane.add(group);
            }
            if (group != null) {
                group.addElement(element);
            }
        }
        // The list is empty when the table has no elements or none of them has a screen code.
        return grupySortowane;
    }

}
