/*
 * Runs a consumer on a value pulled from a provider.
 */
package app.fragment;

import app.binding.Action;
import app.binding.Consumer;

import kotlin.jvm.functions.Function0;

public final class ActionWithValue implements Action {
    public final Consumer $consumer;
    public final Function0 $valueProvider;

    public ActionWithValue(Consumer consumer, Function0 valueProvider) {
        this.$consumer = consumer;
        this.$valueProvider = valueProvider;
    }

    @Override
    public final void run() {
        // The provider is called again on each run, so the consumer gets the current value rather
        // than one captured at construction.
        $consumer.accept($valueProvider.invoke());
    }
}
