/*
 * Single-method callback interface that receives a DestroyRegistry.
 */
package app.action.dispatch;

import app.lifecycle4.DestroyRegistry;

public interface ActionEventHandler {

    void onActionEvent(DestroyRegistry registry);
}
