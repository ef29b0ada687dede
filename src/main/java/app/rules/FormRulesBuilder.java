/*
 * Builds a FormRules from form elements. createAction picks the action type from the element's
 * label, and build files each action under its control id, or among the form-wide actions when
 * that id is null or empty. The context given to the constructor is shared by every action
 * created.
 */
package app.rules;

import app.actions.FormAction;
import app.form4.FormElement;
import app.formitems.BaseItem;
import app.useaction.UseActionItem;
import welnono.core.DynamicFormContext;

import android.text.TextUtils;

import com.dorrebex.welnono.actions.usesearch.UseSearchControl;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a form's action elements into its rules, each action under the field its CONTROL_ID names.
 */
public class FormRulesBuilder {

    public final DynamicFormContext context;

    public FormRulesBuilder(DynamicFormContext context) {
        this.context = context;
    }

    public FormRules build(List<FormElement> actions) {
        FormRules rules = new FormRules();
        for (FormElement element : actions) {
            FormAction action = createAction(element);
            String controlId = action.getControlId();
            if (TextUtils.isEmpty(controlId)) {
                rules.actionRules.add(action);
            } else {
                // The list is created on the first action for an id, so the get below never
                // returns null; later actions with that id join it in input order.
                if (!rules.fieldRules.containsKey(controlId)) {
                    rules.fieldRules.put(controlId, new ArrayList<FormAction>());
                }
                rules.fieldRules.get(controlId).add(action);
            }
        }
        return rules;
    }

    public FormAction createAction(FormElement element) {
        // Labels are matched exactly, and any other label, null included, gives a BaseItem.
        if ("USE_ACTION".equals(element.getLabel())) {
            return new UseActionItem(element, context);
        }
        if ("USE_SEARCH".equals(element.getLabel())) {
            return new UseSearchControl(element, context);
        }
        return new BaseItem(element, context);
    }
}
