package app.items;

/**
 * Finds the position of an item in a list.
 */
public interface ItemIndex<T> {
    /**
     * @return the position of the item, or -1 when it is not in the list.
     */
    int positionOf(T item);
}
