package app.items;

/**
 * An element of a filterable list. Elements that are also {@link app.filter.FilterableItem}s are
 * matched against the filter text; all others always stay in the list.
 */
public interface ListElement {
}
