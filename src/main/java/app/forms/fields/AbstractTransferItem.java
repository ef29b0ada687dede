/*
 * Item whose value is a Dictionary and which covers two other fields named by fromId and toId.
 * showFields runs from initialize right after super.initialize, so formContext and both ids must
 * be ready by then. It sets each field's VISIBILITY to true and then registers for later changes
 * to it, and getFieldIds reports the two ids in from, to order.
 */
package app.forms.fields;

import forms.binding.ValueListener;
import welnono.core.DynamicFormContext;
import app.model.FieldProperty;
import app.model.FormField;
import app.model.PropertyEvent;

import android.view.ViewGroup;

import com.dorrebex.datatypes.Dictionary;
import com.dorrebex.welnono.fields.Property;
import com.dorrebex.welnono.items.annotations.ItemField;

import java.util.ArrayList;
import java.util.List;

/**
 * Obsługuje parę pól wskazanych przez FROM_ID i TO_ID.
 * Przy inicjalizacji ustawia oba pola jako widoczne i nasłuchuje zmian ich widoczności.
 *
 */
public abstract class AbstractTransferItem extends InputItem {
    @ItemField("FROM_ID")
    protected String fromId;

    @ItemField("TO_ID")
    protected String toId;

    @Override
    public Class<Dictionary> getValueType() {
        return Dictionary.class;
    }

    @Override
    public void initialize(FormField field, DynamicFormContext formContext) {
        super.initialize(field, formContext);

        showFields();
    }

    public void showFields() {
        FieldProperty from = formContext.getFields().get(fromId).getProperties();
        from.get(Property.VISIBILITY).setValue(true);
        subscribeVisibility(Property.VISIBILITY, fromId);

        FieldProperty to = formContext.getFields().get(toId).getProperties();
        to.get(Property.VISIBILITY).setValue(true);
        subscribeVisibility(Property.VISIBILITY, toId);
    }

    public void subscribeVisibility(Property type, final String id) {
        // Each call creates a new listener keyed by the event built from type and id.
        formContext.getFormState().register(new PropertyEvent(type, id), new ValueListener() {
            @Override
            public void onValueChanged(PropertyEvent event, Object value) {
                onVisibilityChanged(event, (Boolean) value);
            }

            public void onVisibilityChanged(PropertyEvent event, Boolean value) {
            }
        });
    }

    public DynamicItem addChildView(ViewGroup parent, String id) {
        // The child comes from formContext.getValues(), not from getFields(); its new view is
        // added to parent and the item is returned for the caller to keep.
        DynamicItem distanceField = formContext.getValues().get(id);
        parent.addView(distanceField.createView(parent));
        return distanceField;
    }

    public void onParamsChanged(PropertyEvent event, Dictionary value) {
    }

    @Override
    public void onValueChanged(PropertyEvent event, Object value) {
        Dictionary params = (Dictionary) value;
    }

    @Override
    public void onAllowEmptyChanged(PropertyEvent event, Boolean value) {
    }

    @Override
    public void onReadOnlyChanged(PropertyEvent event, Boolean value) {
    }

    @Override
    public List<String> getFieldIds() {
        // Builds a new list on each call; null ids are added as they are.
        List<String> ids = new ArrayList<>();
        ids.add(fromId);
        ids.add(toId);
        return ids;
    }
}
