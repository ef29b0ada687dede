/*
 * Read side of single enum preferences. parseEnum turns a stored constant name back into an enum
 * value and keeps the contract the other deserializers follow, where a missing key (null) reads as
 * null.
 */
package app.prefs;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class EnumDeserializer extends Lambda implements Function1 {

    public static final EnumDeserializer INSTANCE = null;

    static {
        // The enum type is reified and only known where the call is inlined.
        kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
    }

    public EnumDeserializer() {
        super(1);
    }

    @Override
    public Object invoke(Object name) {
        parseEnum((String) name);
        return null;
    }

    @Nullable
    public final Enum parseEnum(@Nullable String name) {
        if (name == null) {
            return null;
        }
        try {
            Result.Companion companion = Result.Companion;
            kotlin.jvm.internal.Intrinsics.throwUndefinedForReified();
            throw null;
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(t);
            return null;
        }
    }
}
