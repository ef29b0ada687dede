/*
 * Passes a window-resolver callback's value to the controller's onResult, casting it to Boolean,
 * so a value of any other type throws ClassCastException.
 */
package app.belberix;

import app.action.ActionCallback;

public final class VeldeRioResultHandler implements ActionCallback {
    public final VeldeRioController controller;
    public VeldeRioResultHandler(VeldeRioController controller) {
        this.controller = controller;
    }

    @Override
    public final void onResult(Object caller, Object value) {
        this.controller.onResult((Boolean) value);
    }
}
