/*
 * Holds a form field's id, control type, property values and parameters as given at construction
 * and hands them back unchanged; only the group is derived, read from the parameters.
 */
package app.model;

import app.form4.ValueStore;

/**
 * A form field built from one form element.
 */
public class SimpleFormField implements FormField {

    public final String id;

    public final String type;

    public final FieldProperty properties;

    public final ValueStore<String, Object> parameters;

    /**
     * Stores the arguments as given, with no copy or check, so later changes to the passed store
     * show through getParameters and getGroup.
     */
    public SimpleFormField(String id, String type, FieldProperty properties, ValueStore<String, Object> parameters) {
        this.id = id;
        this.type = type;
        this.properties = properties;
        this.parameters = parameters;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Read from the GROUP parameter.
     */
    @Override
    public String getGroup() {
        return parameters.getString("GROUP");
    }

    @Override
    public ValueStore<String, Object> getParameters() {
        return parameters;
    }

    @Override
    public FieldProperty getProperties() {
        return properties;
    }
}
