/*
 * Read side of intValue. It parses stored text with toIntOrNull, so a missing key, text such as
 * "12a", and a value past the Int range such as "3000000000" all read as null.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class IntDeserializer extends Lambda<Integer> implements Function1<String, Integer> {

    public static final IntDeserializer INSTANCE = new IntDeserializer();

    public IntDeserializer() {
        super(1);
    }

    @Override
    @Nullable
    public final Integer invoke(@Nullable String str) {
        if (str != null) {
            return StringsKt.toIntOrNull(str);
        }
        return null;
    }
}
