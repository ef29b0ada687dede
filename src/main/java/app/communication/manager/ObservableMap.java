package app.communication.manager;

import java.util.Map;

/**
 * Special {@link IndexedMap} subclass which lets client set a callback that is called
 * when a value is put
 *
 */
public class ObservableMap<K, V> extends IndexedMap<K, V> {

    public MapChangeListener listener;

    public ObservableMap(Object tag) {
        super(tag);
    }

    public ObservableMap(Map<K, V> values) {
        super(values);
    }

    @Override
    public void put(K key, V value) {
        super.put(key, value);
        notifyListener();
    }

    /**
     * The listener runs on the caller's thread while this map's lock is held.
     */
    public synchronized void notifyListener() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    public synchronized MapChangeListener getListener() {
        return listener;
    }

    public synchronized void setListener(MapChangeListener listener) {
        this.listener = listener;
    }

    public interface MapChangeListener {
        void onChanged();
    }

}
