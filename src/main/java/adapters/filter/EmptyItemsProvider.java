package adapters.filter;

import a.oy.l;
import a.py.m0;
import a.py.o0;
import a.qx.w0;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Item supplier that ignores the typed text and always answers with w0.a_5.
 */
public final class EmptyItemsProvider extends o0 implements l {
    public static final EmptyItemsProvider INSTANCE = null;

    static {
        m0.P();
        if (true) {
            throw null;
        }
    }

    public EmptyItemsProvider() {
        super(1);
    }

    @NotNull
    public final List emptyList(@Nullable CharSequence charSequence) {
        return w0.a_5;
    }

    @Override
    public Object C(Object obj) {
        return emptyList((CharSequence) obj);
    }
}
