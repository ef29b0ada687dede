/*
 * A ValueResult over Serializable and Boolean whose only constructor hands null to the parent
 * constructor.
 */
package app.albeno;

import app.action.dispatch.ValueResult;

import java.io.Serializable;

public class SerializableBooleanStore extends ValueResult<Serializable, Boolean> {
    public SerializableBooleanStore() {
        super(null);
    }
}
