package app.text.input;

import a.oy.l;
import a.py.m0;
import a.py.o0;
import app.model.DescribedItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Items must be non-null DescribedItem instances, since any other type fails the cast in C. The
 * description itself may be null.
 */
public final class DescriptionExtractor extends o0 implements l {

    public static final DescriptionExtractor INSTANCE = new DescriptionExtractor();

    public DescriptionExtractor() {
        super(1);
    }

    @Override
    public Object C(Object obj) {
        return invoke((DescribedItem) obj);
    }

    @Nullable
    public final CharSequence invoke(@NotNull DescribedItem it) {
        m0.p(it, "it");
        return it.getDescription();
    }
}
