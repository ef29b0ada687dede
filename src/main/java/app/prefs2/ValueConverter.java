package app.prefs2;

/**
 * Converts preference values to the text kept in the store and back.
 */
public interface ValueConverter
{
    /**
     * @param valueType - type of the value to build.
     * @param value     - stored text, null when nothing is stored.
     * @param type      - the custom type of the handler, may be null.
     */
    Object deserialize(Class valueType, String value, Class<?> type);

    String serialize(Class valueType, Object value);
}
