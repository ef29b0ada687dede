package app.codec;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Context for delegates that keep their values in a shared map
 */
public interface DelegateContext {
    /**
     * This one map is shared by every delegate of the context, and ContextDelegate keys its
     * entries by property.
     */
    @NotNull
    Map<Object, Object> getStore();
}
