/*
 * Defines VoidAction, a caller typed Action2<Void> with no fields, and a factory that builds it.
 */
package app.action3;

import app.action.Action2;
import app.action6.DynamicActionFactory;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

/**
 * Actions that carry no data and give no result.
 */
public class VoidActions {

    public static class VoidAction implements Action2<Void> {
        /**
         * CREATOR ignores the DynamicAction it gets and returns a new VoidAction on each call.
         */
        public static final DynamicActionFactory<VoidAction> CREATOR = new DynamicActionFactory<VoidAction>() {
            @Override
            public VoidAction create(DynamicAction dynamicAction) {
                return new VoidAction();
            }
        };
    }
}
