/*
 * Collects the fields of an OperationRequest through chained setters and passes them to its
 * constructor in build; any field never set stays null.
 */
package app.operation2;

import java.util.HashMap;
import java.util.Map;

public class OperationRequestBuilder {

    public String id;
    public String name;
    public String type;
    public String action;
    public Map<String, Object> params;

    public OperationRequest build(){
        return new OperationRequest(id, name, type, action, params);
    }

    /**
     * Replaces the whole map: params added earlier through addParam are dropped, and later
     * addParam calls write into this map.
     */
    public OperationRequestBuilder withParams(Map<String, Object> params){
        this.params = params;
        return this;
    }

    public OperationRequestBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public OperationRequestBuilder withId(String id) {
        this.id = id;
        return this;
    }

    public OperationRequestBuilder withType(String type) {
        this.type = type;
        return this;
    }

    public OperationRequestBuilder withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Creates a HashMap only on first use, and a repeated key replaces its value. For example,
     * addParam("a", 1).addParam("a", 2) leaves {a=2}. The same map goes to every request built, so
     * adding after build changes that request's params too.
     */
    public OperationRequestBuilder addParam(String key, Object value) {
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }
}
