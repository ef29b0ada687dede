/*
 * Wraps one String as a ValueResult with a Void second type. FACTORY lets a DynamicAction be
 * turned into one by taking that action's value as the String.
 */
package app.actions5;

import app.action.dispatch.ValueResult;
import app.action6.DynamicActionFactory;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class StringArgAction extends ValueResult<String, Void>
{
    public static final DynamicActionFactory<StringArgAction> FACTORY = new DynamicActionFactory<StringArgAction> ()
    {
        @Override
        public StringArgAction create (DynamicAction action)
        {
            return new StringArgAction(action.getValue());
        }
    };

    public StringArgAction (String value)
    {
        super(value);
    }
}
