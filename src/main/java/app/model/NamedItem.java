package app.model;

import org.jetbrains.annotations.Nullable;

/**
 * An item that has a name to show; the name may be missing.
 */
public interface NamedItem {
    @Nullable
    CharSequence getName();
}
