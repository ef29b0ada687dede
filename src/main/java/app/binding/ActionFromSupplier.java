package app.binding;

import a.oy.Function0;
import a.px.Unit;

/**
 * Runs the supplier and discards its Unit result.
 */
public final class ActionFromSupplier implements Action {
    public final Function0<Unit> supplier;

    public ActionFromSupplier(Function0<Unit> supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void run() {
        this.supplier.invoke();
    }
}
