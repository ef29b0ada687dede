/*
 * Write side of the string delegate: the value passes through unchanged as stored text, so writing
 * null stores null. invoke's cast rejects any non-String argument.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class StringSerializer extends Lambda implements Function1 {

    public static final StringSerializer INSTANCE = new StringSerializer();

    public StringSerializer() {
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
