package app.action6;

import app.action.Action2;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

/**
 * Creates an action instance from a dynamic action
 */
public interface DynamicActionFactory<V extends Action2> {

    /**
     * Builds one action of type V from the given dynamic action.
     */
    V create(DynamicAction dynamicAction);
}
