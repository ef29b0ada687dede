package app.flow2;

import app.binding.Action;
import app.binding.Consumer;
import app.binding.ConsumerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class to bridge state with 'early' initialization and detached action creation.
 * Concrete action can be attached later but if it was already run and
 * value was ready, action will be run on action attachment. If action was not
 * ready at value time, but action was attached later, it will be run on action attachment.
 */
@SuppressWarnings("unused")
public final class LazyAction implements Action {
    public static void runLazily(Function0 action) {
        invokeAction(action);
    }

    public static final void invokeAction(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }

    @Nullable
    public Action action;
    /**
     * Set by run() when no action is attached. Several such runs collapse into one replay.
     */
    public boolean pending;

    public LazyAction() {
        this.action = null;
    }

    /**
     * pending is kept, and a run() after this is held again.
     */
    public final void clearAction() {
        action = null;
    }

    public final void setRealAction(@NotNull Function0<Unit> realAction) {
        Intrinsics.checkNotNullParameter(realAction, "realAction");
        setCallback(() -> invokeAction(realAction));
    }

    /**
     * A pending run is replayed once on attach. Attaching null keeps it pending.
     */
    public final void setCallback(@Nullable Action callback) {
        this.action = callback;
        if (this.pending) {
            run();
        }
    }

    public final void setConsumer(@NotNull Consumer<Object> realAction) {
        Intrinsics.checkNotNullParameter(realAction, "realAction");
        setCallback(ConsumerKt.pushValueAction(realAction, null));
    }

    @Override
    public void run() {
        Action action2 = this.action;
        if (action2 != null) {
            this.pending = false;
            Intrinsics.checkNotNull(action2);
            action2.run();
            return;
        }
        this.pending = true;
    }
}
