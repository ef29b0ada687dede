/*
 * Supplies view types and holders for one list of items. Each type that getItemViewType resolves
 * is recorded in layoutFactories, and getHolder builds a ViewFactory that reads the same array, so
 * a holder can only create a layout whose type was resolved earlier.
 */
package app.adapter2;

import android.util.SparseArray;

import app.binding.IndexedProvider;
import app.list2.ItemViewProvider;
import app.list2.ItemViewSpec;

import org.jetbrains.annotations.NotNull;

public final class ViewTypeProvider<E> implements ViewHolderProvider {
    @NotNull
    public final IndexedProvider<E> itemProvider;
    @NotNull
    public final ItemViewProvider<E> adapterViewsProvider;
    @NotNull
    public final SparseArray<ItemViewSpec<E>> layoutFactories;

    public ViewTypeProvider(@NotNull IndexedProvider<E> itemAtPositionProvider, @NotNull ItemViewProvider<E> adapterViewsProvider) {
        this.itemProvider = itemAtPositionProvider;
        this.adapterViewsProvider = adapterViewsProvider;
        // Owned by this provider and shared with every holder it creates.
        this.layoutFactories = new SparseArray<>();
    }

    @NotNull
    public final ItemViewProvider<E> getAdapterViewsProvider() {
        return this.adapterViewsProvider;
    }

    @NotNull
    public final IndexedProvider<E> getItemProvider() {
        return this.itemProvider;
    }

    @Override
    public int getItemViewType(int position) {
        return ViewTypeAdapter.FACTORY.resolveViewType(position, this.adapterViewsProvider, this.layoutFactories, this.itemProvider);
    }

    @Override
    @NotNull
    public ViewHolderProvider.ItemHolder getHolder(int viewType) {
        // A new holder on every call: holders share the item provider and the spec array, but each
        // keeps its own bound filler.
        return new ViewTypeAdapter.ViewFactory<>(viewType, this.itemProvider, this.layoutFactories);
    }
}
