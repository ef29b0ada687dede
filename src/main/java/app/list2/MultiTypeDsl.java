/*
 * Creates a MultiTypeBuilder, runs the caller's configuration function on it, and returns the
 * configured builder.
 */
package app.list2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MultiTypeDsl {
    @NotNull
    public static final <T> MultiTypeBuilder<T> buildMultiType(@NotNull kotlin.jvm.functions.Function1<? super MultiTypeBuilder<T>, Unit> config) {
        Intrinsics.checkNotNullParameter(config, "config");
        MultiTypeBuilder<T> multiTypeBuilder = new MultiTypeBuilder<>();
        // The configuration acts on the builder directly, and the same instance is returned
        // afterwards.
        config.invoke(multiTypeBuilder);
        return multiTypeBuilder;
    }

    public static final <T> MultiTypeProviderMap<Object> configure(MultiTypeProviderMap<Object> multiTypeProviderMap, kotlin.jvm.functions.Function1<? super MultiTypeBuilder<T>, Unit> config) {
        Intrinsics.checkNotNullParameter(multiTypeProviderMap, "<this>");
        Intrinsics.checkNotNullParameter(config, "config");
        buildMultiType(config);
        // Requires reified type information; always throws here.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
