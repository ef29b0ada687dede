/*
 * Builds a DynamicAction from an action type, an action string and a parameter string in one
 * static call.
 */
package app.action5;

import com.dorrebex.android.datatypes.ActionType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class DynamicActionFactory {
    public static DynamicAction create(ActionType type, String action, String params) {
        return new DynamicAction(type, action, params);
    }
}
