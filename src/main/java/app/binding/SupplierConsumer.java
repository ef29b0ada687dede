/*
 * Adapts a no-argument Kotlin function to Consumer; each accept invokes it once and ignores the
 * value passed in.
 */
package app.binding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SupplierConsumer<T> implements Consumer<T> {

    public final Function0<Unit> supplier;

    public SupplierConsumer(Function0<Unit> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void accept(T t) {
        this.supplier.invoke();
    }
}
