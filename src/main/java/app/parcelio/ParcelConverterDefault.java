package app.parcelio;

import android.os.Parcel;

/**
 * Default ParcelField converter: the value goes through Parcel.writeValue and readValue.
 */
public class ParcelConverterDefault implements ParcelConverter<Object> {

    @Override
    public void write(Object value, Parcel dest) {
        dest.writeValue(value);
    }

    @Override
    public Object read(Parcel source) {
        return source.readValue(ParcelConverterDefault.class.getClassLoader());
    }
}
