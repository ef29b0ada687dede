/*
 * Static helpers that read, write and increment a ReadableValue, WritableValue or ReadWriteValue.
 */
package app.binding;

import kotlin.jvm.internal.Intrinsics;

public final class ValueRefKt {

    public static final <T> T get(@org.jetbrains.annotations.NotNull ReadableValue<T> readableValue) {
        Intrinsics.checkNotNullParameter(readableValue, "<this>");
        return readableValue.getValue();
    }

    public static final <T> void set(@org.jetbrains.annotations.NotNull WritableValue<T> writableValue, T t) {
        Intrinsics.checkNotNullParameter(writableValue, "<this>");
        writableValue.setValue(t);
    }

    public static final void increment(@org.jetbrains.annotations.NotNull ReadWriteValue<Integer> readWriteValue, int i) {
        Intrinsics.checkNotNullParameter(readWriteValue, "<this>");
        // Reads, adds and writes back, so 4 with i = 3 becomes 7. A null current value fails
        // unboxing with NullPointerException, and a sum past Integer.MAX_VALUE wraps around to a
        // negative number.
        readWriteValue.setValue(Integer.valueOf(readWriteValue.getValue().intValue() + i));
    }

}
