package app.flow2;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class to bridge state with 'early' initialization and detached action creation.
 * Concrete action can be attached later but if it was already run and
 * value was ready, action will be run on action attachment. If action was not
 * ready at value time, but action was attached later, it will be run on action attachment.
 *
 * If no value was delivered when attachment is occurring, the last pushed value will be delivered.
 */
@SuppressWarnings("unused")
public final class DeferredConsumer<P> implements Consumer<P> {
    public static void deliverStatic(Function1 action, Object value) {
        deliverValue(action, value);
    }

    /**
     * Bridges a Kotlin function to the Consumer target. Its Unit result is ignored.
     */
    public static final void deliverValue(Function1 consumer, Object value) {
        Intrinsics.checkNotNullParameter(consumer, "$tmp0");
        consumer.invoke(value);
    }

    @Nullable
    public Consumer<? super P> target;
    /**
     * Only the last value pushed before attachment is kept. Earlier ones are dropped.
     */
    @Nullable
    public P pendingValue;
    /**
     * A separate flag is needed because null is a valid pending value.
     */
    public boolean hasPending;

    public DeferredConsumer() {
        this.target = null;
        this.hasPending = false;
    }

    public final void setValueAction(@NotNull Function1<? super P, Unit> realAction) {
        Intrinsics.checkNotNullParameter(realAction, "realAction");
        setTarget(p -> deliverValue(realAction, p));
    }

    @Override // app.binding.Consumer
    public void accept(@Nullable P p) {
        Consumer<? super P> consumer = this.target;
        if (consumer != null) {
            this.hasPending = false;
            this.pendingValue = null;
            Intrinsics.checkNotNull(consumer);
            consumer.accept(p);
            return;
        }
        this.pendingValue = p;
        this.hasPending = true;
    }

    public final void setRunAction(@NotNull Action realAction) {
        Intrinsics.checkNotNullParameter(realAction, "realAction");
        setTarget(ConsumerKt.asSink(realAction));
    }

    /**
     * Replays the stored value once, null included. Replacing the target later replays nothing,
     * since delivery cleared the flag.
     */
    public final void setTarget(@NotNull Consumer<? super P> realAction) {
        Intrinsics.checkNotNullParameter(realAction, "realAction");
        this.target = realAction;
        if (this.hasPending) {
            accept(this.pendingValue);
        }
    }
}
