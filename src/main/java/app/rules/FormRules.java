package app.rules;

import app.actions.FormAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A form's actions: those bound to a field, by field id, and the form's own actions.
 */
public class FormRules {

    public HashMap<String, List<FormAction>> fieldRules = new HashMap<>();
    public List<FormAction> actionRules = new ArrayList<>();

    public List<FormAction> forField(String fieldId) {
        return fieldRules.get(fieldId);
    }

    public List<FormAction> getActionRules() {
        return actionRules;
    }
}
