/*
 * Wraps a read-write value so that each write also reports the new value to a callback, while
 * reads pass straight through to the wrapped value.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ReadableValue;
import app.binding.ReadWriteValue;

import org.jetbrains.annotations.NotNull;

public final class ChangeNotifierKt {

    @NotNull
    public static final <T> ReadWriteValue<T> observe(@NotNull ReadWriteValue<T> $this$observe, @NotNull Function1<? super T, Unit> onNewValue) {
        Intrinsics.checkNotNullParameter($this$observe, "<this>");
        Intrinsics.checkNotNullParameter(onNewValue, "onNewValue");
        // Forwards every write to the wrapped value and then notifies the callback
        final class ObservedValue implements ReadWriteValue<T>, ReadableValue<T> {

            @Override
            public T getValue() {
                return $this$observe.getValue();
            }

            @Override
            public void setValue(T value) {
                // The callback gets the value passed in, not a re-read of the wrapped value, and
                // it runs only after the wrapped setter returns normally.
                $this$observe.setValue(value);
                onNewValue.invoke(value);
            }
        }
        return new ObservedValue();
    }
}
