/*
 * Write side of single enum preferences. enumName stores a constant by its name(), and a null
 * value gives null text, which matches the null-for-missing contract of EnumDeserializer.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class EnumSerializer extends Lambda implements Function1 {

    public static final EnumSerializer INSTANCE = null;

    static {
        // The enum type is reified and only known where the call is inlined.
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
    }

    public EnumSerializer() {
        super(1);
    }

    @Nullable
    public final String enumName(@Nullable Enum value) {
        return value != null ? value.name() : null;
    }

    @Override
    public final Object invoke(Object value) {
        return enumName((Enum) value);
    }
}
