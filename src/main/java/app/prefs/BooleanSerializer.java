/*
 * Write side of booleanPreference. It turns a Boolean into the text "true" or "false", which the
 * parser there reads back with Boolean.parseBoolean.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class BooleanSerializer extends Lambda implements Function1 {

    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    public BooleanSerializer() {
        super(1);
    }

    @Nullable
    public final String booleanText(boolean value) {
        return String.valueOf(value);
    }

    @Override
    public final Object invoke(Object value) {
        return String.valueOf(((Boolean) value).booleanValue());
    }
}
