package app.codec;

import a.oy.l;
import a.py.m0;
import a.vy.f;
import a.zy.n;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Delegate that creates its value via the factory on first read and keeps it in the context's store map
 */
public final class ContextDelegate<CONTEXT extends DelegateContext, VALUE> implements f<CONTEXT, VALUE> {
    @NotNull
    public final l<CONTEXT, VALUE> factory;

    public ContextDelegate(@NotNull l<? super CONTEXT, ? extends VALUE> factory) {
        m0.p(factory, "factory");

        this.factory = (l<CONTEXT, VALUE>) (l) factory;
    }

    @NotNull
    public final l<CONTEXT, VALUE> getFactory() {
        return factory;
    }

    @Override
    public VALUE a(@NotNull CONTEXT thisRef, @NotNull n<?> property) {
        m0.p(thisRef, "thisRef");
        m0.p(property, "property");

        Map<Object, Object> map = thisRef.getStore();
        // Entries are keyed by the property object itself, one per property in the shared store.
        Object obj = map.get(property);

        // A stored null cannot be told from a missing entry, so after a null write or a null
        // factory result the next read calls the factory again.
        if (obj == null) {
            VALUE value = factory.C(thisRef);
            map.put(property, value);
            return value;
        }

        return (VALUE) obj;
    }

    @Override
    public void b(@NotNull CONTEXT thisRef, @NotNull n<?> property, VALUE value) {
        m0.p(thisRef, "thisRef");
        m0.p(property, "property");

        // Writes store the value directly and never call the factory.
        thisRef.getStore().put(property, value);
    }
}
