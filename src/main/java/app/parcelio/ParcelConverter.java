package app.parcelio;

import android.os.Parcel;

/**
 * Writes one field value to a parcel and reads it back; named by ParcelField.converter().
 */
public interface ParcelConverter<T> {

    void write(T value, Parcel dest);

    T read(Parcel source);
}
