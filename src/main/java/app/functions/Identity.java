/*
 * Gives one shared extractor that returns each item unchanged, cast to whatever type the caller
 * asks for.
 */
package app.functions;

import app.mapping.KeyExtractor;

/**
 * The extractor that returns each item itself.
 */
public final class Identity<T> implements KeyExtractor<T, T> {
    private static final Identity<Object> INSTANCE = new Identity<>();

    private Identity() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KeyExtractor<T, T> identity() {
        // The cast holds because extract only returns its argument.
        return (KeyExtractor<T, T>) (KeyExtractor<?, ?>) INSTANCE;
    }

    @Override
    public T extract(T item) {
        return item;
    }
}
