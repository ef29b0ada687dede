package app.parcel;

/**
 * Helpers the parcelable model classes use to write enums and currency codes as strings and to
 * read them back. A null value is written as a null string and read back as null.
 */
public final class ValueHelpers {

    /**
     * Class loader handed to Parcel.readValue and readParcelable.
     */
    public static final ClassLoader classLoader = ValueHelpers.class.getClassLoader();

    public static final ClassLoader CLASS_LOADER = classLoader;

    private ValueHelpers() {
    }

    public static String nameOf(Enum<?> value) {
        return value != null ? value.name() : null;
    }

    public static String enumToString(Enum<?> value) {
        return nameOf(value);
    }

    /**
     * Returns the constant of the given name, or null when the name is null or names no constant.
     */
    public static <E extends Enum<E>> E enumValueOrNull(Class<E> type, String name) {
        if (name == null) {
            return null;
        }
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static <E extends Enum<E>> E stringToEnum(Class<E> type, String name) {
        return enumValueOrNull(type, name);
    }

    public static String codeOf(CurrencyCode currencyCode) {
        return currencyCode != null ? currencyCode.getCode() : null;
    }

    public static String codeToString(CurrencyCode currencyCode) {
        return codeOf(currencyCode);
    }

    public static CurrencyCode codeFromString(String code) {
        return code != null ? CurrencyCode.of(code) : null;
    }
}
