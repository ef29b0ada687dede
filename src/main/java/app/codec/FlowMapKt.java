/*
 * Derives a read-only value from another by applying a transform on each read. Nothing is cached,
 * so the transform runs again on every getValue call and always sees the source's current value.
 */
package app.codec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ReadableValue;

import org.jetbrains.annotations.NotNull;

public final class FlowMapKt {

    @NotNull
    public static final <From, To> ReadableValue<To> mapTo(@NotNull ReadableValue<From> $this$to, @NotNull Function1<? super From, ? extends To> transform) {
        Intrinsics.checkNotNullParameter($this$to, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        return () -> (To) mapValueOf(transform, $this$to);
    }

    public static final Object mapValueOf(Function1 $transform, ReadableValue $this_to) {
        Intrinsics.checkNotNullParameter($transform, "$transform");
        Intrinsics.checkNotNullParameter($this_to, "$this_to");
        // Reads the source first and hands that result to the transform.
        return $transform.invoke($this_to.getValue());
    }
}
