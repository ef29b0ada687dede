package app.model;

import com.dorrebex.welnono.fields.Property;

import java.io.Serializable;

/**
 * Names one property of one form field. Two events are equal when both the property and the field
 * id are, so an event can key listener and version maps.
 */
public class PropertyEvent implements Serializable {

    public final Property property;

    public final String fieldId;

    public PropertyEvent(Property property, String fieldId) {
        this.property = property;
        this.fieldId = fieldId;
    }

    public Property getProperty() {
        return property;
    }

    public String getFieldId() {
        return fieldId;
    }

    /**
     * The id of the field the event belongs to.
     */
    public String getName() {
        return fieldId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PropertyEvent)) {
            return false;
        }
        PropertyEvent other = (PropertyEvent) o;
        return property == other.property
                && (fieldId == null ? other.fieldId == null : fieldId.equals(other.fieldId));
    }

    @Override
    public int hashCode() {
        int result = property != null ? property.hashCode() : 0;
        return 31 * result + (fieldId != null ? fieldId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return fieldId + "." + property;
    }
}
