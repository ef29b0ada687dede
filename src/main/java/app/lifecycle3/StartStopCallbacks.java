/*
 * Runs one Action when a LifecycleAware observer is shown and another when it is hidden. The hide
 * action defaults to an EmptyAction when none is given.
 */
package app.lifecycle3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.binding.Action;
import app.binding.EmptyAction;
import app.lifecycle4.LifecycleAware;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

public final class StartStopCallbacks implements LifecycleAware.LifecycleObserver {
    @NotNull
    public final Action startAction;
    @NotNull
    public final Action stopAction;

    @JvmOverloads
    public StartStopCallbacks(@NotNull Action startAction) {
        // Mask 2 marks stopAction as omitted, so the masked constructor below puts an EmptyAction
        // in place of the null.
        this(startAction, null, 2, null);
        Intrinsics.checkNotNullParameter(startAction, "startAction");
    }

    @JvmOverloads
    public StartStopCallbacks(@NotNull Action startAction, @NotNull Action stopAction) {
        Intrinsics.checkNotNullParameter(startAction, "startAction");
        Intrinsics.checkNotNullParameter(stopAction, "stopAction");
        this.startAction = startAction;
        this.stopAction = stopAction;
    }

    public StartStopCallbacks(Action action, Action action2, int i, DefaultConstructorMarker marker) {
        // Example: mask 2 gives (2 & 2) != 0, so action2 is replaced by an EmptyAction; with mask
        // 0 the passed action2 is used as is.
        this(action, (i & 2) != 0 ? new EmptyAction() : action2);
    }

    public static void noopStart() {
    }

    public static final void noopStop() {
    }


    @Override
    public void onHide() {
        this.stopAction.run();
    }

    @Override
    public void onShow() {
        this.startAction.run();
    }
}
