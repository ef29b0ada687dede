/*
 * Keeps a single Serializable object in one private file in the app's internal storage, written
 * and read back with Java object serialization; each write replaces the file's previous contents.
 */
package app.protocol;

import android.content.Context;

import eu.pelravex.mobilebanking.system.eMobileBankingApp;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Zapisuje plik w trybie prywatnym w wewnetrznym filesystemie aplikacji
 */
public class SerializedFileStore {
    /**
     * Renaming this leaves any object written under the old name unreachable by
     * readSerializedObject.
     */
    public static final String FILE_NAME = "fiuqavhldfbvdgjkh_1";

    public static Object readSerializedObject() throws IOException, ClassNotFoundException {
        Object url = null;

        // Throws FileNotFoundException, an IOException, when nothing has been written yet.
        FileInputStream fis = eMobileBankingApp.getInstance().openFileInput(FILE_NAME);

        ObjectInputStream ois = new ObjectInputStream(fis);
        // Fails with ClassNotFoundException or InvalidClassException if the stored object's class
        // is gone or its serialVersionUID has changed.
        url = ois.readObject();
        ois.close();

        return url;
    }

    public static void writeSerializedObject(Serializable obj) throws IOException {
        FileOutputStream fos = eMobileBankingApp.getInstance().openFileOutput(FILE_NAME, Context.MODE_PRIVATE);

        // The object is serialized fully into memory first, then the bytes reach the file in one
        // write.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(stream);
        oos.writeObject(obj);
        oos.close();

        try {
            fos.write(stream.toByteArray());
        } finally {
            fos.close();
        }
    }
}
