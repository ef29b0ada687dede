/*
 * Adapter-side helper that delegates view types and holder creation to a ViewHolderProvider, and
 * leaves binding to the holder. createViewHolder looks up the holder factory for a view type; when
 * none exists it falls back to a plain empty View and a null holder. The Factory companion builds
 * an instance from an item provider and an item view provider through ViewTypeProvider.
 */
package app.adapter2;

import android.view.View;
import android.view.ViewGroup;

import app.binding.IndexedProvider;
import app.list2.ItemViewProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class ItemFillerAdapter {
    @NotNull
    public static final Factory Companion = new Factory(null);
    @NotNull
    public final ViewHolderProvider itemFiller;

    public ItemFillerAdapter(@NotNull ViewHolderProvider itemFillerCreator) {
        this.itemFiller = itemFillerCreator;
    }

    @NotNull
    public final ViewHolderProvider getItemFiller() {
        return this.itemFiller;
    }

    public final int getItemViewType(int position) {
        return this.itemFiller.getItemViewType(position);
    }

    public final void bindViewHolder(@NotNull ItemViewHolder holder, int position) {
        // The holder does the binding itself and receives only the position.
        holder.bind(position);
    }

    @NotNull
    public final ItemViewHolder createViewHolder(@NotNull ViewGroup parent, int viewType) {
        ViewHolderProvider.ItemHolder holder = this.itemFiller.getHolder(viewType);
        // A null holder is passed on to ItemViewHolder together with the placeholder View.
        return new ItemViewHolder(holder != null ? holder.createView(parent) : new View(parent.getContext()), holder);
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final <E> ItemFillerAdapter create(@NotNull IndexedProvider<E> indexedProvider, @NotNull ItemViewProvider<E> itemViewProvider) {
            // Items and their views come from one provider pair wrapped in a single ViewTypeProvider.
            return new ItemFillerAdapter(new ViewTypeProvider<>(indexedProvider, itemViewProvider));
        }
    }
}
