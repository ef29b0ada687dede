package app.model;

import org.jetbrains.annotations.Nullable;

/**
 * An item that has a title to show; the title may be missing.
 */
public interface TitledItem {
    @Nullable
    CharSequence getTitle();
}
