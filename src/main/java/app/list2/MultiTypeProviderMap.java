/*
 * Chooses a view spec by the runtime class of the item at a position. Providers are stored per
 * class in a TypeMap, and addType registers one and returns the map so calls can be chained.
 * getItemView looks up the item's class and delegates to the provider found, returning null when
 * there is none. The add methods that need reified type information throw instead of registering.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.annotation.LayoutRes;

import app.binding.IndexedProvider;
import app.util.TypeMap;
import app.view.bind.FillerCreator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultiTypeProviderMap<T> implements ItemViewProvider<T> {

    @NotNull
    public final TypeMap<T, ItemViewProvider<?>> providersByType = new TypeMap<>();

    public final <SubType extends T> MultiTypeProviderMap<T> addItemView(ItemViewSpec<SubType> itemViewProvider) {
        Intrinsics.checkNotNullParameter(itemViewProvider, "itemViewProvider");
        new SingleViewProvider<>(itemViewProvider);
        // Requires reified type information; always throws here.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public final <SubType extends T> MultiTypeProviderMap<T> addLayout(@LayoutRes int i, FillerCreator<? super SubType, ? super View> filler) {
        Intrinsics.checkNotNullParameter(filler, "filler");
        ItemViewProviders.createViewProvider(i, filler, true);
        // Requires reified type information; always throws here.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    public final <SubType extends T> MultiTypeProviderMap<T> addProvider(ItemViewProvider<SubType> itemViewProvider) {
        Intrinsics.checkNotNullParameter(itemViewProvider, "itemViewProvider");
        // Requires reified type information; always throws here.
        Intrinsics.throwUndefinedForReified();
        throw null;
    }

    @NotNull
    public final <SubType extends T> MultiTypeProviderMap<T> addType(@NotNull Class<SubType> type, @NotNull ItemViewProvider<SubType> itemViewProvider) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(itemViewProvider, "itemViewProvider");
        // Registration goes straight into providersByType, and the map itself is returned for
        // chaining.
        this.providersByType.put(type, itemViewProvider);
        return this;
    }

    @NotNull
    public final TypeMap<T, ItemViewProvider<?>> getProvidersByType() {
        return this.providersByType;
    }

    @Override
    @Nullable
    public ItemViewSpec<T> getItemView(int i, @NotNull IndexedProvider<? extends T> itemProvider) {
        Intrinsics.checkNotNullParameter(itemProvider, "itemProvider");
        T t = itemProvider.getAt(i);
        // A null or missing item passes a null key to the lookup.
        Object found = this.providersByType.get(t != null ? t.getClass() : null);
        // Nothing registered, or a stored value that is not a provider, gives a null result.
        ItemViewProvider itemViewProvider = found instanceof ItemViewProvider ? (ItemViewProvider) found : null;
        if (itemViewProvider != null) {
            // The chosen provider receives the same position and item provider, so it reads the
            // item again on its own.
            return itemViewProvider.getItemView(i, itemProvider);
        }
        return null;
    }
}
