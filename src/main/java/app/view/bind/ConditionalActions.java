package app.view.bind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Runs actions depending on the visibility reported by a {@link VisibilityTracker}:
 * <ul>
 *   <li>{@link #runNowOrLater} — run now if visible, and again on every change to visible</li>
 *   <li>{@link #awaitThenRun} — run now if visible, otherwise once on the first change to visible</li>
 * </ul>
 */
public final class ConditionalActions {

    public static void handleVisibility(Function0 action, boolean visible) {
        invokeIfTrue(action, visible);
    }

    public static void invokeIfTrue(Function0 action, boolean isVisible) {
        if (isVisible) {
            action.invoke();
        }
    }

    public static final void awaitThenRun(
            @NotNull VisibilityTracker tracker,
            @NotNull Function0<Unit> action
    ) {
        if (tracker.getState().visible) {
            action.invoke();
            // Returning here skips registering a listener, so an already visible tracker runs the
            // action only this once.
            return;
        }
        tracker.addListener(new VisibilityTracker.VisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                if (visible) {
                    // The listener is removed before the action runs, so this path runs the action
                    // at most once.
                    tracker.removeListener(this);
                    action.invoke();
                }
            }
        });
    }

    public static final void runNowOrLater(
            @NotNull VisibilityTracker tracker,
            @NotNull Function0<Unit> action
    ) {
        if (tracker.getState().visible) {
            action.invoke();
        }
        // This listener is never removed. The action runs again on every visible report, in
        // addition to any run above.
        tracker.addListener(isVisible -> invokeIfTrue(action, isVisible));
    }

}
