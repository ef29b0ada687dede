package app.items;

/**
 * A list item with a view type; items of one type share their view holders.
 */
public interface TypedListItem {
    int getItemType();
}
