package app.filter;

import android.widget.Filter;

import androidx.annotation.NonNull;

import app.items.ListElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters the elements of its provider by the filter text. Elements that are not
 * {@link FilterableItem}s, and all elements when the text is empty, pass. The subclass publishes
 * the results.
 */
public abstract class ElementFilter extends Filter {
    /**
     * Supplies the unfiltered elements; they are read again on every filter pass.
     */
    public interface ElementProvider {
        @NonNull
        List<? extends ListElement> getElements();
    }

    public final ElementProvider provider;

    public ElementFilter(@NonNull ElementProvider provider) {
        this.provider = provider;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List<ListElement> filtered = new ArrayList<>();
        List<? extends ListElement> elements = provider.getElements();
        if (elements != null) {
            for (ListElement element : elements) {
                if (accepts(element, constraint)) {
                    filtered.add(element);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = filtered;
        results.count = filtered.size();
        return results;
    }

    public final boolean accepts(ListElement element, CharSequence constraint) {
        if (constraint == null || constraint.length() == 0 || !(element instanceof FilterableItem)) {
            return true;
        }
        return ((FilterableItem) element).matchesFilter(constraint);
    }
}
