package app.lookup;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Finds an object of a given type among the hosts of a fragment: its parent fragments, nearest
 * first, and then the activity it is attached to.
 */
public final class ProviderLookup {

    private ProviderLookup() {
    }

    /**
     * The fragment itself is not searched. Returns null when no host has the type, or when the
     * fragment is not attached.
     */
    @Nullable
    public static <T> T find(@NotNull Fragment fragment, @NotNull Class<T> type) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
        }
        Activity activity = fragment.getActivity();
        if (type.isInstance(activity)) {
            return type.cast(activity);
        }
        return null;
    }
}
