/*
 * Read side of the string delegate: stored text passes through unchanged, so a missing key reads
 * as null. invoke casts, so a non-String argument throws ClassCastException.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class StringDeserializer extends Lambda implements Function1 {

    public static final StringDeserializer INSTANCE = new StringDeserializer();

    public StringDeserializer() {
        super(1);
    }

    @Nullable
    public final String identity(@Nullable String value) {
        return value;
    }

    @Override
    public final Object invoke(Object value) {
        return (String) value;
    }
}
