package app.codec;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import org.jetbrains.annotations.NotNull;

import a.py.m0;

public final class ChainBindingKt {
    public static final <T> void bindRunnable(@NotNull ResultMapper<?, Consumer<? super T>> resultMapper,
                                              @NotNull Action action) {
        m0.p(resultMapper, "<this>");
        m0.p(action, "action");

        // The Action, adapted by ConsumerKt.asSink, becomes the mapper's fallback value.
        resultMapper.setFallbackValue(ConsumerKt.asSink(action));
    }
}
