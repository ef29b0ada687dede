package app.dynamicform.items;

/**
 * Generic interface to carry the form values.
 */
public interface DynamicFormField {
    /**
     * Returns a message to show, or null when the value is acceptable.
     */
    public String validate();

    public String getDisplayValue();

    public String getId();

    public String getValue();

    public void setValue(String aValue);
}
