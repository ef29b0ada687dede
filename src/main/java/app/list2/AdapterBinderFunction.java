/*
 * Adapts the binder factory to the Factory interface: create casts its argument to an Adapter and
 * returns a binder that installs that adapter on a layout.
 */
package app.list2;

import android.widget.Adapter;

import app.util.Factory;

public final class AdapterBinderFunction implements Factory {
    public AdapterBinderFunction() {
    }

    /**
     * The int argument is ignored; this constructor only delegates to the no-argument one.
     */
    public AdapterBinderFunction(int i) {
        this();
    }

    @Override
    public final Object create(Object obj) {
        Adapter adapter = (Adapter) obj;
        return AdapterLinearLayoutBinder.BinderFactory.createBinder(adapter);
    }
}
