package app.util;

/**
 * Marks that no value was given, where null would itself be a value.
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
