/*
 * Chooses the view spec for the item at a position, reading the item through the given provider;
 * the result may be null.
 */
package app.list2;

import app.binding.IndexedProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ItemViewProvider<T> {
    @Nullable
    ItemViewSpec<T> getItemView(int position, @NonNull IndexedProvider<? extends T> itemProvider);
}
