package app.binding;

/**
 * The receiving end of a list binding: each value mapped for the list is handed to accept.
 */
public interface MapPatternItemMapper<T> extends Consumer<T> {
}
