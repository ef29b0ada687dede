package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;

import org.jetbrains.annotations.NotNull;

public final class ContextPropertyKt {
    /**
     * Create a property delegate that stores values in the context's store map
     */
    @NotNull
    public static final <CONTEXT extends DelegateContext, V> ReadWriteProperty<CONTEXT, V> contextProperty(
            @NotNull Function1<? super CONTEXT, ? extends V> factory) {

        Intrinsics.checkNotNullParameter(factory, "factory");

        // Each call makes its own delegate, which creates its value lazily for each context and
        // keys it by property.
        return new ContextDelegate<>(factory);
    }
}
