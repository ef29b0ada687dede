package app.list2;

import a.px.x1;
import a.py.m0;

import org.jetbrains.annotations.NotNull;

public final class MultiTypeDsl {
    @NotNull
    public static final <T> MultiTypeBuilder<T> buildMultiType(@NotNull a.oy.l<? super MultiTypeBuilder<T>, x1> config) {
        m0.p(config, "config");
        MultiTypeBuilder<T> multiTypeBuilder = new MultiTypeBuilder<>();
        config.C(multiTypeBuilder);
        return multiTypeBuilder;
    }

    public static final <T> MultiTypeProviderMap<Object> configure(MultiTypeProviderMap<Object> multiTypeProviderMap, a.oy.l<? super MultiTypeBuilder<T>, x1> config) {
        m0.p(multiTypeProviderMap, "<this>");
        m0.p(config, "config");
        buildMultiType(config);
        // Requires reified type information; always throws here.
        m0.P();
        throw null;
    }
}
