package app.binding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementation of a {@link ReadWriteValue} that lazyly initializes a underlying value at getter invocation
 * and allows for changing the underlying value as a normal {@link WritableValue}.
 * <br/><br/>
 * Changing the underlying value by calling {@link ReadWriteValue#setValue(Object)} does not
 * update the supplier of the underlying value.
 */
public class LazyValue<V> implements ReadWriteValue<V> {

    @NotNull
    public Function0<? extends V> supplier;
    @Nullable
    public V cached;

    /**
     * Constructs a {@link LazyValue}
     * @param supplier Supplier of values, called by {@link #getValue()} while no value is cached
     */
    public LazyValue(@NotNull Function0<? extends V> supplier) {
        Intrinsics.checkNotNullParameter(supplier, "value");
        this.supplier = supplier;
    }

    /**
     * Wrapping the value in a ConstantSupplier means clearing the cache later brings the same
     * value back.
     */
    public LazyValue(V value) {
        this(new ConstantSupplier(value));
    }

    /**
     * @return Current cached or new value if not present. If {@link #setValue(Object)} has been called before,
     * a value passed in is returned instead.
     */
    public V getValue() {
        V cached = this.cached;
        // A null cache counts as not yet computed. A supplier that returns null is therefore
        // called again on every getValue.
        if(cached == null) {
            cached = supplier.invoke();
            this.cached = cached;
        }
        return cached;
    }

    /**
     * Sets the underlying value, does not modify the internal {@link #supplier}
     * @param value Value to set
     */
    public void setValue(V value) {
        // Setting null does not store null for good. The next getValue calls the supplier again,
        // so a LazyValue built from value v returns v again.
        this.cached = value;
    }
}
