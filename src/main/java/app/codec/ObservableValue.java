/*
 * Writable holder that remembers the last value written and forwards each write to at most one
 * observer. hasValue separates never written from written as null, so a newly attached observer
 * gets a replay only after at least one write, including a null one.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.binding.WritableValue;

import org.jetbrains.annotations.Nullable;

public class ObservableValue<T> implements WritableValue<T> {

    public boolean hasValue;
    @Nullable
    public T value;
    @Nullable
    public WritableValue<? super T> observer;

    public ObservableValue(@Nullable WritableValue<? super T> observer) {
        this.observer = observer;
    }

    public ObservableValue(WritableValue writableValue, int mask, DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : writableValue);
    }

    public ObservableValue() {
        // Mask 1 selects a null observer.
        this(null, 1, null);
    }

    public static final void invokeObserver(Function1 observer, Object value) {
        Intrinsics.checkNotNullParameter(observer, "$tmp0");
        observer.invoke(value);
    }

    @Nullable
    public final WritableValue<? super T> getObserver() {
        return this.observer;
    }

    // Replays the last value to a newly attached observer
    public final void setObserver(@Nullable WritableValue<? super T> writableValue) {
        this.observer = writableValue;
        if (this.hasValue && writableValue != null) {
            writableValue.setValue(this.value);
        }
    }

    /**
     * Wraps the callback as a WritableValue; passing null detaches the current observer.
     */
    public final void setObserverFunction(@Nullable Function1<? super T, Unit> callback) {
        setObserver(callback != null
                ? value -> invokeObserver(callback, value)
                : null);
    }

    @Override
    public void setValue(T value) {
        // Stored before forwarding, so an observer attached later still gets this value replayed
        // even when none is set now.
        this.value = value;
        this.hasValue = true;
        WritableValue<? super T> target = this.observer;
        if (target != null) {
            target.setValue(value);
        }
    }
}
