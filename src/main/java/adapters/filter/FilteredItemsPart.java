package adapters.filter;

import app.list2.ItemViewProvider;
import app.util.CollectionUtilsKt;
import a.oy.a_2;
import a.oy.l;
import a.px.x1;
import a.py.m0;
import app.binding.ReadableValue;

import android.database.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One filterable part of the adapter. Its items are whatever currentItems holds, and it serves as
 * its own change observable, so listeners registered on it are run by notifyFilterChanged.
 */
public final class FilteredItemsPart<T> extends Observable<a_2<? extends x1>> implements PartAdapter.AdapterPart<T>, MultiPartFilter.FilterPart<T> {
    public final boolean allEnabled;
    @NotNull
    public final l<T, Boolean> containsCheck;
    @NotNull
    public final ReadableValue<List<T>> currentItems;
    @NotNull
    public final l<Integer, Boolean> enabledCheck;
    @NotNull
    public final Class<T> itemType;
    @NotNull
    public final l<T, CharSequence> itemTextProvider;
    @NotNull
    public final l<CharSequence, Integer> performFilter;
    @NotNull
    public final ItemViewProvider<T> viewsProvider;

    public FilteredItemsPart(@NotNull ItemViewProvider<T> viewsProvider, @NotNull Class<T> itemType, @NotNull l<? super T, ? extends CharSequence> itemTextProvider, @NotNull l<? super T, Boolean> contains, @NotNull l<? super CharSequence, Integer> performFiltering, @NotNull ReadableValue<List<T>> currentItemsProvider, boolean allItemsEnabled, @NotNull l<? super Integer, Boolean> isEnabled) {
        m0.p(viewsProvider, "viewsProvider");
        m0.p(itemType, "itemType");
        m0.p(itemTextProvider, "itemTextProvider");
        m0.p(contains, "contains");
        m0.p(performFiltering, "performFiltering");
        m0.p(currentItemsProvider, "currentItemsProvider");
        m0.p(isEnabled, "isEnabled");
        this.viewsProvider = viewsProvider;
        this.itemType = itemType;
        this.itemTextProvider = (l<T, CharSequence>) itemTextProvider;
        this.containsCheck = (l<T, Boolean>) contains;
        this.performFilter = (l<CharSequence, Integer>) performFiltering;
        this.currentItems = currentItemsProvider;
        this.allEnabled = allItemsEnabled;
        this.enabledCheck = (l<Integer, Boolean>) isEnabled;
    }

    @Override
    @Nullable
    public Integer getViewType(int i) {
        return PartAdapter.AdapterPart.PartDefaults.getViewTypeDefault(this, i);
    }

    @Override
    @NotNull
    public List<T> getItems() {
        Object value = this.currentItems.getValue();
        m0.o(value, "getValue(...)");
        return (List) value;
    }

    @Override
    @NotNull
    public Class<T> getItemType() {
        return this.itemType;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return this.allEnabled;
    }

    @Override
    @NotNull
    public l<T, CharSequence> getItemTextProvider() {
        return this.itemTextProvider;
    }

    @Override
    @Nullable
    public T getAt(int i) {
        // The list may be replaced by a later filter run, so an index valid now may be out of
        // range after the next result and throw.
        return getItems().get(i);
    }

    @Override
    @NotNull
    public l<T, Boolean> getContainsCheck() {
        return this.containsCheck;
    }

    @Override
    @NotNull
    public l<CharSequence, Integer> getPerformFilter() {
        return this.performFilter;
    }

    @Override
    @NotNull
    public ItemViewProvider<T> getSource() {
        return this.viewsProvider;
    }

    @Override
    @NotNull
    public Observable<a_2<x1>> getChangeObservable() {
        // Goes through a raw Observable because the generic types do not convert directly; the
        // same object is returned.
        return (Observable<a_2<x1>>) (Observable) this;
    }

    @Override
    @NotNull
    public MultiPartFilter.FilterPart<T> getFilter() {
        return this;
    }

    @Override
    public boolean isEnabled(int i) {
        // Decides per position through enabledCheck; allEnabled is reported only by
        // areAllItemsEnabled and is not consulted here.
        return this.enabledCheck.C(Integer.valueOf(i)).booleanValue();
    }

    // Runs every registered change listener
    public final void notifyFilterChanged() {
        // mObservers is the list kept by android.database.Observable, so only listeners added
        // through registerObserver are run.
        ArrayList collection = this.mObservers;
        m0.o(collection, "mObservers");
        CollectionUtilsKt.invokeAll(collection);
    }
}
