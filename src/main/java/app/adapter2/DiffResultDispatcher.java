/*
 * Wraps a computed DiffUtil.DiffResult as a PartListenerRegistry.DiffReceiver. Listeners can then
 * replay its insert, remove, move and change events onto any ListUpdateCallback.
 */
package app.adapter2;

import androidx.recyclerview.widget.ListUpdateCallback;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;

public final class DiffResultDispatcher implements PartListenerRegistry.DiffReceiver {
    @NotNull
    public final DiffUtil.DiffResult diffResult;

    public DiffResultDispatcher(@NotNull DiffUtil.DiffResult diffResult) {
        this.diffResult = diffResult;
    }

    @Override
    public void dispatchUpdatesTo(@NotNull ListUpdateCallback callback) {
        this.diffResult.dispatchUpdatesTo(callback);
    }
}
