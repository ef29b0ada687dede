/*
 * Converts StorageData to and from bytes with standard Java object serialization; for a
 * serializable StorageData, deserialize reverses serialize.
 */
package app.token.otp;

import com.dorrebex.token.internals.StorageData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class StorageSerializer {

    public static StorageData deserialize(byte[] rawData) {
        StorageData storageData = null;

        // Any failure, including a stream holding another class (ClassCastException), leaves
        // storageData null, so callers must check for null.
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(rawData);
            ObjectInputStream objIn = new ObjectInputStream(in);

            storageData = (StorageData) objIn.readObject();
            objIn.close();
        } catch (Exception e) {
            // unreadable data yields null
        }

        return storageData;
    }

    public static byte[] serialize(StorageData data) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream objOut = new ObjectOutputStream(out);

            objOut.writeObject(data);
            objOut.close();

            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException();
        }
    }

}
