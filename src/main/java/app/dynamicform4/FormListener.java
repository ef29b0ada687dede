/*
 * Callback contract for reporting a changed property of a control in a DynamicFormManager.
 */
package app.dynamicform4;

public interface FormListener {
    public void onPropertyChanged(final DynamicFormManager object, final String aControlId, final String aPropertyId, final Object aNewValue);
}
