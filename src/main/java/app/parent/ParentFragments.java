package app.parent;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

/**
 * Lookups along a fragment's chain of parent fragments.
 */
public final class ParentFragments {

    private ParentFragments() {
    }

    /**
     * The nearest enclosing fragment of the given type, found by walking up getParentFragment. The
     * fragment itself is not considered. Throws IllegalStateException when no parent has the type.
     */
    @NotNull
    public static <T> T findParent(@NotNull Fragment fragment, @NotNull Class<T> type) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
        }
        throw new IllegalStateException("No parent fragment of type " + type.getName() + " for " + fragment);
    }
}
