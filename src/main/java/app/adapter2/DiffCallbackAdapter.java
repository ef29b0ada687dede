/*
 * Bridges DiffComparators to DiffUtil.ItemCallback, so DiffUtil can ask whether two elements are
 * the same entry and whether their contents match.
 */
package app.adapter2;

import androidx.recyclerview.widget.DiffUtil;

import org.jetbrains.annotations.NotNull;

public final class DiffCallbackAdapter<E> extends DiffUtil.ItemCallback<E> {
    @NotNull
    public final DiffComparators<E> diffComparators;

    public DiffCallbackAdapter(@NotNull DiffComparators<? super E> diffComparators) {
        super();
        // The cast is unchecked. It holds because each check accepts any supertype of E, so it can
        // also take E.
        this.diffComparators = (DiffComparators<E>) diffComparators;
    }

    @NotNull
    public final DiffComparators<E> getComparators() {
        return this.diffComparators;
    }

    /**
     * areContentsTheSame uses the content check and areItemsTheSame the identity check; swapping them changes the diff.
     */
    @Override
    public boolean areContentsTheSame(@NotNull E oldItem, @NotNull E newItem) {
        return this.diffComparators.areContentsTheSame.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NotNull E oldItem, @NotNull E newItem) {
        return this.diffComparators.areItemsTheSame.areEqual(oldItem, newItem);
    }
}
