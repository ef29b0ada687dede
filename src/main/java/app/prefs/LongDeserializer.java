/*
 * Read side of longValue. It parses stored text with toLongOrNull, so "42" reads as 42, while a
 * missing key, "4.2" or text beyond the Long range reads as null.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class LongDeserializer extends Lambda<Long> implements Function1<String, Long> {

    public static final LongDeserializer INSTANCE = new LongDeserializer();

    public LongDeserializer() {
        super(1);
    }

    @Override
    @Nullable
    public final Long invoke(@Nullable String str) {
        if (str != null) {
            return StringsKt.toLongOrNull(str);
        }
        return null;
    }
}
