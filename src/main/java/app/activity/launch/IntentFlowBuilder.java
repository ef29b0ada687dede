package app.activity.launch;

import a.px.x1;
import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Consumer of P whose flow can add steps acting on the launched Intent.
 */
public interface IntentFlowBuilder<P> extends Consumer<P> {
    @NotNull
    Consumer<P> doOnIntent(@NotNull a.oy.l<? super Intent, x1> function1);

    @NotNull
    Consumer<P> filterIntent(@NotNull Consumer<? super Intent> consumer);

    @NotNull
    Consumer<P> onAction(@NotNull Action action);

    public static final class IntentFlowDefaults {
        @NotNull
        public static <P> Consumer<P> doOnIntentDefault(@NotNull IntentFlowBuilder<P> $this, @NotNull final a.oy.l<? super Intent, x1> action) {
            a.py.m0.p(action, "action");
            // Both defaults reduce to filterIntent, so an implementation only has to supply that
            // one.
            return $this.filterIntent(intent -> action.C(intent));
        }

        @NotNull
        public static <P> Consumer<P> onActionDefault(@NotNull IntentFlowBuilder<P> $this, @NotNull Action action) {
            a.py.m0.p(action, "action");
            // ignoringSink adapts the Intent-less action to the consumer that filterIntent
            // expects.
            return $this.filterIntent(ConsumerKt.ignoringSink(action));
        }
    }
}
