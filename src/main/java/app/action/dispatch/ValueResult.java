/*
 * Action2 carrying one mutable Serializable value; the result type exists only as a type parameter
 * and is never stored.
 */
package app.action.dispatch;

import app.action.Action2;

import java.io.Serializable;

public class ValueResult<VALUE extends Serializable, RESULT> implements Action2<RESULT> {

    public VALUE value;

    public ValueResult(VALUE value) {
        this.value = value;
    }

    public VALUE getValue() {
        return value;
    }

    public void setValue(VALUE value) {
        this.value = value;
    }
}
