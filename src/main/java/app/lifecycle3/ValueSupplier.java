package app.lifecycle3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies a fixed initial value for a restorable state.
public final class ValueSupplier extends Lambda implements Function0 {
    public final Object value;

    public ValueSupplier(Object initialValue) {
        super(0);
        this.value = initialValue;
    }

    /**
     * Returns the same stored object on every call, null included.
     */
    @Override
    public final Object invoke() {
        return this.value;
    }
}
