/*
 * Wraps a single String as an action value result; FACTORY builds one from a DynamicAction's
 * value, and the no-argument constructor gives a null value.
 */
package app.actions4;

import app.action.dispatch.ValueResult;
import app.action6.DynamicActionFactory;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class StringAction extends ValueResult<String, Void> {

    public static final DynamicActionFactory<StringAction> FACTORY = new DynamicActionFactory<StringAction>() {
        @Override
        public StringAction create(DynamicAction dynamicAction) {
            return new StringAction(dynamicAction.getValue());
        }
    };

    public StringAction() {
        this(null);
    }

    public StringAction(String value) {
        super(value);
    }


}
