package app.registry;

import app.vendor.ApiHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Registers an API implementation into the holder that the vendor services keep for its type.
 */
public final class LocationRegistry {

    private LocationRegistry() {
    }

    /**
     * Puts api into holder. A second call for the same holder replaces the first api.
     */
    public static void register(@NotNull ApiHolder holder, @NotNull Object api) {
        holder.setApi(api);
    }
}
