package app.filecache;

import java.io.File;
import java.io.Serializable;

public class CacheEntry<K> implements Serializable {
    public K key;
    public File file;

    public CacheEntry(K key, File dir) {
        this.key = key;
        // The file name is the key's hashCode in decimal, so equal keys share one file in dir.
        this.file = new File(dir, String.valueOf(key.hashCode()));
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
