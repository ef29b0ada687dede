/*
 * Write side of booleanIn, and it behaves the same as BooleanSerializer: a Boolean becomes "true"
 * or "false". invoke unboxes its argument, so the argument must be a non-null Boolean.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class BooleanStorageSerializer extends Lambda implements Function1 {

    public static final BooleanStorageSerializer INSTANCE = new BooleanStorageSerializer();

    public BooleanStorageSerializer() {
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
