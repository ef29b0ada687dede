/*
 * Pairs an object with the ActionProvider that handles it; both are public mutable fields set at
 * construction.
 */
package app.ui.listener;

import app.action.ActionProvider;

public class ObjectBinding<OBJECT> implements Tagged<OBJECT> {

    public OBJECT object;

    public ActionProvider handler;

    public ObjectBinding(OBJECT object, ActionProvider handler) {
        this.object = object;
        this.handler = handler;
    }
}
