package app.util;

import a.oy.Function1;
import a.py.Intrinsics;
import a.py.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Stateless selector that returns each string as is, so strings can be sorted by their own value.
 * INSTANCE is shared.
 */
public final class IdentityStringFunction extends Lambda implements Function1 {
    public static final IdentityStringFunction INSTANCE = new IdentityStringFunction();

    public IdentityStringFunction() {
        super(1);
    }

    @Nullable
    public final String identity(@NotNull String str) {
        Intrinsics.p(str, "it");
        return str;
    }

    @Override
    public Object C(Object obj) {
        return identity((String) obj);
    }
}
