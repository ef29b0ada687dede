/*
 * A ValueResult over Serializable and Boolean whose constructor passes null to its parent.
 */
package app.albeno;

import app.action.dispatch.ValueResult;

import java.io.Serializable;

public class SerializableAlbeNo extends ValueResult<Serializable, Boolean> {
    public SerializableAlbeNo() {
        super(null);
    }
}
