package app.keys;

/**
 * Builds map keys from parts.
 */
public final class KeyBuilder {
    private KeyBuilder() {
    }

    /**
     * The prefix followed by the name, e.g. "Blue" and "MAP_FILTER_ICON" give
     * "BlueMAP_FILTER_ICON".
     */
    public static String withPrefix(String prefix, String name) {
        return prefix + name;
    }
}
