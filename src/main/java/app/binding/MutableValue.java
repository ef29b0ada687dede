/*
 * Holds one nullable value that is read and replaced directly; the no-argument form starts at
 * null.
 */
package app.binding;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.Nullable;

public class MutableValue<V> implements ReadWriteValue<V> {

    @Nullable
    public V value;

    /**
     * Creates an empty MutableValue
     */
    @JvmOverloads
    public MutableValue() {
        this(null);
    }

    @JvmOverloads
    public MutableValue(@Nullable V value) {
        this.value = value;
    }

    @Override
    @Nullable
    public V getValue() {
        return value;
    }

    @Override
    public void setValue(@Nullable V value) {
        this.value = value;
    }

    public final void clear() {
        // Clears by calling setValue, so a subclass that overrides setValue also sees clears.
        setValue(null);
    }

}
