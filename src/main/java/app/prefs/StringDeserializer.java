package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

/**
 * Identity read used by string(); stored text, or null for a missing key, passes through
 * unchanged.
 */
public final class StringDeserializer extends Lambda implements Function1 {

    public static final StringDeserializer INSTANCE = new StringDeserializer();

    public StringDeserializer() {
        super(1);
    }

    @Nullable
    public final String identity(@Nullable String arg0) {
        return arg0;
    }

    @Override
    public final Object invoke(Object arg0) {
        return (String) arg0;
    }
}
