package app.list2;

import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;

/**
 * Tag of a row view made by ItemViewCreator: the layout the view was inflated from, so a recycled
 * view is reused only for an item of the same layout, and the binder that fills the view with an
 * item.
 */
public final class RecyclingTag<T> {
    public final int viewId;
    @NotNull
    public final Consumer<? super T> binder;

    public RecyclingTag(int viewId, @NotNull Consumer<? super T> binder) {
        this.viewId = viewId;
        this.binder = binder;
    }
}
