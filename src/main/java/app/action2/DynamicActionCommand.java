/*
 * Wraps a string argument as a ValueResult command that also carries an optional object type,
 * object name and title. FACTORY builds one from a DynamicAction's value alone.
 */
package app.action2;

import app.action.dispatch.ValueResult;
import app.action6.DynamicActionFactory;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class DynamicActionCommand extends ValueResult<String, Void> {

    public ObjectType objectType = null;
    public String objectName;
    public String title;

    /**
     * The factory passes only the action's value, so title, object type and object name stay null
     * until set.
     */
    public static final DynamicActionFactory<DynamicActionCommand> FACTORY = new DynamicActionFactory<DynamicActionCommand>() {
        @Override
        public DynamicActionCommand create(DynamicAction action) {
            return new DynamicActionCommand(action.getValue());
        }
    };

    public DynamicActionCommand() {
        super(null);
    }

    public DynamicActionCommand(String arg) {
        super(arg);
    }

    public String getTitle() {
        return title;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

}
