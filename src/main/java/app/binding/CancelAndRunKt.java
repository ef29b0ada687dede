package app.binding;

import a.py.Intrinsics;

public final class CancelAndRunKt {

    public static final void cancelAndRun(@org.jetbrains.annotations.NotNull CancellableAction cancellableAction) {
        Intrinsics.checkNotNullParameter(cancellableAction, "<this>");
        // Cancelling comes first, so whatever was pending is cancelled before the run.
        cancellableAction.cancel();
        cancellableAction.run();
    }

}
