/*
 * Action whose String value is kept by ValueResult, plus code, ObjectType, description and title
 * fields. The CREATOR factory seeds only the value from a DynamicAction. The constructors leave
 * the value null unless one is passed.
 */
package app.action;

import app.action.dispatch.ValueResult;

import com.dorrebex.android.datatypes.ObjectType;

import eu.pelravex.android.finance.utils.actions.DynamicAction;

public class ObjectAction extends ValueResult<String, Void> {

    /**
     * Only the DynamicAction's value is copied, so code, type, description and title all start as
     * null.
     */
    public static final app.action6.DynamicActionFactory<ObjectAction> CREATOR = new app.action6.DynamicActionFactory<ObjectAction>() {

        @Override
        public ObjectAction create(DynamicAction dynamic) {
            return new ObjectAction(dynamic.getValue());
        }
    };

    public String code;

    public ObjectType objectType;

    public String description;

    public String title;

    public ObjectAction() {
        this(null);
    }

    public ObjectAction(String defaultValue) {
        super(defaultValue);
    }

    /**
     * Fills code, type and description but passes null as the value; title stays null until
     * setTitle or a direct field write.
     */
    public ObjectAction(String code, ObjectType objectType, String description) {
        super(null);
        this.code = code;
        this.objectType = objectType;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public String getCode() {
        return code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }
}
