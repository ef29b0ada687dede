package app.lifecycle3;

import a.oy.a_2;
import a.py.o0;

// Supplies a fixed initial value for a restorable state.
public final class ValueSupplier extends o0 implements a_2 {
    public final Object value;

    public ValueSupplier(Object obj) {
        super(0);
        this.value = obj;
    }

    /**
     * Returns the same stored object on every call, null included.
     */
    @Override
    public final Object n() {
        return this.value;
    }
}
