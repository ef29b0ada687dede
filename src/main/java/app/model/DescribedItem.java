package app.model;

import org.jetbrains.annotations.Nullable;

/**
 * An item that has a description to show; the description may be missing.
 */
public interface DescribedItem {
    @Nullable
    CharSequence getDescription();
}
