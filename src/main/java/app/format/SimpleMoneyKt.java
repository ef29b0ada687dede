/*
 * Wraps a non-null BigDecimal and an optional currency code in a SimpleMoney; a null amount throws
 * at the parameter check.
 */
package app.format;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimpleMoneyKt {
    @NotNull
    public static final SimpleMoney toSimpleMoney(@NotNull BigDecimal $this$toSimpleMoney, @Nullable String currencyCode) {
        Intrinsics.checkNotNullParameter($this$toSimpleMoney, "<this>");
        return new SimpleMoney($this$toSimpleMoney, currencyCode);
    }
}
