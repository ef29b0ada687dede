package app.formelements;

import app.form4.FormElement;
import app.form4.HashValueStore;

import com.dorrebex.android.modules.dynamicform.DynamicFormData;
import com.dorrebex.android.modules.dynamicform.DynamicFormElement;
import com.dorrebex.android.modules.dynamicform.DynamicFormPackage;
import com.dorrebex.android.modules.dynamicform.DynamicFormParameter;
import com.dorrebex.welnono.data.ElementType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a form definition package (Pkg DF) into form elements: one element per row of the
 * element table, in table order, with the parameters whose id names that element as its values.
 */
public final class FormElementFactory {
    private FormElementFactory() {
    }

    /**
     * The element type ("ACTION" or "CONTROL") decides the ElementType, the element code (e.g.
     * TEXTBOX, HEADER) becomes the label. A parameter with a dictionary value stores the
     * dictionary, otherwise its text value is stored under the parameter code. Parameters of
     * unknown elements are skipped.
     */
    public static List<FormElement> createElements(DynamicFormPackage formPackage) {
        DynamicFormData data = formPackage.getData();
        Map<String, HashValueStore> valuesById = new HashMap<>();
        for (DynamicFormElement element : data.getElementTable()) {
            valuesById.put(element.getObjID(), new HashValueStore());
        }
        for (DynamicFormParameter parameter : data.getParameterTable()) {
            HashValueStore values = valuesById.get(parameter.getID());
            if (values != null) {
                values.put(parameter.getCode(), parameter.getDicValue() != null ? parameter.getDicValue() : parameter.getValue());
            }
        }
        List<FormElement> elements = new ArrayList<>();
        for (DynamicFormElement element : data.getElementTable()) {
            ElementType type = ElementType.ACTION.toString().equals(element.getType()) ? ElementType.ACTION : ElementType.CONTROL;
            elements.add(new FormElement(element.getObjID(), type, element.getCode(), valuesById.get(element.getObjID())));
        }
        return elements;
    }
}
