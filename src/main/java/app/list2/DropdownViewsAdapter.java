/*
 * ViewsAdapter that renders the closed, selected view with one provider and the dropdown rows with
 * another. Both kinds of view go through getViewInternal, so they share the same item list and
 * ListItemRenderer.
 */
package app.list2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DropdownViewsAdapter<T> extends ViewsAdapter<T> {

    @NotNull
    public final ItemViewProvider<? super T> dropdownViewsProvider;

    public DropdownViewsAdapter(@NotNull ItemViewProvider<? super T> dropdownViewsProvider, @NotNull ItemViewProvider<? super T> selectedViewProvider) {
        // The superclass stores selectedViewProvider as its viewsProvider, which is what getView
        // uses.
        super(selectedViewProvider);
        Intrinsics.checkNotNullParameter(dropdownViewsProvider, "dropdownViewsProvider");
        Intrinsics.checkNotNullParameter(selectedViewProvider, "selectedViewProvider");
        this.dropdownViewsProvider = dropdownViewsProvider;
    }

    @Override
    @NotNull
    public View getDropDownView(int i, @Nullable View view, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Only the provider differs from getView; the position, recycled view and items are
        // handled the same way.
        return getViewInternal(i, view, parent, this.dropdownViewsProvider);
    }
}
