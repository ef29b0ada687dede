/*
 * Supplies the ListItemRenderer with views and recycling tags built from an ItemViewSpec.
 * createView lets the spec build the view. createTag builds the filler for that new view and pairs
 * it with the spec's layout id in a RecyclingTag. isTagFor uses that layout id to decide whether a
 * view carrying a tag can be reused for a spec.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import app.binding.Consumer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ItemViewCreator<T> implements ListItemRenderer.ListItemFactory<ItemViewSpec<? super T>> {
    @Override
    @NotNull
    public Object createTag(@NotNull ItemViewSpec<? super T> item, @NotNull View result) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(result, "result");
        // The layout id is the key of the tag, and isTagFor compares against it later.
        int viewId = item.getLayoutRes();
        // The filler is created once per view, here, and is kept in the tag with that view.
        Consumer<? super T> action = item.getFiller().createFiller(result);
        Intrinsics.checkNotNullExpressionValue(action, "createViewAction(...)");
        return new RecyclingTag<>(viewId, action);
    }

    @Override
    @NotNull
    public View createView(@NotNull ItemViewSpec<? super T> item, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return item.createView(parent);
    }

    @Override
    public boolean isTagFor(@Nullable Object tag, @NotNull ItemViewSpec<? super T> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A null tag or any tag that is not a RecyclingTag is never a match. Two specs with the
        // same layout id accept each other's views.
        return tag instanceof RecyclingTag && item.getLayoutRes() == ((RecyclingTag) tag).viewId;
    }
}
