/*
 * Renders a form into a view container. For each of the form's fields it gets a DynamicItem from
 * the form's item registry by field type and id, initializes it, and collects the other field ids
 * that item reports. The complete item map is handed to the form. Items whose ids were reported
 * are then dropped, and the views of the remaining items are appended to the container in map
 * order.
 */
package app.formula;

import app.forms.fields.DynamicItem;

import app.model.FormField;

import android.view.View;
import android.view.ViewGroup;

import welnono.core.DynamicForm;
import welnono.core.DynamicItemKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Renderuje ekran
 */
public class FormRenderer {

    /**
     * Formularz
     */
    public DynamicForm form;

    /**
     * Konstruktor
     *
     * @param form formularz
     */
    public FormRenderer(DynamicForm form) {
        this.form = form;
    }

    /**
     * Dokonuje buildu ekranu w kontenerze
     *
     * @param contentLayout kontener
     */
    public void addViews(ViewGroup contentLayout) throws CloneNotSupportedException {
        Map<String, DynamicItem> valuesList = new LinkedHashMap<>();
        ArrayList<String> excludedFields = new ArrayList<>();
        HashMap<String, FormField> fields1 = form.getFields().getFields();
        for (FormField field : fields1.values()) {
            DynamicItemKey key = new DynamicItemKey(field.getType(), field.getId());
            DynamicItem e = form.getItemRegistry().getItem(key);
            e.initialize(field, form);
            valuesList.put(field.getId(), e);

            if (e.getFieldIds() != null) {
                excludedFields.addAll(e.getFieldIds());
            }
        }
        // The copy is taken before exclusions are removed, so the form still gets every item,
        // including those drawn by another item. The clone is shallow, so the form and this method
        // share the same item objects.
        form.setValues((HashMap<String, DynamicItem>) ((LinkedHashMap<String, DynamicItem>) valuesList).clone());
        // Removes every item whose id another item reported, so no view is created for it here.
        for (String excludedField : excludedFields) {
            valuesList.remove(excludedField);
        }

        for (Map.Entry<String, DynamicItem> entry : valuesList.entrySet()) {
            View view = entry.getValue().createView(contentLayout);

            // An item may produce no view, and then nothing is added.
            if (view != null) {
                contentLayout.addView(view);
            }
        }

    }

}
