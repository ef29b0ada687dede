/*
 * Item view provider over an ordered list of adapter parts. getItemView passes the parts, the
 * position, PartSizeCounter and PartItemResolver to AdapterSizeUtils.findItem, which finds a view
 * spec through those parts.
 */
package adapters.filter;

import app.list2.ItemViewProvider;
import app.list2.ItemViewSpec;
import app.adapter2.AdapterSizeUtils;
import kotlin.jvm.internal.Intrinsics;
import app.binding.IndexedProvider;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PartCollection implements ItemViewProvider<Object> {
    @NotNull
    public final ArrayList<PartAdapter.AdapterPart<Object>> parts = new ArrayList<>();

    public PartCollection() {
    }

    @NotNull
    public final ArrayList<PartAdapter.AdapterPart<Object>> getParts() {
        return this.parts;
    }

    public final void addPart(@NotNull PartAdapter.AdapterPart<?> adapterPart) {
        Intrinsics.checkNotNullParameter(adapterPart, "part");
        // Stored through an unchecked cast so parts with different item types can share one list.
        this.parts.add((PartAdapter.AdapterPart<Object>) adapterPart);
    }

    @Override
    @Nullable
    public ItemViewSpec<Object> getItemView(int i, @NotNull IndexedProvider<? extends Object> indexedProvider) {
        Intrinsics.checkNotNullParameter(indexedProvider, "itemProvider");
        return (ItemViewSpec<Object>) AdapterSizeUtils.findItem(this.parts, i, PartSizeCounter.INSTANCE, PartItemResolver.INSTANCE);
    }
}
