/*
 * Passes each ItemAdapter call through unchanged to a wrapped adapter, so a subclass can override
 * only the calls it wants to change and inherit forwarding for the rest. Apart from the wrapped
 * reference it holds no state, so listeners, the accepted list and counts all live in the wrapped
 * adapter.
 */
package app.adapter2;

import androidx.annotation.Nullable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DelegatingItemAdapter<E> implements ItemAdapter<E> {

    @NotNull
    public final ItemAdapter<E> wrapped;

    public DelegatingItemAdapter(@NotNull ItemAdapter<E> wrapped) {
        this.wrapped = wrapped;
    }


    @Override
    public void addListener(@NotNull PartListenerRegistry.Listener callback) {
        this.wrapped.addListener(callback);
    }

    @Override
    public void accept(List<E> view) {
        // The new list goes straight to the wrapped adapter, and this object keeps no copy of it.
        this.wrapped.accept(view);
    }


    @Override
    public int getCount() {
        return this.wrapped.getCount();
    }


    @Override
    public int getItemViewType(int position) {
        return this.wrapped.getItemViewType(position);
    }

    @Override
    public void removeListener(@NotNull PartListenerRegistry.Listener callback) {
        this.wrapped.removeListener(callback);
    }

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public ItemMargins getMargins() {
        return this.wrapped.getMargins();
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public ViewHolderProvider.ItemHolder getHolder(int position) {
        return this.wrapped.getHolder(position);
    }
}
