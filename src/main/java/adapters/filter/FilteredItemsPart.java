/*
 * Adapter part that presents a list of items of one type, where each behaviour comes from a
 * function passed in by the builders in ListFilterKt2. The items are read from a ReadableValue on
 * every call, so whoever writes that value decides what the part shows. getCount hands out the
 * supplied filtering function; in the builders it updates that value or schedules an update. The
 * part is also its own filter and its own change observable, and listeners registered on it are
 * run by notifyFilterChanged once the item list has changed.
 */
package adapters.filter;

import app.list2.ItemViewProvider;
import app.util.CollectionUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ReadableValue;

import android.database.Observable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteredItemsPart<T> extends Observable<Function0<? extends Unit>> implements PartAdapter.AdapterPart<T>, MultiPartFilter.FilterPart<T> {
    /**
     * Returned unchanged by areAllItemsEnabled; isEnabled(int) does not consult it and asks
     * enabledCheck instead.
     */
    public final boolean allEnabled;
    @NotNull
    public final Function1<T, Boolean> containsCheck;
    @NotNull
    public final ReadableValue<List<T>> currentItems;
    @NotNull
    public final Function1<Integer, Boolean> enabledCheck;
    @NotNull
    public final Class<T> itemType;
    @NotNull
    public final Function1<T, CharSequence> itemTextProvider;
    /**
     * Takes the query text and returns a count; in the builders, calling it is what starts a new
     * filter pass.
     */
    @NotNull
    public final Function1<CharSequence, Integer> performFilter;
    @NotNull
    public final ItemViewProvider<T> viewsProvider;

    /**
     * The wildcard-typed functions are stored under exact types through unchecked casts, so
     * callers must pass functions that accept T.
     */
    public FilteredItemsPart(@NotNull ItemViewProvider<T> viewsProvider, @NotNull Class<T> itemType, @NotNull Function1<? super T, ? extends CharSequence> itemTextProvider, @NotNull Function1<? super T, Boolean> contains, @NotNull Function1<? super CharSequence, Integer> performFiltering, @NotNull ReadableValue<List<T>> currentItemsProvider, boolean allItemsEnabled, @NotNull Function1<? super Integer, Boolean> isEnabled) {
        Intrinsics.checkNotNullParameter(viewsProvider, "viewsProvider");
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(itemTextProvider, "itemTextProvider");
        Intrinsics.checkNotNullParameter(contains, "contains");
        Intrinsics.checkNotNullParameter(performFiltering, "performFiltering");
        Intrinsics.checkNotNullParameter(currentItemsProvider, "currentItemsProvider");
        Intrinsics.checkNotNullParameter(isEnabled, "isEnabled");
        this.viewsProvider = viewsProvider;
        this.itemType = itemType;
        this.itemTextProvider = (Function1<T, CharSequence>) itemTextProvider;
        this.containsCheck = (Function1<T, Boolean>) contains;
        this.performFilter = (Function1<CharSequence, Integer>) performFiltering;
        this.currentItems = currentItemsProvider;
        this.allEnabled = allItemsEnabled;
        this.enabledCheck = (Function1<Integer, Boolean>) isEnabled;
    }

    @Override
    @Nullable
    public Integer getViewType(int i) {
        return PartAdapter.AdapterPart.PartDefaults.getViewType(this, i);
    }

    @Override
    @NotNull
    public List<T> getItems() {
        // The value is fetched on every call rather than cached, so the items follow the latest
        // write; a null value fails this check with an exception.
        Object value = this.currentItems.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (List) value;
    }

    @Override
    @NotNull
    public Class<T> getType() {
        return this.itemType;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return this.allEnabled;
    }

    @Override
    @NotNull
    public Function1<T, CharSequence> getToText() {
        return this.itemTextProvider;
    }

    @Override
    @Nullable
    public T getAt(int i) {
        // Indexes the current list directly, so an index outside it throws
        // IndexOutOfBoundsException.
        return getItems().get(i);
    }

    @Override
    @NotNull
    public Function1<T, Boolean> getMatches() {
        return this.containsCheck;
    }

    @Override
    @NotNull
    public Function1<CharSequence, Integer> getCount() {
        return this.performFilter;
    }

    @Override
    @NotNull
    public ItemViewProvider<T> getSource() {
        return this.viewsProvider;
    }

    @Override
    @NotNull
    public Observable<Function0<Unit>> getChangeObservable() {
        // The class already extends Observable of listener functions, so it returns itself, cast
        // through the raw type to match the declared result.
        return (Observable<Function0<Unit>>) (Observable) this;
    }

    @Override
    @NotNull
    public MultiPartFilter.FilterPart<T> getFilter() {
        // The part acts as its own FilterPart, so getMatches and getCount are answered by this
        // same object.
        return this;
    }

    @Override
    public boolean isEnabled(int i) {
        // The index is boxed for the supplied predicate and its Boolean result is unboxed.
        return this.enabledCheck.invoke(Integer.valueOf(i)).booleanValue();
    }

    // Runs every registered change listener
    public final void notifyFilterChanged() {
        // mObservers is the listener list inherited from android.database.Observable; each entry
        // is a Function0 handed to CollectionUtilsKt.invokeAll.
        ArrayList collection = this.mObservers;
        Intrinsics.checkNotNullExpressionValue(collection, "mObservers");
        CollectionUtilsKt.invokeAll(collection);
    }
}
