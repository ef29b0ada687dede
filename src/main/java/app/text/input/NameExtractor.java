package app.text.input;

import a.oy.l;
import a.py.m0;
import a.py.o0;
import app.model.NamedItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Items must be non-null NamedItem instances, since any other type fails the cast in C. The name
 * may be null.
 */
public final class NameExtractor extends o0 implements l {

    public static final NameExtractor INSTANCE = new NameExtractor();

    public NameExtractor() {
        super(1);
    }

    @Override
    public Object C(Object obj) {
        return invoke((NamedItem) obj);
    }

    @Nullable
    public final CharSequence invoke(@NotNull NamedItem it) {
        m0.p(it, "it");
        return it.getName();
    }
}
