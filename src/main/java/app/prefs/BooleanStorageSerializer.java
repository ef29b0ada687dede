package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

/**
 * Writes a Boolean as "true" or "false" for booleanIn. invoke unboxes the argument, so it must be
 * a non-null Boolean.
 */
public final class BooleanStorageSerializer extends Lambda implements Function1 {

    public static final BooleanStorageSerializer INSTANCE = new BooleanStorageSerializer();

    public BooleanStorageSerializer() {
        super(1);
    }

    @Nullable
    public final String booleanText(boolean z) {
        return String.valueOf(z);
    }

    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(((Boolean) obj).booleanValue());
    }
}
