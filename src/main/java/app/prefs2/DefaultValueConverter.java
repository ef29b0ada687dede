/*
 * Maps preference values to stored text and back: serialize writes byte arrays as Base64, enums by
 * name and anything else through String.valueOf, while deserialize parses the text by the
 * requested type, tried in a fixed order.
 */
package app.prefs2;

import android.util.Base64;

/**
 * Converts strings, booleans, numbers, enums and byte arrays (as Base64). A null value is kept as
 * null.
 */
public class DefaultValueConverter implements ValueConverter
{
    @Override
    @SuppressWarnings("unchecked")
    public Object deserialize(Class valueType, String value, Class<?> type)
    {
        if (null == value)
        {
            return null;
        }
        if (String.class == valueType || CharSequence.class == valueType || Object.class == valueType)
        {
            return value;
        }
        if (Boolean.class == valueType || boolean.class == valueType)
        {
            // Any text other than "true", in any letter case, reads as false rather than failing.
            return Boolean.valueOf(value);
        }
        if (Integer.class == valueType || int.class == valueType)
        {
            // Text that is not a whole number, such as "1.5", throws NumberFormatException.
            return Integer.valueOf(value);
        }
        if (Long.class == valueType || long.class == valueType)
        {
            return Long.valueOf(value);
        }
        if (Float.class == valueType || float.class == valueType)
        {
            return Float.valueOf(value);
        }
        if (Double.class == valueType || double.class == valueType)
        {
            return Double.valueOf(value);
        }
        if (byte[].class == valueType)
        {
            return Base64.decode(value, Base64.NO_WRAP);
        }
        if (valueType.isEnum())
        {
            // A name that matches no constant throws IllegalArgumentException.
            return Enum.valueOf(valueType, value);
        }
        throw new IllegalArgumentException(String.format("Unsupported preference type %s", valueType.getName()));
    }

    @Override
    public String serialize(Class valueType, Object value)
    {
        if (null == value)
        {
            return null;
        }
        if (value instanceof byte[])
        {
            return Base64.encodeToString((byte[]) value, Base64.NO_WRAP);
        }
        if (value instanceof Enum)
        {
            return ((Enum) value).name();
        }
        // Booleans and numbers go through String.valueOf, for example 2.5f becomes "2.5", which
        // deserialize parses back with Float.valueOf.
        return String.valueOf(value);
    }
}
