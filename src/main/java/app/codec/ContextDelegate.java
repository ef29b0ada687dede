/*
 * Lazily creates and caches a value per property in the map a DelegateContext exposes. The first
 * read calls the factory with the context and stores the result under the KProperty object, later
 * reads return the stored value, and writes replace it. All delegates of one context share that
 * map, so the property object is what keeps their entries apart.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Delegate that creates its value via the factory on first read and keeps it in the context's store map
 */
public final class ContextDelegate<CONTEXT extends DelegateContext, VALUE> implements ReadWriteProperty<CONTEXT, VALUE> {
    @NotNull
    public final Function1<CONTEXT, VALUE> factory;

    public ContextDelegate(@NotNull Function1<? super CONTEXT, ? extends VALUE> factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");

        this.factory = (Function1<CONTEXT, VALUE>) (Function1) factory;
    }

    @NotNull
    public final Function1<CONTEXT, VALUE> getFactory() {
        return factory;
    }

    @Override
    public VALUE getValue(@NotNull CONTEXT thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        Map<Object, Object> map = thisRef.getStore();
        Object storedValue = map.get(property);

        // A stored null counts as missing: after setValue(null), or if the factory returns null,
        // the next read runs the factory again.
        if (storedValue == null) {
            VALUE value = factory.invoke(thisRef);
            map.put(property, value);
            return value;
        }

        return (VALUE) storedValue;
    }

    @Override
    public void setValue(@NotNull CONTEXT thisRef, @NotNull KProperty<?> property, VALUE value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        thisRef.getStore().put(property, value);
    }
}
