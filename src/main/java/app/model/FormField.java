package app.model;

import app.form4.ValueStore;

/**
 * One control of a dynamic form: its id, its control type, the parameters it was described with
 * and its property values.
 */
public interface FormField {

    String getId();

    /**
     * The control type, for example "HEADER".
     */
    String getType();

    /**
     * The group the control is shown in, or null when it belongs to none.
     */
    String getGroup();

    ValueStore<String, Object> getParameters();

    FieldProperty getProperties();
}
