package app.parcels;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads values in the form the matching Parcel write methods produce.
 */
public final class ParcelReader {

    private ParcelReader() {
    }

    /**
     * Reads a list written by Parcel.writeStringList; an empty list when a null list was written.
     */
    public static List<String> readStringList(Parcel source) {
        ArrayList<String> list = source.createStringArrayList();
        return list != null ? list : new ArrayList<String>();
    }
}
