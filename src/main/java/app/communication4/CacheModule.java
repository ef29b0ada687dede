/*
 * Provides the app's single PackageCache, backed by a PackageCacheManager.
 */
package app.communication4;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import app.cache.PackageCache;
import app.cache.PackageCacheManager;

@dagger.Module
public final class CacheModule {
    @Provides @Singleton @NotNull public final PackageCache provideCacheManager() {
        return new PackageCacheManager();
    }
}
