/*
 * Cancels an action and then runs it, in that order, for callers holding a CancellableAction.
 */
package app.binding;

import kotlin.jvm.internal.Intrinsics;

public final class CancelAndRunKt {

    public static final void cancelAndRun(@org.jetbrains.annotations.NotNull CancellableAction cancellableAction) {
        Intrinsics.checkNotNullParameter(cancellableAction, "<this>");
        cancellableAction.cancel();
        cancellableAction.run();
    }

}
