/*
 * Write side of stringIn: the value is stored as is, so writing null puts null, which with
 * SharedPreferencesStorage removes the key. identity is the typed form of invoke.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class StringStorageSerializer extends Lambda implements Function1 {

    public static final StringStorageSerializer INSTANCE = new StringStorageSerializer();

    public StringStorageSerializer() {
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
