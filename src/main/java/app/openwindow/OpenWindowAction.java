package app.openwindow;

import app.action.dispatch.ValueResult;
import app.action6.DynamicActionFactory;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

/**
 * Request to open a window, carrying the dynamic action's value. The factory builds it from a
 * DynamicAction of type OPEN_WINDOW.
 */
public class OpenWindowAction extends ValueResult<String, Void>
{
    public static final DynamicActionFactory<OpenWindowAction> FACTORY = new DynamicActionFactory<OpenWindowAction>()
    {
        @Override
        public OpenWindowAction create(DynamicAction action)
        {
            return new OpenWindowAction(action.getValue());
        }
    };

    public OpenWindowAction(String value)
    {
        super(value);
    }
}
