/*
 * Holds one ItemViewSpec, fixed at construction, and getItemView hands it back without reading the
 * item provider.
 */
package app.list2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.IndexedProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Gives the same item view for every position.
 */
public class SingleViewProvider<T> implements ItemViewProvider<T> {

    @NotNull
    public final ItemViewSpec<T> itemView;

    public SingleViewProvider(@NotNull ItemViewSpec<T> itemView) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.itemView = itemView;
    }

    @Override
    @Nullable
    public ItemViewSpec<T> getItemView(int position, @NonNull IndexedProvider<? extends T> itemProvider) {
        // Position and itemProvider are unused, so any position, even one past the last item, gets
        // this same spec.
        return this.itemView;
    }
}
