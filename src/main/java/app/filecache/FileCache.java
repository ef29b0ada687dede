/*
 * Persistent key-value store that keeps each value in its own file under one directory and tracks
 * keys in an index map saved to a state file in that same directory. The constructor loads the
 * index, or starts an empty one and saves it. Each put, remove and failed read rewrites the state
 * file through the same serializer used for values. Membership is decided by the index alone,
 * while get also needs the entry's file to exist.
 */
package app.filecache;

import app.store.Store;

import java.io.File;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;

public class FileCache<K, V extends Serializable> implements Store<K, V> {

    public HashMap<K, CacheEntry> index;

    public File directory;

    public File stateFile;

    public final static String STATE_FILE_NAME = "cache_state.info";

    public Serializer2<V> serializer;

    public FileCache(File dir) {
        this(dir, new GzipFileSerializer<>());
    }

    public FileCache(File dir, Serializer2<V> stateSerializer) {
        // The serializer and stateFile must be set before loadIndex, because loadIndex may call
        // saveIndex, which uses both; the one serializer handles both values and the index.
        this.serializer = stateSerializer;
        this.directory = dir;
        this.stateFile = new File(directory, STATE_FILE_NAME);
        loadIndex(stateSerializer);
    }

    @Override
    public boolean containsAll(Collection<K> keysList) {
        for (K entry : keysList) {
            if (!contains(entry)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void removeAll(Collection<K> keysList) {
        for (K entry : keysList) {
            remove(entry);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public V get(K id) {

        CacheEntry entry = index.get(id);

        if (entry != null && entry.exists()) {

            File file = entry.getFile();
            V entity = serializer.read(file);

            // Null means the file exists but could not be read, so the file and the key are
            // dropped and the index is saved. A missing file just returns null and keeps the key.
            if (entity != null) {
                return entity;
            } else {
                //Delete from cache cause invalid
                file.delete();
                index.remove(id);
                saveIndex();
            }
        }

        return null;
    }

    @Override
    public void clear() {
        if (directory.exists()) {
            // Every file goes, including the state file, which is not rewritten here; the next
            // save recreates it.
            File[] files = directory.listFiles();
            for (File file : files) {
                file.delete();
            }
            index.clear();
        }
    }

    @Override
    public boolean contains(K id) {
        return index.containsKey(id);
    }

    @Override
    public boolean isEmpty() {
        return !directory.exists() || index.isEmpty();
    }

    @SuppressWarnings("unchecked")
    public final void loadIndex(Serializer2<V> stateSerializer) {
        if (stateFile.exists()) {
            // A missing or unreadable state file leaves index null, which falls through to a fresh
            // empty map below.
            index = (HashMap<K, CacheEntry>) stateSerializer.read(stateFile);
        }

        if (index == null) {
            index = new HashMap<>();
            saveIndex();
        }
    }

    @Override
    public V put(K key, V value) {

        // The file name comes from the key's text, so putting an existing key overwrites the same
        // file.
        CacheEntry<K> entry = new CacheEntry<K>(key, directory);
        index.put(key, entry);

        serializer.write(entry.file, value);
        saveIndex();

        return value;
    }

    @Override
    public V remove(K key) {
        // get runs first to capture the value; if it evicts an unreadable entry, the remove below
        // finds nothing.
        V value = get(key);
        CacheEntry entry = index.remove(key);
        if (entry != null) {
            entry.delete();
        }
        saveIndex();
        return value;
    }

    public void saveIndex() {
        serializer.write(stateFile, index);
    }
}
