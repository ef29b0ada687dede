package app.model;

import com.dorrebex.welnono.fields.Property;

import java.util.EnumMap;
import java.util.HashSet;

/**
 * The properties of one form field, one value per Property.
 */
public class FieldProperty {

    public final String name;

    public final EnumMap<Property, PropertyValue> properties;

    public FieldProperty(String name, EnumMap<Property, PropertyValue> properties) {
        this.name = name;
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the field has no such property.
     */
    public PropertyValue get(Property property) {
        return properties.get(property);
    }

    /**
     * A new set on every call; changing it does not change the field.
     */
    public HashSet<PropertyValue> getAll() {
        return new HashSet<>(properties.values());
    }
}
