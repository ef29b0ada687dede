package app.filter;

import androidx.annotation.NonNull;

import app.items.ListElement;

/**
 * A list element that is kept by {@link ElementFilter} only when it matches the filter text.
 */
public interface FilterableItem extends ListElement {
    boolean matchesFilter(@NonNull CharSequence filter);
}
