/*
 * Default serializer that StoragePropertyDelegate falls back to when bit 4 is set. It writes any
 * value with toString, so BigDecimal 1.50 becomes "1.50", and null stays null.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ToStringMapper extends Lambda implements Function1 {

    public static final ToStringMapper INSTANCE = new ToStringMapper();

    public ToStringMapper() {
        super(1);
    }

    @Override
    @Nullable
    public final String invoke(Object value) {
        if (value != null) {
            return value.toString();
        }
        return null;
    }
}
