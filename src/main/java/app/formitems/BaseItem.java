/*
 * Wraps one form element and its form context; the element's id, label and CONTROL_ID value answer
 * the action getters.
 */
package app.formitems;

import app.actions.FormAction;
import app.binding.AnnotationBinder;
import app.form4.FormElement;
import welnono.core.DynamicFormContext;

/**
 * Base of a form's action elements: fills the ItemField fields from the element's values.
 */
public class BaseItem implements FormAction {

    public final FormElement formElement;
    public final DynamicFormContext context;

    public BaseItem(FormElement formElement, DynamicFormContext context) {
        this.formElement = formElement;
        this.context = context;
        // This runs inside the base constructor, so field initializers of a subclass run
        // afterwards and would overwrite any values bound here.
        AnnotationBinder.bind(this, formElement.getValues());
    }

    @Override
    public String getControlId() {
        return formElement.getValues().getString("CONTROL_ID");
    }

    public String getActionContext() {
        return formElement.getId();
    }

    /**
     * The label is the element code that FormElementFactory sets, e.g. TEXTBOX.
     */
    public String getActionType() {
        return formElement.getLabel();
    }

    public void refreshAction() {
    }
}
