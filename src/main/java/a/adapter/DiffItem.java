/*
 * Element contract for diffing: same identity, and same displayed content.
 */
package a.adapter;

import androidx.annotation.NonNull;

public interface DiffItem<V extends  DiffItem>
{
    boolean isSameItem(@NonNull V other);

    boolean hasSameContent(@NonNull V other);
}
