/*
 * Contract for writing one object to a file and reading it back.
 */
package app.filecache;

import java.io.File;
import java.io.Serializable;

public interface Serializer2<T> {

    void write(File file, Serializable object);

    T read(File file);
}
