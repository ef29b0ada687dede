package app.text.input;

import a.oy.l;
import a.py.m0;
import a.py.o0;
import app.model.TitledItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Items must be non-null TitledItem instances, since any other type fails the cast in C. The title
 * may be null.
 */
public final class TitleExtractor extends o0 implements l {

    public static final TitleExtractor INSTANCE = new TitleExtractor();

    public TitleExtractor() {
        super(1);
    }

    @Override
    public Object C(Object obj) {
        return invoke((TitledItem) obj);
    }

    @Nullable
    public final CharSequence invoke(@NotNull TitledItem it) {
        m0.p(it, "it");
        return it.getTitle();
    }
}
