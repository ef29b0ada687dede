/*
 * Singleton function object that returns its string argument unchanged; copyStrings passes it as
 * the message mapping.
 */
package app.dialog5;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class IdentityStringMapper extends Lambda<String> implements Function1<String, String> {

    @NotNull
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    public IdentityStringMapper() {
        // Arity 1 matches the single-argument Function1 this class implements.
        super(1);
    }

    @Override
    @NotNull
    public final String invoke(@NotNull String it) {
        // A null string fails here; any other value is returned as the same reference.
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
