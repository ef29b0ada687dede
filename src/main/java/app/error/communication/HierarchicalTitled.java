/*
 * Combines a title with a parent link, and both getters may return null. DefaultImpls holds
 * default bodies, and its getSubtitle yields null.
 */
package app.error.communication;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HierarchicalTitled extends ParentAware, Titled {

    @Nullable
    @Override
    String getTitle();

    @Nullable
    @Override
    Titled getParent();

    public static final class DefaultImpls {
        @Nullable
        public static String getSubtitle(@NotNull HierarchicalTitled hierarchicalTitled) {
            return null;
        }

        @Nullable
        public static Titled getParent(@NotNull HierarchicalTitled hierarchicalTitled) {
            return hierarchicalTitled;
        }
    }
}
