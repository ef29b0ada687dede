/*
 * BaseAdapter backed by a List whose item views come from an ItemViewProvider. A per-adapter
 * ListItemRenderer creates and recycles those views. New lists arrive through accept or the
 * setItems methods, and each replacement calls notifyDataSetChanged. Lookups by position return
 * null when out of range, and the search helpers scan the current list in order.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;

import app.adapters.DataAdapter;
import app.binding.Consumer;
import app.binding.IndexedProvider;
import app.items.ItemIndex;
import app.view.bind.FillerCreator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ViewsAdapter<T> extends BaseAdapter implements DataAdapter, ItemIndex<T>, IndexedProvider<T>, Consumer<List<? extends T>> {

    @NotNull
    public static final ViewsAdapterFactory Companion = new ViewsAdapterFactory(null);

    /**
     * The list is held by reference, so later changes to it by the caller reach attached views
     * only after a notifyDataSetChanged. It starts as an empty list and is never null.
     */
    @NotNull
    public List<? extends T> items;

    /**
     * Each adapter has its own renderer, so recycling state is not shared between adapters.
     */
    @NotNull
    public final ListItemRenderer<T> recycler;

    /**
     * Used by getView. DropdownViewsAdapter passes a different provider for dropdown rows.
     */
    @NotNull
    public final ItemViewProvider<? super T> viewsProvider;

    public static final class ViewsAdapterFactory {
        private ViewsAdapterFactory() {
        }

        public ViewsAdapterFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final <T> ViewsAdapter<T> createAdapter(@LayoutRes int i, @NotNull FillerCreator<? super T, ? super View> fillerCreator) {
            Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
            // Mask 12 lets the provider apply its defaults for attachToParent and the fourth
            // argument.
            return new ViewsAdapter<>(new LayoutItemViewProvider<>(i, fillerCreator, false, null, 12, null));
        }

        @JvmStatic
        @NotNull
        public final <T> ViewsAdapter<T> createAdapterWithFlag(@LayoutRes int i, @NotNull FillerCreator<? super T, ? super View> fillerCreator, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(fillerCreator, "fillerCreator");
            // Mask 8 keeps the given attachToParent and defaults only the fourth argument.
            return new ViewsAdapter<>(new LayoutItemViewProvider<>(i, fillerCreator, attachToParent, null, 8, null));
        }
    }

    public ViewsAdapter(@NotNull ItemViewProvider<? super T> adapterViewsProvider) {
        Intrinsics.checkNotNullParameter(adapterViewsProvider, "adapterViewsProvider");
        this.viewsProvider = adapterViewsProvider;
        this.recycler = new ListItemRenderer<>();
        this.items = new ArrayList<>(0);
    }

    @JvmStatic
    @NotNull
    public static final <T> ViewsAdapter<T> ofLayout(@LayoutRes int i, @NotNull FillerCreator<? super T, ? super View> fillerCreator) {
        return Companion.createAdapter(i, fillerCreator);
    }

    @JvmStatic
    @NotNull
    public static final <T> ViewsAdapter<T> ofLayoutWithFlag(@LayoutRes int i, @NotNull FillerCreator<? super T, ? super View> fillerCreator, boolean attachToParent) {
        return Companion.createAdapterWithFlag(i, fillerCreator, attachToParent);
    }

    @NotNull
    public final View getViewInternal(int i, @Nullable View view, @NotNull ViewGroup parent, @NotNull ItemViewProvider<? super T> viewsProvider) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        // getView and getDropDownView both route through here, differing only in the provider. The
        // adapter passes itself in two argument positions.
        return this.recycler.getView(this, i, view, parent, viewsProvider, this);
    }

    @Nullable
    public final T findItem(@NotNull kotlin.jvm.functions.Function1<? super T, Boolean> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returns the first match in list order. A null result means either that nothing matched
        // or that the matching item was itself null.
        for (T t : this.items) {
            if (item.invoke(t).booleanValue()) {
                return t;
            }
        }
        return null;
    }

    @Override
    @Nullable
    public T getAt(int i) {
        // Delegates to getItem, so out-of-range positions yield null instead of throwing.
        return getItem(i);
    }

    @NotNull
    public final List<T> getItems() {
        return (List<T>) this.items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    @Nullable
    public T getItem(int i) {
        // getOrNull returns null for a negative position or one at or beyond the size. For
        // example, with 3 items, position 3 gives null.
        return CollectionsKt.getOrNull(this.items, i);
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so an item's id changes when the list is replaced or
        // reordered.
        return i;
    }

    @Override
    @NotNull
    public View getView(int i, @Nullable View view, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return getViewInternal(i, view, parent, this.viewsProvider);
    }

    public final int indexOfItem(@NotNull kotlin.jvm.functions.Function1<? super T, Boolean> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int i = 0;
        for (T t : this.items) {
            // Returns the index of the first match, or -1 if none matches. For example, in a list
            // a, b, b, a predicate matching b gives 1.
            if (item.invoke(t).booleanValue()) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public int positionOf(T t) {
        // Uses equals and returns the first occurrence, or -1 when the item is absent.
        return this.items.indexOf(t);
    }

    @Override
    public void accept(@Nullable List<? extends T> list) {
        // This is the Consumer entry point used by the fillers built in AdapterViews.
        setItems(list);
    }

    public final void setItemsFromIterable(@Nullable Iterable<? extends T> iterable) {
        List list;
        if (iterable == null) {
            list = null;
        } else {
            // A List is kept as it is, without copying; any other Iterable is copied into a new
            // list with toList.
            List list2 = iterable instanceof List ? (List) iterable : null;
            if (list2 == null) {
                list2 = CollectionsKt.toList(iterable);
            }
            list = list2;
        }
        setItems(list);
    }

    public void setItems(@Nullable List<? extends T> list) {
        // A null list becomes a fresh empty list, so items is never null. The notify call runs on
        // every call, even when the same list is passed again.
        if (list == null) {
            this.items = new ArrayList<>(0);
        } else {
            this.items = list;
        }
        notifyDataSetChanged();
    }
}
