package app.prefs2;

import android.util.LruCache;

import java.lang.reflect.Proxy;

import app.profile.Profile;
import app.store.KeyValueStore;

/**
 * Factory for creating prefs proxy instances from interfaces.
 * Created proxies are kept in an LRU cache.
 */
public class PrefsFactory
{
    /**
     * At most 12 proxies are kept; an evicted interface gets a new proxy on its next getPrefs
     * call, so callers should not rely on proxy identity across calls.
     */
    public final LruCache<Class, Object> cache = new LruCache<Class, Object>(12)
    {
        @Override
        public Object create(Class klass)
        {
            if (null == klass)
            {
                throw new NullPointerException("You can't create preferences from null class");
            }

            // Proxy.newProxyInstance accepts only interfaces, so a class is rejected here with a
            // readable message.
            if (!klass.isInterface())
            {
                throw new IllegalArgumentException(
                        String.format(
                                "You can create preferences only from interface, class %s",
                                klass.getSimpleName()
                        )
                );
            }

            // Each proxy gets its own handler, built from this factory's final storage, name and
            // converter.
            PrefsInvocationHandler handler = new PrefsInvocationHandler(
                    storage,
                    prefsName,
                    converter
            );
            // The loader comes from this anonymous cache subclass, so the interface must be
            // visible to that loader.
            return Proxy.newProxyInstance(
                    getClass().getClassLoader(),
                    new Class[]{klass},
                    handler
            );
        }
    };
    public final KeyValueStore storage;
    public final String prefsName;
    public final ValueConverter converter;

    /**
     * @param storage - backend of preferences storage.
     */
    public PrefsFactory(KeyValueStore storage)
    {
        this(storage, new DefaultValueConverter());
    }

    public PrefsFactory(KeyValueStore storage, ValueConverter converter)
    {
        // prefsName stays null on this path.
        this(storage, converter, null);
    }

    public PrefsFactory(KeyValueStore storage, String prefsName)
    {
        this(storage, new DefaultValueConverter(), prefsName);
    }

    /**
     * Creates new factory for preferences.
     *
     * @param storage  - persistent storage.
     * @param prefName - name of prefs data source.
     */
    public PrefsFactory(KeyValueStore storage, ValueConverter converter, String prefName)
    {
        this.storage = storage;
        this.prefsName = prefName;
        this.converter = converter;
    }


    /**
     * Applies the profile straight to the storage; cached proxies are not rebuilt.
     */
    public void applyProfile(Profile profile)
    {
        profile.apply(storage);
    }


    /**
     * LruCache.get calls create on a miss, so the first request for an interface builds and caches
     * its proxy; the cast is unchecked because the cache stores Object.
     */
    public <V> V getPrefs(Class<V> klass)
    {
        //noinspection unchecked
        return (V)cache.get(klass);
    }

    /**
     * Converts a interface to prefs preferences.
     *
     * @param klass - source interface that supports a prefs preferences.
     * @param <V>   - type of interface.
     * @return initialized proxy class.
     */
    @Deprecated
    public <V> V getPrefsCompat(Class<V> klass)
    {
        return getPrefs(klass);
    }
}
