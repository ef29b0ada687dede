/*
 * Adapts a no-argument Kotlin function to Action; each run invokes the supplier again and discards
 * its Unit result.
 */
package app.binding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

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
