/*
 * Immutable pair of equality checks used for list diffing. One decides whether two elements are
 * the same item, and the other decides whether their contents are unchanged.
 */
package app.adapter2;

import app.binding.EqualityCheck;

import org.jetbrains.annotations.NotNull;

public final class DiffComparators<T> {
    @NotNull
    public final EqualityCheck<? super T> areContentsTheSame;
    @NotNull
    public final EqualityCheck<? super T> areItemsTheSame;

    /**
     * The constructor takes the items check first and the contents check second, which is the
     * reverse of the field declaration order.
     */
    public DiffComparators(@NotNull EqualityCheck<? super T> areItemsTheSame, @NotNull EqualityCheck<? super T> areContentsTheSame) {
        this.areItemsTheSame = areItemsTheSame;
        this.areContentsTheSame = areContentsTheSame;
    }

    @NotNull
    public final EqualityCheck<? super T> getAreContentsTheSame() {
        return this.areContentsTheSame;
    }

    @NotNull
    public final EqualityCheck<? super T> getAreItemsTheSame() {
        return this.areItemsTheSame;
    }
}
