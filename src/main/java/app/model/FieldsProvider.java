package app.model;

import java.util.LinkedHashMap;

/**
 * Gives the fields of a form, in form order and by id.
 */
public interface FieldsProvider {

    /**
     * Null when the form has no field with this id.
     */
    FormField get(String id);

    LinkedHashMap<String, FormField> getFields();
}
