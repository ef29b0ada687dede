/*
 * Lets diffing decide item identity from a derived key rather than from the whole object, using a
 * separate comparator for the keys.
 */
package app.adapter2;

import app.binding.EqualityCheck;

import kotlin.jvm.functions.Function1;

// Compares items by the keys the selector extracts from them.
public final class KeyedComparator<T> implements EqualityCheck {
    public final EqualityCheck<Object> keyComparator;
    public final Function1<T, Object> keySelector;

    public KeyedComparator(EqualityCheck<Object> keyComparator, Function1<? super T, ? extends Object> keySelector) {
        this.keyComparator = keyComparator;
        this.keySelector = (Function1<T, Object>) keySelector;
    }

    @Override
    public final boolean areEqual(Object first, Object second) {
        // The selector runs on both sides on every call, so keys 7 and 7 are equal even when other
        // fields differ; the casts to T are unchecked.
        return this.keyComparator.areEqual(this.keySelector.invoke((T) first), this.keySelector.invoke((T) second));
    }
}
