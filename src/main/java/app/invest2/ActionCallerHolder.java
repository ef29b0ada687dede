/*
 * Wraps an Action2 in a PopupMessage so it can travel wherever popup messages go and be read back
 * through getActionCaller.
 */
package app.invest2;

import app.action.Action2;
import app.dynamicmenu.PopupMessage;

public class ActionCallerHolder extends PopupMessage {

    public Action2 actionCaller;

    public ActionCallerHolder(Action2 actionCaller) {
        super(1989, null);
        this.actionCaller = actionCaller;

    }

    public Action2 getActionCaller() {
        return actionCaller;
    }
}
