package app.mapping;

/**
 * Picks a value, such as a key or a text, out of an item.
 */
public interface KeyExtractor<T, R> {
    R extract(T item);
}
