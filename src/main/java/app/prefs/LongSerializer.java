/*
 * Write side of longWithDefault. invoke accepts any Number and takes its longValue, so Integer 7
 * is written as "7" and 7.9 also as "7".
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class LongSerializer extends Lambda implements Function1 {

    public static final LongSerializer INSTANCE = new LongSerializer();

    public LongSerializer() {
        super(1);
    }

    @Nullable
    public final String longText(long j) {
        return String.valueOf(j);
    }

    @Override
    public final Object invoke(Object value) {
        return String.valueOf(((Number) value).longValue());
    }
}
