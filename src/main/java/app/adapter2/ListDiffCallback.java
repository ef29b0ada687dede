/*
 * Adapts two nullable lists and a DiffComparators pair to DiffUtil.Callback so DiffUtil can
 * compute the updates between them. A null list counts as empty through sizeOrZero. Item checks
 * and content checks both go through compare, which fetches the two items and hands them to the
 * matching equality check.
 */
package app.adapter2;

import androidx.recyclerview.widget.DiffUtil;

import app.binding.EqualityCheck;
import app.util.CollectionUtilsKt;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListDiffCallback<T> extends DiffUtil.Callback {
    @Nullable
    public final List<T> oldList;
    @Nullable
    public final List<T> newList;
    @NotNull
    public final DiffComparators<T> diffComparators;

    /**
     * The casts only narrow the generic types; the lists and the comparators are stored as given.
     */
    public ListDiffCallback(@Nullable List<? extends T> oldList, @Nullable List<? extends T> newList, @NotNull DiffComparators<? super T> diffComparators) {
        this.oldList = (List<T>) oldList;
        this.newList = (List<T>) newList;
        this.diffComparators = (DiffComparators<T>) diffComparators;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses areContentsTheSame; areItemsTheSame below uses areItemsTheSame.
        return compare(diffComparators.areContentsTheSame, oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return compare(diffComparators.areItemsTheSame, oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return CollectionUtilsKt.sizeOrZero((Collection<?>) newList);
    }

    @Override
    public int getOldListSize() {
        return CollectionUtilsKt.sizeOrZero((Collection<?>) oldList);
    }

    /**
     * A null list gives null for its side instead of a list lookup, so the equality check has to
     * accept null.
     */
    public final boolean compare(EqualityCheck<? super T> equalityCheck, int oldItemPosition, int newItemPosition) {
        List<T> list = oldList;
        Object oldItem = list != null ? list.get(oldItemPosition) : null;
        List<T> list2 = newList;
        return equalityCheck.areEqual((T) oldItem, list2 != null ? list2.get(newItemPosition) : null);
    }
}
