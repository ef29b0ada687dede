package core.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache backed by one map of keys to values. The map is the cache's whole state, so subclasses
 * save and restore it as a unit.
 */
public abstract class AbstractCache<Q, T> {

    private final Map<Q, T> map;

    public AbstractCache() {
        this(new HashMap<Q, T>());
    }

    public AbstractCache(Map<Q, T> map) {
        this.map = map;
    }

    public Map<Q, T> getMap() {
        return map;
    }

    /**
     * The cached entries themselves, not a copy.
     */
    public Map<Q, T> getValue() {
        return map;
    }
}
