/*
 * A ValueResult carrying a String value, which the superclass holds, plus a code and an
 * ObjectType. Both extra fields are public, so they can also be set directly.
 */
package app.model.request;

import app.action.dispatch.ValueResult;

import com.dorrebex.android.datatypes.ObjectType;

public class OperationRequest extends ValueResult<String, Void> {
    public String code;
    public ObjectType objectType;

    public OperationRequest(String value, String code, ObjectType type) {
        super(value);
        this.code = code;
        this.objectType = type;
    }

    public String getCode() {
        return code;
    }

    public ObjectType getObjectType() {
        return objectType;
    }
}
