/*
 * Extension helpers that give a fragment a progress dialog as its progress manager, or install the
 * no-op ProgressHandle on a SimpleWindow instead.
 */
package app.progress3;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.window.SimpleWindow;

import org.jetbrains.annotations.NotNull;

public final class FragmentProgressKt {
    @NotNull
    public static final ProgressDialogFragment getProgressManager(@NotNull Fragment $this$progressManager) {
        Intrinsics.checkNotNullParameter($this$progressManager, "<this>");
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while it is attached; every call asks newInstance again.
        return ProgressDialogFragment.newInstance($this$progressManager.requireActivity());
    }

    public static final void attachProgressManager(@NotNull SimpleWindow $this$attachProgressManager) {
        Intrinsics.checkNotNullParameter($this$attachProgressManager, "<this>");
        // A SimpleWindow is accepted where a Fragment is expected, so the window's own activity
        // backs the dialog.
        $this$attachProgressManager.setProgressManager(getProgressManager($this$attachProgressManager));
    }

    public static final void attachNoProgressManager(@NotNull SimpleWindow $this$attachNoProgressManager) {
        Intrinsics.checkNotNullParameter($this$attachNoProgressManager, "<this>");
        // The shared NO_OP handle is installed instead of a dialog; the null check only enforces
        // the Kotlin non-null contract.
        ProgressHandle progressHandle = ProgressHandle.NO_OP;
        Intrinsics.checkNotNullExpressionValue(progressHandle, "NO_PROGRESS_MANAGER");
        $this$attachNoProgressManager.setProgressManager(progressHandle);
    }
}
