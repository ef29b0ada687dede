/*
 * Dagger factory for the string-keyed store. get() and getCache() both call
 * ExecutorModule.provideOperationCache, which makes a new HashKeyedStore on each call. The
 * @Singleton scope in the metadata lets the component keep only one of them.
 */
package app.error.communication;

import dagger.internal.Factory;

import app.operation3.KeyedStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class ObjectCacheFactory implements Factory<KeyedStore<String>> {

    public final ExecutorModule module;

    public ObjectCacheFactory(ExecutorModule module) {
        this.module = module;
    }

    public static ObjectCacheFactory create(ExecutorModule module) {
        return new ObjectCacheFactory(module);
    }

    public static KeyedStore<String> proxyProvideObjectCache(ExecutorModule instance) {
        return instance.provideOperationCache();
    }

    /**
     * Same result as get(): each call returns a fresh store.
     */
    public KeyedStore<String> getCache() {
        return proxyProvideObjectCache(module);
    }

    @Override
    public KeyedStore<String> get() {
        return proxyProvideObjectCache(module);
    }

}
