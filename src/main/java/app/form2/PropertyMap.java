/*
 * Groups dynamic form fields under one object id, keyed by each field's name, and renders them as
 * text lines.
 */
package app.form2;

import app.dynamicform5.DynamicFormField;

import java.util.HashMap;

public class PropertyMap {

    public String objectId;

    public HashMap<String, DynamicFormField> properties = new HashMap<String, DynamicFormField>();

    public PropertyMap(String aID) {
        objectId = aID;
    }

    public void addProperty(final DynamicFormField aProperty) {
        String keyName = aProperty.getName();

        // A field whose name is already present replaces the earlier one, so only the last one is
        // kept.
        properties.put(keyName, aProperty);
    }

    public String getObjectId() {
        return objectId;
    }

    public HashMap<String, DynamicFormField> getProperties() {
        return properties;
    }

    public DynamicFormField getProperty(String aName) {
        return properties.get(aName);

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("id = " + objectId + "\n");
        // HashMap has no fixed order, so the name=value lines may appear in any order.
        for (String iName : properties.keySet()) {
            sb.append(new StringBuilder(iName).append("=").append(properties.get(iName)).append("\n").toString());
        }

        return sb.toString();
    }
}
