/*
 * Lets template parameters supply nested field-value maps, which DynamicFormArgs stores in the
 * bundle.
 */
package app.dynamicform3;

import java.util.HashMap;

public interface FormFieldsProvider {
    HashMap<String, HashMap<String, Object>> getFormFields();
}
