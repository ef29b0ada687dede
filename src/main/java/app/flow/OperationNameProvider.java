/*
 * Supplies the operation name that CacheWrapperImpl uses as its cache key.
 */
package app.flow;

import org.jetbrains.annotations.NotNull;

public interface OperationNameProvider {
    @NotNull
    String getOperationName();
}
