/*
 * Sets an Action, adapted by ConsumerKt.asSink, as the fallback value of a ResultMapper whose
 * results are consumers of T, by calling setFallbackValue on it.
 */
package app.codec;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ChainBindingKt {
    public static final <T> void bindRunnable(@NotNull ResultMapper<?, Consumer<? super T>> resultMapper,
                                              @NotNull Action action) {
        Intrinsics.checkNotNullParameter(resultMapper, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");

        resultMapper.setFallbackValue(ConsumerKt.asSink(action));
    }
}
