/*
 * Base for Kotlin mutable sets of map entries that narrows the untyped contains and remove to
 * entry-typed hooks. Any argument that is not a Map.Entry gets false before reaching containsEntry
 * or removeEntry, which subclasses supply or may override.
 */
package app.util.mapentry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractMutableSet;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class MapEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V>
        extends AbstractMutableSet<E> {

    public final boolean containsElement(@NotNull E element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return containsEntry(element);
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) return false;
        return containsEntry((Map.Entry) element);
    }

    public abstract boolean containsEntry(@NotNull Map.Entry<? extends K, ? extends V> element);

    public boolean removeEntry(Map.Entry<?, ?> element) {
        // By default this falls back to the inherited set removal.
        return super.remove(element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) return false;
        return removeEntry((Map.Entry<?, ?>) element);
    }
}
