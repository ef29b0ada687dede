/*
 * Holds one operation: id, name, type, action and an optional parameter map, each set once by a
 * constructor and read through getters. The map is stored as given, so later changes to it by the
 * caller show through getParams.
 */
package app.operation2;

import java.io.Serializable;
import java.util.Map;

public class OperationRequest implements Serializable {

    public final String id;
    public final String name;
    public final String type;
    public final String action;
    public final Map<String, Object> params;

    public OperationRequest(String id, String name, String type, String action, Map<String, Object> params) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.action = action;
        this.params = params;
    }

    /**
     * Leaves params null, so callers of getParams must handle null.
     */
    public OperationRequest(String id, String name, String type, String action) {
        this(id, name, type, action, null);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
