package app.parcel;

import android.os.Parcel;

/**
 * Tells ParcelIo how to read back one element of a collection or map. Elements are written with
 * Parcel.writeValue, so reading them only needs the class loader that resolves their types.
 */
public class ParcelTypeInfo {

    public static final ParcelTypeInfo DEFAULT = new ParcelTypeInfo(ParcelTypeInfo.class.getClassLoader());

    public static final ParcelTypeInfo INSTANCE = DEFAULT;

    public static final ParcelTypeInfo ELEMENT = DEFAULT;

    public static final ParcelTypeInfo ELEMENT_TYPE = DEFAULT;

    private final ClassLoader classLoader;

    public ParcelTypeInfo(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public Object read(Parcel parcel) {
        return parcel.readValue(classLoader);
    }

    public void write(Object value, Parcel parcel) {
        parcel.writeValue(value);
    }
}
