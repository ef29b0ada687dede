package app.list2;

import a.py.m0;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DropdownViewsAdapter<T> extends ViewsAdapter<T> {

    @NotNull
    public final ItemViewProvider<? super T> dropdownViewsProvider;

    public DropdownViewsAdapter(@NotNull ItemViewProvider<? super T> dropdownViewsProvider, @NotNull ItemViewProvider<? super T> selectedViewProvider) {
        super(selectedViewProvider);
        m0.p(dropdownViewsProvider, "dropdownViewsProvider");
        m0.p(selectedViewProvider, "selectedViewProvider");
        this.dropdownViewsProvider = dropdownViewsProvider;
    }

    @Override
    @NotNull
    public View getDropDownView(int i, @Nullable View view, @NotNull ViewGroup parent) {
        m0.p(parent, "parent");
        return getViewInternal(i, view, parent, this.dropdownViewsProvider);
    }
}
