/*
 * A Consumer of P that can also take intent-level steps. IntentFlowDefaults implements doOnIntent
 * and onAction in terms of filterIntent, so both defaults end up as a single filterIntent call.
 */
package app.activity.launch;

import kotlin.Unit;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface IntentFlowBuilder<P> extends Consumer<P> {
    @NotNull
    Consumer<P> doOnIntent(@NotNull kotlin.jvm.functions.Function1<? super Intent, Unit> action);

    @NotNull
    Consumer<P> filterIntent(@NotNull Consumer<? super Intent> consumer);

    @NotNull
    Consumer<P> onAction(@NotNull Action action);

    public static final class IntentFlowDefaults {
        @NotNull
        public static <P> Consumer<P> doOnIntentDefault(@NotNull IntentFlowBuilder<P> $this, @NotNull final kotlin.jvm.functions.Function1<? super Intent, Unit> action) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            // The function is wrapped as an Intent consumer that passes each intent to the action.
            return $this.filterIntent(intent -> action.invoke(intent));
        }

        @NotNull
        public static <P> Consumer<P> onActionDefault(@NotNull IntentFlowBuilder<P> $this, @NotNull Action action) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
            // The Action is adapted by ConsumerKt.ignoringSink into the consumer handed to
            // filterIntent.
            return $this.filterIntent(ConsumerKt.ignoringSink(action));
        }
    }
}
