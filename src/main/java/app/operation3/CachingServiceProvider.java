/*
 * Memoises a Resolver: the first resolve for a class asks the base resolver and stores the answer
 * keyed by that class, and later calls for the same class return the stored object without asking
 * the base again.
 */
package app.operation3;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class CachingServiceProvider implements Resolver {
    @NotNull
    public final Resolver baseProvider;
    @NotNull
    public final HashMap<Class<?>, Object> cache;

    public CachingServiceProvider(@NotNull Resolver baseServiceProvider) {
        Intrinsics.checkNotNullParameter(baseServiceProvider, "baseServiceProvider");
        this.baseProvider = baseServiceProvider;
        this.cache = new HashMap();
    }

    @Override
    public <T> T resolve(@NotNull Class<T> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Map $this$resolve_u24lambda_u240 = this.cache;
        Object service = $this$resolve_u24lambda_u240.get(type);
        // A stored null reads the same as a missing entry, so a class that the base resolves to
        // null is looked up in the base again on every call.
        if (service == null) {
            service = this.baseProvider.resolve(type);
            $this$resolve_u24lambda_u240.put(type, service);
        }
        return (T) service;
    }
}
