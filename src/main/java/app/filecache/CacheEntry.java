package app.filecache;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class CacheEntry<K> implements Serializable {
    public K key;
    public File file;

    public CacheEntry(K key, File dir) {
        this.key = key;
        // The file name is the name-based UUID of the key's text, so equal keys share one file in
        // dir and keys with equal hash codes do not.
        this.file = new File(dir, UUID.nameUUIDFromBytes(key.toString().getBytes(StandardCharsets.UTF_8)).toString());
    }

    public void delete() {
        file.delete();
    }

    public boolean exists() {
        return file.exists();
    }

    public File getFile() {
        return file;
    }
}
