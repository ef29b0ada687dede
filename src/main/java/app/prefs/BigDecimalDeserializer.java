/*
 * Turns stored text into a BigDecimal as the read side of the bigDecimal delegate. A missing key
 * (null) and text that is not a number both give null, so "12.50" reads as 12.50 but "12,50" reads
 * as null.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

public final class BigDecimalDeserializer extends Lambda<BigDecimal> implements Function1<String, BigDecimal> {

    public static final BigDecimalDeserializer INSTANCE = new BigDecimalDeserializer();

    public BigDecimalDeserializer() {
        super(1);
    }

    @Override
    @Nullable
    public final BigDecimal invoke(@Nullable String str) {
        if (str != null) {
            return StringsKt.toBigDecimalOrNull(str);
        }
        return null;
    }
}
