/*
 * Holds one value that is created lazily and can be saved and restored. hasValue tells "never set"
 * apart from "set to null". getValue runs the initializer only while hasValue is false, and
 * collectState returns null until the value has been read or set, so an untouched value is not
 * saved. restoreState goes through setValue, so any restored value, even null, keeps the
 * initializer from running.
 */
package app.lifecycle3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.binding.ReadWriteValue;
import app.lifecycle4.StateProvider;

import com.dorrebex.android.parcel.ParcelEntry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavedStateValue<V> implements ReadWriteValue<V>, StateProvider<ParcelEntry<V>> {

    @Nullable
    public V value;
    public boolean hasValue;
    @NotNull
    public Function0<? extends V> initializer;

    @Override
    public void restoreState(@org.jetbrains.annotations.NotNull ParcelEntry<V> savedState) {
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        setValue(savedState.getValue());
    }

    @Override
    @Nullable
    public ParcelEntry<V> collectState() {
        // Example: after setValue(null) this returns an entry that wraps null, while before any
        // get or set it returns null.
        return this.hasValue ? new ParcelEntry<>(this.value) : null;
    }

    @Override
    public V getValue() {
        if (this.hasValue) {
            return this.value;
        }
        // The setValue below marks hasValue, so later calls skip the initializer.
        V answer = this.initializer.invoke();
        setValue(answer);
        return answer;
    }

    @Override
    public void setValue(V v) {
        this.value = v;
        this.hasValue = true;
    }

    public SavedStateValue(@NotNull Function0<? extends V> initValue) {
        Intrinsics.checkNotNullParameter(initValue, "value");
        this.initializer = initValue;
    }
}
