/*
 * Adapts a KeyExtractor to a one-argument Kotlin function, so TypeExtractorMap.registerMapper can
 * store it beside plain functions; invoke rejects a null argument, then returns extract(it).
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.mapping.KeyExtractor;

import org.jetbrains.annotations.NotNull;

public final class Adapter2 extends Lambda implements Function1 {
    public final KeyExtractor $extractor;

    public Adapter2(KeyExtractor keyExtractor) {
        super(1);
        this.$extractor = keyExtractor;
    }

    @Override
    public final Object invoke(@NotNull Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return this.$extractor.extract(it);
    }
}
