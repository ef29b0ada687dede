/*
 * Supplies a non-null PackageCache to code that needs cache access.
 */
package app.actions;

import app.cache.PackageCache;

import org.jetbrains.annotations.NotNull;

public interface CacheManagerProvider {
    @NotNull
    PackageCache getCacheManager();
}
