/*
 * Resolves the list of Types for one parameter, identified by class name, method name and
 * parameter index.
 */
package app.network.call;

import java.lang.reflect.Type;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TypeResolver {
    @NotNull
    List<Type> resolveTypes(@NotNull String className, @NotNull String methodName, int parameterIndex);
}
