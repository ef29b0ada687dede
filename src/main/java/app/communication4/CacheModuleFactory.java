/*
 * Dagger factory for the PackageCache provision. getCacheManager and get both delegate to the
 * module, so each call creates a new PackageCacheManager, and sharing one instance depends on the
 * component's Singleton caching.
 */
package app.communication4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.cache.PackageCache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheModuleFactory implements Factory<PackageCache> {
    public final CacheModule module;


    public CacheModuleFactory(CacheModule module) {
        this.module = module;
    }

    public PackageCache getCacheManager() {
        return provideCacheManager(module);
    }

    @Override
    public PackageCache get() {
        return provideCacheManager(module);
    }

    public static CacheModuleFactory create(CacheModule module) {
        return new CacheModuleFactory(module);
    }

    /**
     * Static delegate to the module method, callable without a factory.
     */
    public static PackageCache provideCacheManager(CacheModule instance) {
        return instance.provideCacheManager();
    }
}
