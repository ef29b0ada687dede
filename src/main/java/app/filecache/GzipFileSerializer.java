/*
 * Writes one object per file as Java serialization inside a GZIP stream and reads it back, with no
 * encryption. Reads return null on any failure, such as a missing file, corrupt data or an unknown
 * class. Writes wrap any failure in IllegalStateException. Both close their stream in finally and
 * ignore errors on close.
 */
package app.filecache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipFileSerializer<T extends Object> implements Serializer2<T> {

    public static final int BUFFER_SIZE = 4096;
    public int bufferSize;

    public GzipFileSerializer() {
        this(BUFFER_SIZE);
    }

    public GzipFileSerializer(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    @Override
    public T read(File f) {

        ObjectInputStream inputStream = null;

        try {
            inputStream = new ObjectInputStream(
                    new GZIPInputStream(
                            new FileInputStream(f),
                            BUFFER_SIZE
                    )
            );

            // T is erased, so this cast checks nothing, and a wrong type shows up only where the
            // caller uses the result.
            return (T) inputStream.readObject();

        } catch (Exception e) {
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // closing failures are ignored
                }
            }
        }
    }

    @Override
    public void write(File f, Serializable t) {
        ObjectOutputStream outputStream = null;

        try {
            outputStream = new ObjectOutputStream(
                    new GZIPOutputStream(
                            new FileOutputStream(f),
                            BUFFER_SIZE
                    )
            );

            outputStream.writeObject(t);
            outputStream.flush();

        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            // Closing also finishes the GZIP trailer; without it the file would stay incomplete
            // and later reads would fail.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    // closing failures are ignored
                }
            }
        }
    }
}
