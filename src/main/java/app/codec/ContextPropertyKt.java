package app.codec;

import a.oy.l;
import a.py.m0;
import a.vy.f;

import org.jetbrains.annotations.NotNull;

public final class ContextPropertyKt {
    /**
     * Create a property delegate that stores values in the context's store map
     */
    @NotNull
    public static final <CONTEXT extends DelegateContext, V> f<CONTEXT, V> contextProperty(
            @NotNull l<? super CONTEXT, ? extends V> factory) {

        m0.p(factory, "factory");

        // Each call makes its own delegate, which creates its value lazily for each context and
        // keys it by property.
        return new ContextDelegate<>(factory);
    }
}
