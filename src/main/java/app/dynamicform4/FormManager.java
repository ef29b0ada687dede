/*
 * Contract for a form's field store: registering fields, reading and writing property values,
 * attaching formulas and refreshing dependent controls.
 */
package app.dynamicform4;

import app.dynamicform.value.FormValue;
import app.form2.PropertyMap;

import java.util.ArrayList;

public interface FormManager {

    public FormListener getListener();

    /**
     * DynamicFormManager treats a true aReload as a form restore and then skips re-evaluating
     * VALUE properties.
     */
    public void refreshControl(final String aControlId, boolean aReload) throws Exception;

    public void addField(String aFieldID) throws Exception;

    public ArrayList<PropertyMap> getFields();

    public FormValue getPropertyValue(String aFieldID, String aPropertyName);

    public void setPropertyValue(FormValue aValue, String aFieldID, String aPropertyName);

    public void setInitialPropertyValue(FormValue aValue, String aFieldID, String aPropertyName);

    public void setPropertyFormula(String aFormula, String aFieldID, String aPropertyName) throws Exception;
}
