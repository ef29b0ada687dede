package app.parcel;

import android.os.Parcel;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Writes and reads values that Parcel has no direct method for. Every read must follow the same
 * order and types as the matching write. Nullable values are led by a marker byte: 1 for null,
 * 0 when the value follows.
 */
public final class ParcelIo {

    private static final byte NULL = 1;
    private static final byte PRESENT = 0;

    private ParcelIo() {
    }

    /**
     * Reads the marker byte; true when the value written was null and nothing follows.
     */
    public static boolean readEmpty(Parcel source) {
        return source.readByte() == NULL;
    }

    private static boolean writeEmpty(Object value, Parcel dest) {
        dest.writeByte(value == null ? NULL : PRESENT);
        return value == null;
    }

    public static void writeBigDecimal(BigDecimal value, Parcel dest) {
        if (!writeEmpty(value, dest)) {
            dest.writeString(value.toString());
        }
    }

    public static BigDecimal readBigDecimal(Parcel source) {
        if (readEmpty(source)) {
            return null;
        }
        return new BigDecimal(source.readString());
    }

    /**
     * A calendar keeps its time and its time zone.
     */
    public static void writeCalendar(Calendar value, Parcel dest) {
        if (!writeEmpty(value, dest)) {
            dest.writeLong(value.getTimeInMillis());
            dest.writeString(value.getTimeZone().getID());
        }
    }

    public static Calendar readCalendar(Parcel source) {
        if (readEmpty(source)) {
            return null;
        }
        long millis = source.readLong();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(source.readString()));
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    public static void writeEnum(Parcel dest, Enum<?> value) {
        dest.writeString(value != null ? value.name() : null);
    }

    public static <E extends Enum<E>> E readEnum(Parcel source, Class<E> type) {
        String name = source.readString();
        return name != null ? Enum.valueOf(type, name) : null;
    }

    public static void writeClass(Class<?> value, Parcel dest) {
        dest.writeString(value != null ? value.getName() : null);
    }

    public static Class<?> readClass(Parcel source) {
        String name = source.readString();
        if (name == null) {
            return null;
        }
        try {
            return Class.forName(name, true, ParcelIo.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unable to read class " + name, e);
        }
    }

    /**
     * Writes the size, then each item with Parcel.writeValue; items may be null.
     */
    public static void writeCollectionItems(Collection<?> collection, Parcel dest) {
        dest.writeInt(collection.size());
        for (Object item : collection) {
            dest.writeValue(item);
        }
    }

    /**
     * Appends the items written by writeCollectionItems to the given collection.
     */
    @SuppressWarnings("unchecked")
    public static void readCollectionItems(Collection collection, Parcel source, ParcelTypeInfo typeInfo) {
        int size = source.readInt();
        for (int i = 0; i < size; i++) {
            collection.add(typeInfo.read(source));
        }
    }

    public static void writeCollection(Collection<?> collection, Parcel dest) {
        writeCollectionItems(collection, dest);
    }

    public static void readInto(Collection collection, Parcel source, ParcelTypeInfo typeInfo) {
        readCollectionItems(collection, source, typeInfo);
    }

    public static void writeList(List<?> list, Parcel dest) {
        writeCollectionItems(list, dest);
    }

    public static void readList(List list, Parcel source, ParcelTypeInfo typeInfo) {
        readCollectionItems(list, source, typeInfo);
    }

    /**
     * Writes the size, then each key and value with Parcel.writeValue.
     */
    public static void writeMap(Map<?, ?> map, Parcel dest) {
        dest.writeInt(map.size());
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            dest.writeValue(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    /**
     * Reads a map written by writeMap into a new map that keeps the written order.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> readMap(Parcel source, ParcelTypeInfo keyInfo, ParcelTypeInfo valueInfo) {
        int size = source.readInt();
        Map<K, V> map = new LinkedHashMap<K, V>();
        for (int i = 0; i < size; i++) {
            K key = (K) keyInfo.read(source);
            V value = (V) valueInfo.read(source);
            map.put(key, value);
        }
        return map;
    }

    public static void write(Map<?, ?> map, Parcel dest) {
        writeMap(map, dest);
    }

    public static <K, V> Map<K, V> read(Parcel source, ParcelTypeInfo keyInfo, ParcelTypeInfo valueInfo) {
        return readMap(source, keyInfo, valueInfo);
    }

    public static void writeIntegerMap(Map<String, Integer> map, Parcel dest) {
        dest.writeInt(map.size());
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    public static Map<String, Integer> readIntegerMap(Parcel source) {
        int size = source.readInt();
        Map<String, Integer> map = new HashMap<String, Integer>();
        for (int i = 0; i < size; i++) {
            String key = source.readString();
            map.put(key, (Integer) source.readValue(ParcelIo.class.getClassLoader()));
        }
        return map;
    }
}
