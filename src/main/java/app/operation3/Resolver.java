package app.operation3;

import org.jetbrains.annotations.NotNull;

/**
 * Looks up instances by their class.
 */
public interface Resolver {
    // Resolves an instance of the given class.
    <T> T resolve(@NotNull Class<T> handlerClass);
}
