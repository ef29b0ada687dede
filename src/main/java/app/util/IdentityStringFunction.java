/*
 * Stateless Function1 that returns its String argument unchanged. sortedByLocale uses it as the
 * selector so that strings are sorted by themselves.
 */
package app.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IdentityStringFunction extends Lambda implements Function1 {
    public static final IdentityStringFunction INSTANCE = new IdentityStringFunction();

    public IdentityStringFunction() {
        super(1);
    }

    @Nullable
    public final String identity(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }

    @Override
    public Object invoke(Object value) {
        // A non-String argument throws ClassCastException, and a null one throws from
        // checkNotNullParameter.
        return identity((String) value);
    }
}
